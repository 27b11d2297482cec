/*
 * Shows a dialog for choosing the ringtone directory. It starts from the directory stored in
 * AppSettings, lists its readable, non-hidden subdirectories, and copies a tapped entry's absolute
 * path into the label. Confirm saves the label's text back to the settings and then notifies the
 * listener; cancel only notifies it.
 */
package ru.quararel.utils.speaktime.lib.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileFilter;
import java.util.List;

import ru.quararel.utils.dialog.CancelableDialogFragment;
import ru.quararel.utils.speaktime.lib.App;
import ru.quararel.utils.speaktime.lib.AppResources;
import ru.quararel.utils.speaktime.lib.alarm.FileListBuilder;
import ru.quararel.utils.speaktime.lib.model.FileEntry;
import ru.quararel.utils.speaktime.lib.provider.AppSettings;
import ru.quararel.utils.speaktime.lib.ui.helper.DialogActions;
import ru.quararel.utils.speaktime.lib.ui.helper.FileListAdapter;

public class DirectoryChooserFragment extends CancelableDialogFragment {
    /**
     * Accepts only directories that are readable and not hidden. The same filter drives the first
     * listing and is also given to the adapter.
     */
    private static final FileFilter directoryFilter = new FileFilter() {
        @Override
        public boolean accept(File pathname) {
            return !pathname.isHidden() && pathname.canRead() && pathname.isDirectory();
        }
    };
    private DirectoryChooserListener listener;

    /**
     * Both confirm and cancel call this listener. A fragment the system recreates has none and
     * takes its activity.
     */
    public static DirectoryChooserFragment newInstance(DirectoryChooserListener listener) {
        DirectoryChooserFragment df = new DirectoryChooserFragment();
        df.listener = listener;
        return df;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (listener == null) {
            // For a recreated fragment the activity itself must implement
            // DirectoryChooserListener, or this cast throws ClassCastException.
            listener = (DirectoryChooserListener) getActivity();
        }
        final Dialog dialog = new Dialog(getActivity());
        dialog.setTitle(AppResources.StringRes.settings_ringtone_dir);
        dialog.setContentView(AppResources.LayoutRes.fragment_dir_observer);
        dialog.setCancelable(true);
        final AppSettings settings = App.getInstance().getClockSettings();
        String dirLabel = settings.getRingtoneDir();
        final TextView dirName = (TextView) dialog.findViewById(AppResources.IdRes.dirName);
        dirName.setText(dirLabel);

        // The instance is not kept in a field; onConfirm and onCancel are its callbacks for this
        // dialog.
        new DialogActions(dialog) {
            @Override
            public void onConfirm() {
                // Saves whatever the label holds at that moment, either the last tapped directory
                // or the unchanged starting one.
                settings.setRingtoneDir(dirName.getText().toString(), getActivity());
                listener.onDirectoryPicked();
            }

            @Override
            public void onCancel() {
                listener.onDirectoryPicked();
            }
        };

        ListView listView = (ListView) dialog.findViewById(android.R.id.list);
        // The listing starts from the stored directory, not from the label's current text.
        List<FileEntry> directories = FileListBuilder.listEntries(new File(dirLabel), directoryFilter);
        listView.setAdapter(new FileListAdapter(getActivity(), directoryFilter, directories) {
            @Override
            protected void onDirectorySelected(File path) {
                dirName.setText(path.getAbsolutePath());
            }
        });

        return dialog;
    }

    public interface DirectoryChooserListener {
        void onDirectoryPicked();
    }
}
