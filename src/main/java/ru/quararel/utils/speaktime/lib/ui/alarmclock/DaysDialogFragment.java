/*
 * Edits an alarm's weekdays: onCreateDialog turns the alarm's day bitmask into per-day states for
 * DayAdapter, and OK turns them back into a mask and reports the alarm.
 */
package ru.quararel.utils.speaktime.lib.ui.alarmclock;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ListView;

import ru.quararel.utils.dialog.CancelableDialogFragment;
import ru.quararel.utils.speaktime.lib.R;
import ru.quararel.utils.speaktime.lib.model.AlarmItem;
import ru.quararel.utils.speaktime.lib.model.AlarmTypeState;
import ru.quararel.utils.speaktime.lib.ui.adapter.DayAdapter;
import ru.quararel.utils.speaktime.lib.util.WeekdayUtils;

/**
 * Edits the weekday set of the alarm passed as "item" in the bundle read by setArguments, and hands the alarm
 * back through DaysDialogListener on OK.
 */
public class DaysDialogFragment extends CancelableDialogFragment {

    private DaysDialogListener listener;

    private AlarmItem alarm;
    /**
     * Working copy of the day states; null means load from alarm. It persists across
     * onCreateDialog calls, so a rebuilt dialog keeps unsaved choices, and both buttons reset it
     * to null so the next showing starts from the stored mask.
     */
    private AlarmTypeState[] days;

    public static DaysDialogFragment newInstance(DaysDialogListener listener) {
        DaysDialogFragment f = new DaysDialogFragment();
        f.listener = listener;

        return f;
    }

    // Builds the dialog.
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_alarmclock_days);

        ListView list = (ListView) dialog.findViewById(android.R.id.list);
        if (days == null) {
            int bitmask = alarm.getDays();
            days = WeekdayUtils.weekdayStates(bitmask);
        }
        // The adapter gets the same array that OK converts back, so whatever the adapter changes
        // in it is what gets saved.
        list.setAdapter(new DayAdapter(getActivity(), days));

        dialog.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mask is written into the alarm before the listener is called, so the
                // listener sees the new days.
                alarm.setDays(WeekdayUtils.toBitmask(days));
                listener.onDaysChanged(alarm);
                days = null;
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel leaves the alarm's mask untouched and does not call the listener.
                days = null;
                dialog.dismiss();
            }
        });

        return dialog;
    }

    public static interface DaysDialogListener {
        void onDaysChanged(AlarmItem alarm);
    }

    // Reads the alarm passed in the bundle.
    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);

        alarm = (AlarmItem) args.getSerializable("item");
    }

}
