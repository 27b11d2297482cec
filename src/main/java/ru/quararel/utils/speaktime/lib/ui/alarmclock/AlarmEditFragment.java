/*
 * Edits one AlarmItem taken from the "item" argument. onCreateView fills the form from it, and
 * each row click is forwarded to the hosting activity through AlarmEditListener; the public show*
 * methods then re-read the changed alarm into the current view. The active and vibrate toggles
 * write straight into the same alarm object, and the label is copied in only on OK. OK saves the
 * alarm through the alarm DAO, asks AlarmScheduler to reschedule with the activity's
 * ProgressDialogListener, and reports RESULT_OK. setArguments must run before onCreateView, and
 * the activity must implement both listener interfaces.
 */
package ru.quararel.utils.speaktime.lib.ui.alarmclock;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import ru.quararel.utils.util.DeviceUtils;
import ru.quararel.utils.util.ViewUtils;
import ru.quararel.utils.speaktime.lib.App;
import ru.quararel.utils.speaktime.lib.R;
import ru.quararel.utils.speaktime.lib.database.DaoProvider;
import ru.quararel.utils.speaktime.lib.model.AlarmItem;
import ru.quararel.utils.speaktime.lib.model.TimeOfDay;
import ru.quararel.utils.speaktime.lib.alarm.AlarmScheduler;
import ru.quararel.utils.speaktime.lib.ui.fragment.ProgressDialogFragment.ProgressDialogListener;
import ru.quararel.utils.speaktime.lib.util.AlarmTimeCalc;
import ru.quararel.utils.speaktime.lib.util.TimeFormatter;
import ru.quararel.utils.speaktime.lib.util.UiUtils;
import ru.quararel.utils.speaktime.lib.util.WeekdayUtils;
import ru.quararel.utils.speaktime.lib.provider.AppSettings;

public class AlarmEditFragment extends Fragment {

    /**
     * Hosting activity, set in onAttach and cleared in onDetach; every row click and the OK/Cancel
     * buttons report through it.
     */
    private AlarmEditListener listener;

    private ProgressDialogListener waitListener;

    /**
     * The alarm being edited; every bind method and click listener reads and changes this one
     * object until OK persists it.
     */
    private AlarmItem alarm;

    /**
     * Read in bindTime to choose 12- or 24-hour formatting and the time text size.
     */
    private AppSettings settings;

    public interface AlarmEditListener {
        void onDaysClicked(AlarmItem alarm);

        void onTimeClicked(AlarmItem alarm, boolean startTime);

        void onRingtoneClicked(AlarmItem alarm);

        void onEditFinished(int result);

        void onIntervalClicked(AlarmItem alarm);
    }

    // Creates the view.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // alarm must already be set by setArguments; every bind call below reads it and would
        // throw on null.
        final View v = inflater.inflate(R.layout.fragment_alarmclock_edit, container, false);

        setupDaysClick(v);
        setupRingtoneClick(v);
        setupIntervalClick(v);
        setupTimeClicks(v);
        // Unlike the other rows, which only report clicks, the active and vibrate rows change the
        // alarm themselves.
        bindActiveToggle(v, alarm);
        bindVibrate(v, alarm);
        setupButtons(v);

        // The label is read back only when OK is pressed, in saveLabel, so typing alone does not
        // change alarm.
        EditText labelEdit = (EditText) v.findViewById(R.id.label);
        labelEdit.setText(alarm.getLabel());

        return v;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Both interfaces are required; an activity missing either fails here at attach with
        // ClassCastException rather than later at a click.
        if (!(activity instanceof AlarmEditListener)) {
            throw new ClassCastException(activity + " must implement OnItemSelectedListener");
        }
        listener = (AlarmEditListener) activity;

        if (!(activity instanceof ProgressDialogListener)) {
            throw new ClassCastException(activity + " must implement Wait OnItemSelectedListener");
        }
        waitListener = (ProgressDialogListener) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps alarm, including unsaved edits, across activity recreation,
        // since onSaveInstanceState below writes nothing to the bundle.
        setRetainInstance(true);

        settings = App.getInstance().getClockSettings();
    }

    /**
     * Rebinds the days row from the given alarm; a day mask of 0 means no day is chosen, so the
     * "never" toast is shown as well.
     */
    public void showDays(AlarmItem alarm) {
        bindDays(getView(), alarm);

        if (alarm.getDays() == 0) {
            Toast.makeText(getActivity(), R.string.toast_alarmclock_never, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Also rebinds the interval, because changing either end time changes the span that decides in
     * bindInterval whether the interval row is enabled.
     */
    public void showTime(AlarmItem alarm, boolean startTime) {
        bindTime(getView(), alarm, startTime);
        bindInterval(getView(), alarm);
    }

    public void showRingtone(AlarmItem alarm) {
        bindRingtone(getView(), alarm);
    }

    /**
     * Unlike the other show methods, this one also shows a toast from UiUtils.showRepeatToast for
     * the new repeat.
     */
    public void showInterval(AlarmItem alarm) {
        bindInterval(getView(), alarm);

        UiUtils.showRepeatToast(alarm, getActivity());
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Cleared so no reference to the activity remains after onDetach.
        listener = null;
        waitListener = null;
    }

    // Deliberately left empty.
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    private void setupDaysClick(final View v) {
        // bindDays both fills the row and returns its layout, so one call sets the text and
        // supplies the click target.
        bindDays(v, alarm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v2) {
                listener.onDaysClicked(alarm);
            }
        });
    }

    private void setupTimeClicks(final View v) {
        // Two listeners: the boolean tells the activity whether the start (true) or the end
        // (false) time was tapped.
        bindTime(v, alarm, true).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v2) {
                listener.onTimeClicked(alarm, true);
            }
        });

        bindTime(v, alarm, false).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v2) {
                listener.onTimeClicked(alarm, false);
            }
        });
    }

    private void setupRingtoneClick(final View v) {
        bindRingtone(v, alarm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v2) {
                listener.onRingtoneClicked(alarm);
            }
        });
    }

    private void setupIntervalClick(final View v) {
        bindInterval(v, alarm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v2) {
                listener.onIntervalClicked(alarm);
            }
        });
    }

    private View bindRingtone(View v, AlarmItem alarm) {
        View layout = v.findViewById(R.id.ringtonLayout);
        // The shown ringtone text comes from UiUtils.resolveLabel, not directly from the alarm.
        String desc = UiUtils.resolveLabel(alarm.getRingtone(), v.getContext());
        ((TextView) layout.findViewById(R.id.rington)).setText(desc);

        return layout;
    }

    private View bindDays(View v, AlarmItem alarm) {
        View layout = v.findViewById(R.id.daysLayout);
        String dayDescription = WeekdayUtils.describeDays(alarm.getDays(), getActivity());
        Log.d("AlarmClockEditFragment", "view: " + layout + ", days=" + dayDescription);
        ((TextView) layout.findViewById(R.id.days)).setText(dayDescription);

        return layout;
    }

    private void bindActiveToggle(View v, final AlarmItem alarm) {
        View layout = v.findViewById(R.id.isActiveLayout);
        final CheckBox activeCheckbox = (CheckBox) layout.findViewById(R.id.isActive);

        // One listener serves both the box and its row. It flips the model first and then sets the
        // box from it, so a tap on the box, which toggles itself, and a tap on the row both leave
        // the box equal to alarm.isEnabled().
        OnClickListener listener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                alarm.setEnabled(!alarm.isEnabled());

                activeCheckbox.setChecked(alarm.isEnabled());
            }
        };

        activeCheckbox.setChecked(alarm.isEnabled());
        activeCheckbox.setOnClickListener(listener);
        layout.setOnClickListener(listener);
    }

    private void bindVibrate(View v, AlarmItem alarm) {
        View layout = v.findViewById(R.id.vibrateLayout);

        boolean hasVibro;
        // The vibrator check runs only on Honeycomb and later; on older SDKs the device is taken
        // to have a vibrator.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            hasVibro = DeviceUtils.hasVibrator(getActivity());
        } else {
            hasVibro = true;
        }

        // Without a vibrator the flag is forced off, so a saved alarm keeps vibrate on only on a
        // device that has one. Example: stored true, no vibrator, result false.
        alarm.setVibrateEnabled(hasVibro && alarm.isVibrateEnabled());

        final CheckBox vibrateCheckbox = (CheckBox) layout.findViewById(R.id.isVibrate);
        vibrateCheckbox.setChecked(alarm.isVibrateEnabled());

        if (hasVibro) {
            OnClickListener listener = createVibrateListener(alarm, vibrateCheckbox);

            vibrateCheckbox.setOnClickListener(listener);
            layout.setOnClickListener(listener);
        } else {
            // The box is disabled and the row greyed, but the row stays clickable so a tap can
            // explain through a toast that there is no vibrator.
            vibrateCheckbox.setEnabled(false);
            layout.setBackgroundColor(ViewUtils.getColor(getActivity(), R.color.disable_fon));

            OnClickListener listener = createVibroAbsentListener();
            layout.setOnClickListener(listener);
        }
    }

    private OnClickListener createVibrateListener(final AlarmItem alarm, final CheckBox vibrateCheckbox) {
        return new OnClickListener() {
            @Override
            public void onClick(View v) {
                alarm.setVibrateEnabled(!alarm.isVibrateEnabled());

                vibrateCheckbox.setChecked(alarm.isVibrateEnabled());

                // A feedback vibration is given only when the tap turned vibrate on; turning it
                // off is silent.
                if (vibrateCheckbox.isChecked()) {
                    UiUtils.vibrate(getActivity(), 200L);
                }
            }
        };
    }

    private OnClickListener createVibroAbsentListener() {
        return new OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), R.string.vibroAbsent, Toast.LENGTH_SHORT).show();
            }
        };
    }

    private void setupButtons(final View v) {
        v.findViewById(R.id.ok).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v2) {
                // The label is copied first so the DAO write below includes the current text.
                saveLabel(v);

                // An id of -1 marks an alarm not yet stored, so it is inserted; any other id
                // updates the stored row.
                if (alarm.getId() == -1) {
                    DaoProvider.getInstance(getActivity()).getAlarmClockDao().insertAlarm(alarm);
                } else {
                   DaoProvider.getInstance(getActivity()).getAlarmClockDao().updateAlarm(alarm);
                }

                // Rescheduling runs after the write and before the result is reported.
                AlarmScheduler.getInstance().scheduleAlarms(v2.getContext(), waitListener);

                listener.onEditFinished(Activity.RESULT_OK);
            }
        });

        v.findViewById(R.id.cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel persists nothing, but toggles already applied to alarm stay on that
                // object.
                listener.onEditFinished(Activity.RESULT_CANCELED);
            }
        });
    }

    private View bindTime(View v, AlarmItem alarm, boolean startTime) {
        // Read on every call, so a changed 12-hour setting shows on the next rebind.
        boolean mode12Hr = settings.isMode12Hr();

        String timeText;
        TextView timeView;
        if (startTime) {
            timeView = (TextView) v.findViewById(R.id.timeStart);
            timeText = TimeFormatter.formatTimeOfDay(alarm.getStartTime(), mode12Hr);
        } else {
            timeView = (TextView) v.findViewById(R.id.timeEnd);
            timeText = TimeFormatter.formatTimeOfDay(alarm.getEndTime(), mode12Hr);
        }

        // Smaller title text is used only in 12-hour mode in portrait; otherwise the bigger size.
        int dimen = mode12Hr && !ViewUtils.isLandscape(getActivity()) ? R.dimen.text_title : R.dimen.text_title_big;
        timeView.setTextSize(getResources().getDimension(dimen));
        timeView.setText(timeText);

        return timeView;
    }

    private View bindInterval(View v, AlarmItem item) {
        // The interval row is enabled only when the start-to-end span exceeds one minute: if
        // differenceBetween gives 2 minutes it is enabled, at 1 minute or less it is disabled.
        TimeOfDay period = AlarmTimeCalc.differenceBetween(item.getStartTime(), item.getEndTime());
        long minutes = period.toMinutes();

        TextView intervalView = (TextView) v.findViewById(R.id.interval);
        intervalView.setText(item.getIntervalText());
        intervalView.setEnabled(minutes > 1);

        return intervalView;
    }

    private void saveLabel(View v) {
        EditText labelEdit = (EditText) v.findViewById(R.id.label);
        alarm.setLabel(labelEdit.getText().toString());
    }

    // Reads the alarm passed in the bundle.
    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);

        // args must be non-null and hold an AlarmItem under "item"; a missing key leaves alarm
        // null and onCreateView then throws.
        alarm = (AlarmItem) args.getSerializable("item");
    }
}
