/*
 * Shows a title-less dialog holding an endless progress bar that the user cannot cancel.
 * ProgressDialogListener is the host callback with start and end events; AlarmClockCuckooFragment
 * requires its activity to implement it and passes it to AlarmScheduler.
 */
package ru.quararel.utils.speaktime.lib.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import ru.quararel.utils.dialog.CancelableDialogFragment;
import ru.quararel.utils.speaktime.lib.AppResources;

public class ProgressDialogFragment extends CancelableDialogFragment {
    private ProgressDialogListener listener;

    public static ProgressDialogFragment newInstance(ProgressDialogListener listener) {
        ProgressDialogFragment df = new ProgressDialogFragment();
        df.listener = listener;
        return df;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(AppResources.LayoutRes.progressbar_endless);
        // The back key and outside touches do not close it, so it stays up until code dismisses
        // it.
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * Implemented by host activities to learn when a progress phase starts and ends.
     */
    public interface ProgressDialogListener {
        void onProgressStart();

        void onProgressEnd();
    }
}
