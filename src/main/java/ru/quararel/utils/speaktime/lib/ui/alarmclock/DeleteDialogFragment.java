/*
 * Asks the user to confirm deleting one alarm, showing its label, its time period and its day
 * description, and calls DeleteListener.confirm on OK. The dialog removes nothing itself; deleting
 * is left to the listener passed to newInstance.
 */
package ru.quararel.utils.speaktime.lib.ui.alarmclock;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import java.text.MessageFormat;

import ru.quararel.utils.dialog.CancelableDialogFragment;
import ru.quararel.utils.speaktime.lib.App;
import ru.quararel.utils.speaktime.lib.R;
import ru.quararel.utils.speaktime.lib.model.AlarmItem;
import ru.quararel.utils.speaktime.lib.util.TimeFormatter;
import ru.quararel.utils.speaktime.lib.util.WeekdayUtils;
import ru.quararel.utils.speaktime.lib.provider.AppSettings;

public class DeleteDialogFragment extends CancelableDialogFragment {

    private DeleteListener deleteListener;

    private AlarmItem alarm;

    private AppSettings settings;

    public static DeleteDialogFragment newInstance(DeleteListener deleteListener) {
        DeleteDialogFragment f = new DeleteDialogFragment();
        f.deleteListener = deleteListener;

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // settings must be set before onCreateDialog builds the caption, which reads it.
        settings = App.getInstance().getClockSettings();
    }

    // Builds the dialog.
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_alarmclock_delete);

        TextView name = (TextView) dialog.findViewById(R.id.name);
        // Only a null label hides the name line; an empty string leaves the view visible with no
        // text.
        if (alarm.getLabel() == null) {
            name.setVisibility(View.GONE);
        } else {
            name.setText(alarm.getLabel());
        }

        // The caption is the period text followed by the day description in parentheses, the
        // period in 12- or 24-hour form according to settings.
        String caption = MessageFormat.format("{0} ({1})",
                TimeFormatter.formatPeriod(alarm, settings.isMode12Hr()),
                WeekdayUtils.describeDays(alarm.getDays(), getActivity()));
        ((TextView) dialog.findViewById(R.id.time)).setText(caption);

        dialog.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // confirm runs before dismiss, so the listener acts while the dialog is still
                // showing.
                deleteListener.confirm();
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel dismisses without calling the listener.
                dialog.dismiss();
            }
        });

        return dialog;
    }

    // Reads the alarm passed in the bundle.
    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);

        // args must hold the alarm under "item"; onCreateDialog dereferences it.
        alarm = (AlarmItem) args.getSerializable("item");
    }

}
