/*
 * Wires a dialog's ok and cancel views to the abstract onConfirm and onCancel callbacks, setting
 * both click listeners in the constructor so a subclass only supplies the two reactions.
 */
package ru.quararel.utils.speaktime.lib.ui.helper;

import android.app.Dialog;
import android.view.View;

import ru.quararel.utils.speaktime.lib.AppResources;

public abstract class DialogActions {

    public DialogActions(final Dialog dialog) {
        // Set up the buttons
        final View btnOk = dialog.findViewById(AppResources.IdRes.ok);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirm();
            }
        });

        final View btnCancel = dialog.findViewById(AppResources.IdRes.cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancel();
            }
        });
    }

    public abstract void onConfirm();

    public abstract void onCancel();
}
