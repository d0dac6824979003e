/*
 * Shows a non-cancelable dialog asking whether to allow personalised data use, and reports the
 * answer to the listener as onClose(true or false, 0). On Lollipop and above it uses a custom
 * layout whose three buttons route to onClick here. Below Lollipop it uses stock message buttons
 * whose handlers call the listener directly, and the neutral button is rewired once the dialog is
 * showing. The privacy button only opens the policy URL and leaves the dialog open; accept and
 * decline close it. show must run before any click, since it sets the activity, listener, URL and
 * dialog that onClick uses.
 */
package com.telratro.consent.gdpr;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;

public class ConsentAlertDialog implements View.OnClickListener {
    /**
     * These fields are filled by show and read later by onClick.
     */
    private Activity activity;
    private PolicyDialogInstance.ConsentDialogListener listener;
    private AlertDialog dialogPersonalized;
    private String policyUrl;


    public void show(final Activity activity,final String privacyUrl, PolicyDialogInstance.ConsentDialogListener listener) {
        this.policyUrl = privacyUrl;
        this.listener = listener;
        this.activity = activity;

        final AlertDialog.Builder adb = new AlertDialog.Builder(activity);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            adb.setView(R.layout.data_collect_window);
        } else {
            adb.setMessage(R.string.label2);
            // This handler is left empty because AlertDialog's own button handling dismisses the
            // dialog after it runs. The onShow listener below replaces the button's click
            // listener, so the policy page opens while the dialog stays up.
            adb.setNeutralButton(R.string.privacy, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Handled by the listener set in onShow
                }
            });


            adb.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    ConsentAlertDialog.this.listener.onClose(false, 0);
                    dialogPersonalized.cancel();


                }

            });
            adb.setPositiveButton(R.string.accept, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    ConsentAlertDialog.this.listener.onClose(true, 0);
                    dialogPersonalized.cancel();
                }

            });

        }
        dialogPersonalized = adb.create();
        // With both settings off, neither the back key nor a touch outside can close the dialog
        // without an answer.
        dialogPersonalized.setCancelable(false);
        dialogPersonalized.setCanceledOnTouchOutside(false);

        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
            dialogPersonalized.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    // The buttons exist only once the dialog is shown, which is why this runs in
                    // onShow. Sizes are 12 for decline, 18 for accept and 12 for privacy.
                    dialogPersonalized.getButton(DialogInterface.BUTTON_NEGATIVE).setTextSize(12);
                    dialogPersonalized.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(18);
                    Button b = dialogPersonalized.getButton(DialogInterface.BUTTON_NEUTRAL);
                    b.setTextSize(12);
                    b.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(privacyUrl));
                            activity.startActivity(intent);
                        }
                    });
                }
            });
        }


        dialogPersonalized.show();

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // The custom layout's views can be looked up only after show() has created them, so
            // wiring happens here.
            dialogPersonalized.findViewById(R.id.data_button_accept).setOnClickListener(this);
            dialogPersonalized.findViewById(R.id.data_button_no).setOnClickListener(this);
            dialogPersonalized.findViewById(R.id.data_button_privacy).setOnClickListener(this);
        }

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.data_button_accept) {
            listener.onClose(true, 0);
        } else if (id == R.id.data_button_no) {
            listener.onClose(false, 0);
        } else if (id == R.id.data_button_privacy) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(policyUrl));
            activity.startActivity(intent);

            // Returning here skips the cancel below, so the dialog stays open while the policy
            // page is viewed.
            return;
        }
        // Reached after accept, decline or any other id.
        dialogPersonalized.cancel();
    }
}
