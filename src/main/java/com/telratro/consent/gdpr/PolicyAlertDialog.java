/*
 * Shows a non-cancelable privacy notice whose only way out is accepting; accepting calls
 * onClose(true, 0) on the listener and closes the dialog. On Lollipop and above it uses a custom
 * layout with accept and policy buttons routed to onClick. Below Lollipop it uses a stock message
 * with an accept button and a neutral button rewired after showing. Opening the policy URL keeps
 * the dialog up. show sets the fields onClick depends on.
 */
package com.telratro.consent.gdpr;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;

public class PolicyAlertDialog implements View.OnClickListener {


    private Activity activity;
    private PolicyDialogInstance.ConsentDialogListener listener;
    private String policyUrl;
    private AlertDialog dialogPrivacy;


    public void show(final Activity activity, final String policyUrl, PolicyDialogInstance.ConsentDialogListener listener) {
        this.policyUrl = policyUrl;
        this.listener = listener;
        this.activity = activity;

        final AlertDialog.Builder adb = new AlertDialog.Builder(activity);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
            adb.setView(R.layout.privacy_window);
        else {
            adb.setMessage(R.string.label1);
            // The handler stays empty because AlertDialog would dismiss after it. The listener set
            // in onShow opens the URL and keeps the notice visible.
            adb.setNeutralButton(R.string.privacy, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Handled by the listener set in onShow
                }
            });

            adb.setPositiveButton(R.string.accept, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    PolicyAlertDialog.this.listener.onClose(true, 0);
                    dialogPrivacy.cancel();
                }
            });
        }

        dialogPrivacy = adb.create();
        dialogPrivacy.setCancelable(false);
        dialogPrivacy.setCanceledOnTouchOutside(false);

        // Only the pre-Lollipop stock buttons need rewiring, and only after the dialog exists.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
            dialogPrivacy.setOnShowListener(new DialogInterface.OnShowListener() {

                @Override
                public void onShow(DialogInterface dialog) {
                    Button b = dialogPrivacy.getButton(DialogInterface.BUTTON_NEUTRAL);
                    b.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(policyUrl));
                            activity.startActivity(intent);
                        }
                    });
                }

            });
        }

        dialogPrivacy.show();

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // The views exist only after show(), so the listeners are attached afterwards.
            dialogPrivacy.findViewById(R.id.privacy_button_accept).setOnClickListener(this);
            dialogPrivacy.findViewById(R.id.privacy_button_policy_url).setOnClickListener(this);
        }
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.privacy_button_accept) {
            listener.onClose(true, 0);
            dialogPrivacy.cancel();
        } else if (id == R.id.privacy_button_policy_url) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(policyUrl));
            activity.startActivity(intent);
        }
    }


}
