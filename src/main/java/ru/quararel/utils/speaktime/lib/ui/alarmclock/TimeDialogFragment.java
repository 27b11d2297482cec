/*
 * Picks the time for one end of an alarm's period: the START_TIME argument chooses start or end,
 * the picker opens at that time, and onTimeSet stores the chosen hour and minute as a new
 * TimeOfDay, shows a toast and reports back through TimeDialogListener.
 */
package ru.quararel.utils.speaktime.lib.ui.alarmclock;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.widget.TimePicker;

import ru.quararel.utils.dialog.CancelableDialogFragment;
import ru.quararel.utils.speaktime.lib.App;
import ru.quararel.utils.speaktime.lib.model.AlarmItem;
import ru.quararel.utils.speaktime.lib.model.TimeOfDay;
import ru.quararel.utils.speaktime.lib.util.UiUtils;

public class TimeDialogFragment extends CancelableDialogFragment implements TimePickerDialog.OnTimeSetListener {

    private TimeDialogListener listener;

    private AlarmItem alarm;

    /**
     * True edits the start time, false the end time.
     */
    private boolean isStartTime;

    public static TimeDialogFragment newInstance(TimeDialogListener listener) {
        TimeDialogFragment f = new TimeDialogFragment();
        f.listener = listener;

        return f;
    }

    // Builds the dialog.
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the alarm's start or end time as the initial picker value
        TimeOfDay time = isStartTime ? alarm.getStartTime() : alarm.getEndTime();
        // The picker opens at these values, and its 24-hour flag is the inverse of the 12-hour
        // setting.
        int hour = time.getHour();
        int minute = time.getMinute();
        // Create a new instance of TimePickerDialog and return it
        return new TimePickerDialog(
                getActivity(), this, hour, minute, !App.getInstance().getClockSettings().isMode12Hr());
    }

    // Reads the alarm and the edited time side passed in the bundle.
    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);

        alarm = (AlarmItem) args.getSerializable("item");
        // getBoolean yields false when the key is absent, so a bundle without START_TIME edits the
        // end time.
        isStartTime = args.getBoolean("START_TIME");
    }

    @Override
    public void onTimeSet(TimePicker view, int hour, int minute) {
        // The toast differs by side: showStartToast after a start change, showPeriodToast after an
        // end change.
        if (isStartTime) {
            alarm.setStartTime(new TimeOfDay(hour, minute));
            UiUtils.showStartToast(alarm, getActivity());
        } else {
            alarm.setEndTime(new TimeOfDay(hour, minute));
            UiUtils.showPeriodToast(alarm, getActivity());
        }

        // The listener gets the already-changed alarm and the side that was edited.
        listener.onTimeChanged(alarm, isStartTime);
    }

    public static interface TimeDialogListener {
        void onTimeChanged(AlarmItem alarm, boolean isStartTime);
    }
}
