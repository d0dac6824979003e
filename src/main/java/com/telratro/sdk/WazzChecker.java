package com.telratro.sdk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class WazzChecker {

    /**
     * SHA-256 fingerprint of the game's release certificate. It is not part of this source, so
     * every build made from it is refused; debug mode is the only way past the check.
     */
    private static final String RELEASE_CERT_SHA256 = "";

    /**
     * True unless every signing certificate of the package is the release certificate; a package
     * with no certificate is wrong.
     */
    public static boolean isWrongAppSignature(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (info.signatures == null || info.signatures.length == 0)
                return true;
            // One digest serves every certificate, because digest() resets it after each hash.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            for (Signature signature : info.signatures) {
                StringBuilder fingerprint = new StringBuilder();
                // Each byte gives two upper-case hex digits with no separators, so 32 bytes give
                // 64 characters. The constant is compared in that form.
                for (byte b : digest.digest(signature.toByteArray()))
                    fingerprint.append(String.format("%02X", b));
                // One certificate that differs is enough to refuse the package.
                if (!RELEASE_CERT_SHA256.equals(fingerprint.toString()))
                    return true;
            }
            return false;
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            // A missing package or a missing SHA-256 counts as a wrong signature too.
            return true;
        }
    }
}
