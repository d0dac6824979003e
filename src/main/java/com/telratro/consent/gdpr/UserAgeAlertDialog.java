/*
 * Shows a non-cancelable dialog that asks the user for an age and reports it through
 * listener.onClose(false, age). On API 21 and up it inflates the dialog_age layout and wires its
 * digit, backspace and accept buttons to onClick, which builds the number in the age_input text
 * view. On older API levels it uses a plain numeric EditText with an OK button instead. The parsed
 * age is kept in a static field shared by all instances.
 */
package com.telratro.consent.gdpr;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class UserAgeAlertDialog implements View.OnClickListener{
    /**
     * Static, so the last parsed age is kept across dialogs and instances; it starts at 0, and the
     * older-API path reports whatever value is stored when the field is empty or unparsable.
     */
    private static int userAge;
    private PolicyDialogInstance.ConsentDialogListener listener;
    private TextView ageInputView;
    private AlertDialog dialogAge;

    /**
     * Must run before onClick, because it sets listener, dialogAge and ageInputView; each call
     * replaces all three.
     */
    public void show(final Activity parent, final PolicyDialogInstance.ConsentDialogListener listener) {
        this.listener=listener;
        //Создаем строитель диалогового окна
        AlertDialog.Builder builder = new AlertDialog.Builder(parent);
        //Устанавливаем шаблон
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) builder.setView(R.layout.dialog_age); else
            {
                builder.setMessage(R.string.ageinputinvitation);
                //Устанавливаем свой EditText
                final EditText ageInput = new EditText(parent);
                ageInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                builder.setView(ageInput);
                //Устанавливаем кнопку
                builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // An empty field still closes through the listener with the stored
                        // userAge, e.g. 0 if no age was ever parsed.
                        if(ageInput.getText().toString().length()!=0){
                            // A string of digits too long for an int is taken like an empty field.
                            try {
                                userAge=Integer.valueOf(ageInput.getText().toString());
                            } catch (NumberFormatException e) {}
                            dialogInterface.cancel();
                            listener.onClose(false, userAge);
                        }
                            else listener.onClose(false, userAge);
                    }
                });
            }
        dialogAge=builder.create();
        // With both flags off, neither the back key nor a touch outside dismisses the dialog, so
        // only the accept paths end it.
        dialogAge.setCancelable(false);
        dialogAge.setCanceledOnTouchOutside(false);
        dialogAge.show();

        //Привязывание кнопок начинается с API 21, поэтому связываем кнопки если API подошло
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            /*============ Все привязанные кнопки представлены в виде события в методе OnClick ниже=================== */
            ageInputView = dialogAge.findViewById(R.id.age_input);
            // Clearing the field means digit presses always start from an empty number.
            ageInputView.setText("");
            Button button;
            // Every button shares this as its listener; onClick tells them apart by view id.
            button=dialogAge.findViewById(R.id.age_button_0);
            button.setOnClickListener(this);
            button=dialogAge.findViewById(R.id.age_button_1);
            button.setOnClickListener(this);
            button=dialogAge.findViewById(R.id.age_button_2);
            button.setOnClickListener(this);
            button=dialogAge.findViewById(R.id.age_button_3);
            button.setOnClickListener(this);
            button=dialogAge.findViewById(R.id.age_button_4);
            button.setOnClickListener(this);
            button=dialogAge.findViewById(R.id.age_button_5);
            button.setOnClickListener(this);
            button=dialogAge.findViewById(R.id.age_button_6);
            button.setOnClickListener(this);
            button=dialogAge.findViewById(R.id.age_button_7);
            button.setOnClickListener(this);
            button=dialogAge.findViewById(R.id.age_button_8);
            button.setOnClickListener(this);
            button=dialogAge.findViewById(R.id.age_button_9);
            button.setOnClickListener(this);
            button=dialogAge.findViewById(R.id.age_button_backspace);
            button.setOnClickListener(this);
            button=dialogAge.findViewById(R.id.age_button_accept);
            button.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The typed digits live only in the text view, so each click reads them back, edits the
        // copy and writes it back.
        String str = ageInputView.getText().toString();
        if(id == R.id.age_button_0){
            str = str + "0";
        } else if(id == R.id.age_button_1){
            str = str + "1";
        } else if(id == R.id.age_button_2){
            str = str + "2";
        } else if(id == R.id.age_button_3){
            str = str + "3";
        } else if(id == R.id.age_button_4){
            str = str + "4";
        } else if(id == R.id.age_button_5){
            str = str + "5";
        } else if(id == R.id.age_button_6){
            str = str + "6";
        } else if(id == R.id.age_button_7){
            str = str + "7";
        } else if(id == R.id.age_button_8){
            str = str + "8";
        } else if(id == R.id.age_button_9){
            str = str + "9";
        } else if(id == R.id.age_button_backspace){
            // Backspace on an empty field leaves it empty rather than throwing on substring.
            if(str.length() > 0){
                str = str.substring(0, str.length() - 1);
            }
        } else if(id == R.id.age_button_accept){
            // Accept with no digits, or with more than an int holds, keeps the dialog open.
            if(str.length() > 0){
                try {
                    // Pressing 1 then 8 gives "18", so accept stores 18 and reports onClose(false,
                    // 18).
                    userAge = Integer.parseInt(str);
                } catch (NumberFormatException e) {
                    return;
                }
                // The dialog is cancelled before the listener runs, so the callback may show
                // another dialog.
                dialogAge.cancel();
                listener.onClose(false, userAge);
            }
        }
        // Reached for every button except an accept that fails to parse, including a successful
        // accept after the dialog is gone.
        ageInputView.setText(str);
    }
}
