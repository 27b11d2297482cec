package ru.quararel.utils.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;

public class CancelableDialogFragment extends DialogFragment {

    /**
     * Runs the superclass onCreate first, then passes true to setRetainInstance.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public void onDestroyView() {
        // The listener is detached before super.onDestroyView() runs, so that call sees no listener.
        if (getDialog() != null && getRetainInstance()) {
            getDialog().setOnDismissListener(null);
        }

        super.onDestroyView();
    }

}
