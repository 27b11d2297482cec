/*
 * Lets the user edit the alarm that AlarmClockDao.getCuckooAlarm returns. The screen has an on/off
 * box, an hour range with its own box and two hour fields, a ring box with a spinner of system
 * rings, and a radio group for the interval. onCreateView loads one AlarmController. Every widget
 * listener writes straight into that same object and shows the OK/cancel bar. OK checks both hour
 * fields, stores the ring and the alarm row, and reschedules through AlarmScheduler. Cancel
 * reloads the stored alarm, redraws the widgets and copies the stored values back into the shared
 * object.
 */
package ru.quararel.utils.speaktime.lib.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.text.MessageFormat;

import ru.quararel.utils.exception.LoadException;
import ru.quararel.utils.speaktime.lib.AppResources;
import ru.quararel.utils.speaktime.lib.alarm.AlarmScheduler;
import ru.quararel.utils.speaktime.lib.database.ActiveRingtoneDao;
import ru.quararel.utils.speaktime.lib.database.AlarmClockDao;
import ru.quararel.utils.speaktime.lib.database.DaoProvider;
import ru.quararel.utils.speaktime.lib.database.RingtoneDao;
import ru.quararel.utils.speaktime.lib.model.AlarmController;
import ru.quararel.utils.speaktime.lib.model.RingtoneInfo;
import ru.quararel.utils.speaktime.lib.types.RingtoneChoice;
import ru.quararel.utils.speaktime.lib.ui.spinner.AlarmToneAdapter;
import ru.quararel.utils.speaktime.lib.ui.spinner.SelectionListener;
import ru.quararel.utils.speaktime.lib.util.AccelMath;
import ru.quararel.utils.speaktime.lib.util.CommonUtils;
import ru.quararel.utils.util.ViewUtils;

public class AlarmClockCuckooFragment extends Fragment {

    /**
     * Host activity, set in onAttach(Activity) and cleared in onDetach; it is handed to
     * AlarmScheduler when OK succeeds.
     */
    private ProgressDialogFragment.ProgressDialogListener listener;

    /**
     * Loads the stored period ring, picks the matching spinner entry, and resets the alarm's
     * ringtone to that entry before the adapter is bound. Setup and cancel both call this, so the
     * alarm leaves here holding a system ring looked up by name.
     */
    private static void setupRingSpinner(final View v, final Spinner ringSound, final AlarmController alarm) {
        final Context context = ringSound.getContext();
        DaoProvider daoProvider = DaoProvider.getInstance(context);
        int ringtoneId = daoProvider.getActiveRingtoneDao().getPeriodRingId();
        final RingtoneDao ringtoneDao = daoProvider.getRingtoneDao();
        RingtoneInfo activeRingtone = ringtoneDao.getById(ringtoneId);

        final RingtoneChoice currentRing;
        // OK stores CUR_TIME when the custom-ring box is off, and the spinner shows RING_0 for it.
        // Any other stored name must match a RingtoneChoice constant, because valueOf throws
        // IllegalArgumentException otherwise.
        if (RingtoneChoice.CUR_TIME.name().equals(activeRingtone.getName())) {
            currentRing = RingtoneChoice.RING_0;
        } else {
            currentRing = RingtoneChoice.valueOf(activeRingtone.getName());
        }
        alarm.setRingtone(RingtoneInfo.createSystemRingtone(ringtoneDao.getIdByName(currentRing.name(), true), currentRing.name(), true));
        AlarmToneAdapter adapter = new AlarmToneAdapter(context, currentRing, alarm);
        ringSound.setAdapter(adapter);

        // The index is taken from the list of selectable rings, so it follows that list's order
        // rather than the enum's; false turns off the selection animation.
        ringSound.setSelection(CommonUtils.indexOfItem(RingtoneChoice.getSelectableRingtones(), currentRing), false);
        ringSound.setOnItemSelectedListener(new SelectionListener<RingtoneChoice>(adapter) {
            @Override
            protected void onItemPicked(RingtoneChoice selected) {
                // A pick looks the id up again by name in RingtoneDao and leaves the custom-ring
                // flag alone, since only the ring box sets that flag.
                alarm.setRingtone(RingtoneInfo.createSystemRingtone(ringtoneDao.getIdByName(selected.name(), true), selected.name(), true));
                setControlVisible(v, true);
            }
        });
    }

    /**
     * Настройка кнопок принять изменения и отменить
     */
    private void bindOkCancelButtons(final View v, final AlarmController alarm, final AlarmClockDao alarmDao) {
        v.findViewById(AppResources.IdRes.ok).setOnClickListener(
                new View.OnClickListener() {
                    // Stores the picked ring's name when the custom-ring flag is set, and CUR_TIME
                    // otherwise. setupRingSpinner reads this value back and maps CUR_TIME to
                    // RING_0.
                    private void saveAlarmRingtone(AlarmController alarm) {
                        ActiveRingtoneDao activeRingtoneDao = DaoProvider.getInstance(getActivity()).getActiveRingtoneDao();
                        if (alarm.hasCustomRing()) {
                            String ringName = alarm.getSettings().getRingtone().getName();
                            activeRingtoneDao.updateRingtone(ringName);
                        } else {
                            activeRingtoneDao.updateRingtone(RingtoneChoice.CUR_TIME.name());
                        }
                    }

                    @Override
                    public void onClick(final View button) {
                        // validateHourInput returns true on error, and || stops at the first
                        // failure. For example, with 25 in the since field, the until field is
                        // neither checked nor written, a toast is shown, nothing is saved and the
                        // bar stays visible.
                        boolean hasErrors = validateHourInput(v, (EditText) v.findViewById(AppResources.IdRes.denyAlarmHourSince), alarm, true) ||
                                validateHourInput(v, (EditText) v.findViewById(AppResources.IdRes.denyAlarmHourUntil), alarm, false);
                        if (!hasErrors) {
                            setControlVisible(v, false);
                            // The active ring is stored first, then the alarm row. Scheduling gets
                            // the host listener captured in onAttach(Activity).
                            saveAlarmRingtone(alarm);
                            alarmDao.updateAlarm(alarm.getSettings());
                            AlarmScheduler.getInstance().scheduleAlarms(getActivity(), listener);
                        } else {
                            Log.d("AlarmClockCuckooFrag", " time not changed");
                        }
                    }
                });

        // Cancel cannot swap in a fresh object, because every listener, OK included, holds the
        // alarm loaded in onCreateView. So it redraws the widgets from the stored alarm and then
        // copies the stored values into that shared alarm.
        v.findViewById(AppResources.IdRes.cancel).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View button) {
                        DaoProvider daoProvider = DaoProvider.getInstance(getActivity());
                        AlarmClockDao dao = daoProvider.getAlarmClockDao();
                        try {
                            AlarmController cuckooAlarm = dao.getCuckooAlarm();
                            setupPeriodAlarmBox(v, cuckooAlarm);

                            CheckBox hourCheckBox = setupPeriodHourBox(v, cuckooAlarm);

                            // The hour fields are editable only when both the alarm and its hour
                            // range are on, the same rule as at setup.
                            boolean enableFields = cuckooAlarm.isEnabled() && hourCheckBox.isChecked();
                            setupHourSinceField(v, cuckooAlarm, enableFields);
                            setupHourUntilField(v, cuckooAlarm, enableFields);

                            CheckBox ringCheckBox = setupPeriodRingBox(v, cuckooAlarm);
                            Spinner ringSound = applyRingSpinnerBorder(v, cuckooAlarm, ringCheckBox);
                            ((RadioGroup) v.findViewById(AppResources.IdRes.numMinRadioGroup)).check(AccelMath.intervalOf(cuckooAlarm.getInterval()));

                            setControlVisible(v, false);
                            // CheckBox.setChecked does not run the click listeners, so the flags
                            // those listeners would set are copied by hand here.
                            alarm.setCustomRing(cuckooAlarm.hasCustomRing());
                            alarm.setTimeRangeEnabled(cuckooAlarm.isTimeRangeEnabled());
                            alarm.setEnabled(cuckooAlarm.isEnabled());
                            // Redrawn as at setup, with no listener, so that it counts as no pick.
                            ringSound.setOnItemSelectedListener(null);
                            setupRingSpinner(v, ringSound, alarm);
                            // This uses the same pairing as the fields: the since field goes with
                            // getEndHourNext and setEndHour, and the until field goes with
                            // getStartHourPrev and setStartHour.
                            alarm.setEndHour(cuckooAlarm.getEndHourNext());
                            alarm.setStartHour(cuckooAlarm.getStartHourPrev());
                            alarm.setInterval(cuckooAlarm.getInterval());
                        } catch (LoadException e) {
                            Log.e("AlarmClockCuckooFrag", "Internal error ", e);
                        }
                    }
                });
    }

    /**
     * Styles the spinner's selected item view as active or greyed, switching the border, the item
     * text colour and the drop arrow on the one flag. It is static and needs only the view.
     */
    public static void applyEnabledStyle(boolean hasCustomRing, View selectedView) {
        selectedView.setBackgroundResource(hasCustomRing ? AppResources.DrawableRes.border : AppResources.DrawableRes.border_disable);

        int textColor = hasCustomRing ? AppResources.ColorRes.title_message : AppResources.ColorRes.disable;
        TextView itemText = (TextView) selectedView.findViewById(AppResources.IdRes.item);
        itemText.setTextColor(ViewUtils.getColor(selectedView.getContext(), textColor));

        int dropIcon = hasCustomRing ? AppResources.DrawableRes.spinner_point : AppResources.DrawableRes.spinner_point_disabled;
        TextView arrow = (TextView) selectedView.findViewById(AppResources.IdRes.pointDown);
        arrow.setBackgroundResource(dropIcon);
    }

    /**
     * The border is active only when both the alarm and the ring box are on. This sets the
     * background but not the spinner's enabled state.
     */
    private static Spinner applyRingSpinnerBorder(View v, AlarmController cuckooAlarm, CheckBox ringCheckBox) {
        boolean enabled = cuckooAlarm.isEnabled() && ringCheckBox.isChecked();
        Spinner ringSound = (Spinner) v.findViewById(AppResources.IdRes.spinnerPeriodAlarm);
        ringSound.setBackgroundResource(enabled ? AppResources.DrawableRes.border : AppResources.DrawableRes.border_disable);
        return ringSound;
    }

    /**
     * Validates on an editor action such as Done. Returning true on error consumes the action, so
     * focus stays in the field; false on success lets the default action run.
     */
    private static void bindEditorAction(final View v, final EditText denyHourInput, final AlarmController alarm, final boolean editStartHour) {
        denyHourInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                return validateHourInput(v, denyHourInput, alarm, editStartHour);
            }
        });
    }

    /**
     * The until field shows getStartHourPrev, and through validateHourInput with editStartHour
     * false it writes setStartHour.
     */
    private static EditText setupHourUntilField(View v, AlarmController alarm, boolean enabled) {
        EditText denyHourUntilInput = (EditText) v.findViewById(AppResources.IdRes.denyAlarmHourUntil);
        denyHourUntilInput.setEnabled(enabled);
        denyHourUntilInput.setText(String.valueOf(alarm.getStartHourPrev()));
        return denyHourUntilInput;
    }

    /**
     * Greys or restores two sections together, the one under the main box and the interval
     * section, driven only by the alarm's on/off state.
     */
    private static void setPeriodBackground(View v, boolean enabled) {
        v.findViewById(AppResources.IdRes.ext_period_alarm).setBackgroundResource(enabled ? AppResources.ColorRes.fon : AppResources.ColorRes.disable);
        v.findViewById(AppResources.IdRes.numMin).setBackgroundResource(enabled ? AppResources.ColorRes.fon : AppResources.ColorRes.disable);
    }

    /**
     * Проверяет введённый час (0..23) и записывает его в будильник.
     * При ошибке возвращает в поле значение из настроек и возвращает true.
     */
    private static boolean validateHourInput(View v, EditText denyHourInput, AlarmController alarm, boolean editStartHour) {
        String enteredText = denyHourInput.getText().toString();
        Context context = denyHourInput.getContext();
        try {
            // Integer.valueOf throws NumberFormatException on empty or non-numeric text, so blank
            // input lands in the same catch as an out-of-range hour. For example, "7" is written
            // as 7, while "-1" and "24" fail the range test.
            int value = Integer.valueOf(enteredText);
            if (value > 23 || value < 0)
                throw new Exception(MessageFormat.format("Invalid value {0}", value));
            // editStartHour true means the since field, whose value goes to setEndHour; false
            // means the until field, whose value goes to setStartHour.
            if (editStartHour) {
                alarm.setEndHour(value);
            } else {
                alarm.setStartHour(value);
            }
            // A valid hour changes only the in-memory alarm and shows the bar; it reaches the
            // database when OK is pressed.
            setControlVisible(v, true);
            denyHourInput.clearFocus();
        } catch (Exception e) {
            Log.w("AlarmClockCuckooFrag", "", e);
            // The message embeds the raw text as entered, not the reset value.
            String msg = MessageFormat.format(context.getString(AppResources.StringRes.invalidHour), enteredText);
            // The field is reset from the stored alarm (the hours live in the alarm row, not in
            // Settings2, which only seeded it once), not from the alarm object.
            try {
                AlarmController stored = DaoProvider.getInstance(context).getAlarmClockDao().getCuckooAlarm();
                denyHourInput.setText(String.valueOf(editStartHour ? stored.getEndHourNext() : stored.getStartHourPrev()));
            } catch (LoadException le) {
                Log.e("AlarmClockCuckooFrag", "Internal error ", le);
            }
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
            // Here true means error, both for the OK handler and for onEditorAction.
            return true;
        }
        return false;
    }

    private static EditText setupHourSinceField(View v, AlarmController alarm, boolean enabled) {
        EditText denyHourSinceInput = (EditText) v.findViewById(AppResources.IdRes.denyAlarmHourSince);
        denyHourSinceInput.setEnabled(enabled);
        denyHourSinceInput.setText(String.valueOf(alarm.getEndHourNext()));
        return denyHourSinceInput;
    }

    /**
     * The main box sets only the enabled flag and the two section backgrounds. It does not change
     * whether the hour fields or the spinner are editable.
     */
    private static void setupPeriodCheckBox(final View v, final AlarmController alarm) {
        final CheckBox periodAlarmBox = setupPeriodAlarmBox(v, alarm);
        periodAlarmBox.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View button) {
                        boolean checked = periodAlarmBox.isChecked();
                        alarm.setEnabled(checked);
                        setPeriodBackground(v, checked);
                        setControlVisible(v, true);
                    }
                });
    }

    /**
     * Shows or hides the OK/cancel bar: every edit shows it, and a successful OK or a cancel hides
     * it.
     */
    private static void setControlVisible(View v, boolean isVisible) {
        final View controlButtons = v.findViewById(AppResources.IdRes.control);
        controlButtons.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Used at setup and again on cancel; setChecked here does not reach the click listener bound
     * in setupPeriodCheckBox.
     */
    private static CheckBox setupPeriodAlarmBox(View v, AlarmController cuckoo) {
        CheckBox periodAlarmBox = (CheckBox) v.findViewById(AppResources.IdRes.periodAlarm);
        periodAlarmBox.setChecked(cuckoo.isEnabled());
        setPeriodBackground(v, cuckoo.isEnabled());
        return periodAlarmBox;
    }

    /**
     * At setup the fields are enabled from both the alarm state and the box, but the box's
     * listener later toggles them on the box alone and also sets the time-range flag.
     */
    private static void setupPeriodHourSection(final View v, final AlarmController alarm) {
        final CheckBox hourCheckBox = setupPeriodHourBox(v, alarm);

        boolean enabled = alarm.isEnabled() && hourCheckBox.isChecked();
        final EditText denyHourSinceInput = setupHourSinceField(v, alarm, enabled);
        final EditText denyHourUntilInput = setupHourUntilField(v, alarm, enabled);
        hourCheckBox.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View button) {
                        boolean checked = hourCheckBox.isChecked();
                        denyHourSinceInput.setEnabled(checked);
                        denyHourUntilInput.setEnabled(checked);
                        alarm.setTimeRangeEnabled(checked);
                        setControlVisible(v, true);
                    }
                });

        bindEditorAction(v, denyHourSinceInput, alarm, true);
        bindEditorAction(v, denyHourUntilInput, alarm, false);
    }

    private static CheckBox setupPeriodHourBox(View v, final AlarmController cuckoo) {
        final CheckBox hourCheckBox = (CheckBox) v.findViewById(AppResources.IdRes.periodAlarmHour);
        hourCheckBox.setChecked(cuckoo.isTimeRangeEnabled());
        return hourCheckBox;
    }

    /**
     * Styling needs the spinner's selected view, so it runs after setupRingSpinner has bound the
     * adapter and set the selection.
     */
    private static void setupPeriodRingSection(final View v, final AlarmController alarm) {
        final CheckBox ringCheckBox = setupPeriodRingBox(v, alarm);
        final Spinner ringSound = applyRingSpinnerBorder(v, alarm, ringCheckBox);
        setupRingSpinner(v, ringSound, alarm);

        applyEnabledStyle(alarm.hasCustomRing(), ringSound.getSelectedView());
        ringCheckBox.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View button) {
                        Log.d("AlarmClockCuckooFrag", "PeriodAlarmRingListener click");
                        boolean checked = ringCheckBox.isChecked();
                        // The ring box sets the custom-ring flag. On OK, that flag decides
                        // whether the picked ring or CUR_TIME is stored.
                        alarm.setCustomRing(checked);
                        ringSound.setEnabled(checked);
                        ringSound.setBackgroundResource(checked ? AppResources.DrawableRes.border : AppResources.DrawableRes.border_disable);
                        applyEnabledStyle(checked, ringSound.getSelectedView());
                        setControlVisible(v, true);
                    }
                });
    }

    private static CheckBox setupPeriodRingBox(View v, AlarmController cuckoo) {
        final CheckBox ringCheckBox = (CheckBox) v.findViewById(AppResources.IdRes.periodAlarmRing);
        ringCheckBox.setChecked(cuckoo.hasCustomRing());
        return ringCheckBox;
    }

    /**
     * intervalOf maps the stored interval to a radio button id, and minutesOf maps a checked id
     * back. The two must stay inverse for a redrawn group to match the stored interval.
     */
    private static void setupMinuteRadioGroup(final View v, final AlarmController alarm) {
        RadioGroup minuteRadioGroup = (RadioGroup) v.findViewById(AppResources.IdRes.numMinRadioGroup);
        minuteRadioGroup.check(AccelMath.intervalOf(alarm.getInterval()));
        minuteRadioGroup.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        alarm.setInterval(AccelMath.minutesOf(checkedId));
                        setControlVisible(v, true);
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(AppResources.LayoutRes.fragment_alarmcuckoo, container, false);
        DaoProvider daoProvider = DaoProvider.getInstance(getActivity());
        final AlarmClockDao alarmDao = daoProvider.getAlarmClockDao();
        try {
            final AlarmController alarm = alarmDao.getCuckooAlarm();
            setupPeriodCheckBox(v, alarm);

            setupPeriodHourSection(v, alarm);

            setupPeriodRingSection(v, alarm);

            setupMinuteRadioGroup(v, alarm);

            bindOkCancelButtons(v, alarm, alarmDao);
        } catch (LoadException e) {
            Log.e("AlarmClockCuckooFrag", "Internal error ", e);
        }

        return v;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Attaching to an activity that does not implement ProgressDialogListener fails with
        // ClassCastException.
        if (!(activity instanceof ProgressDialogFragment.ProgressDialogListener)) {
            throw new ClassCastException(activity + " must implement OnItemSelectedListener");
        }
        listener = (ProgressDialogFragment.ProgressDialogListener) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance survives configuration changes, so each new activity replaces the listener
        // in onAttach(Activity).
        setRetainInstance(true);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host listener taken in onAttach(Activity).
        listener = null;
    }
}
