/*
 * Binds AlarmItem rows for the alarm list. Each row shows the alarm's days, label and time range,
 * with a background color that follows the enabled flag. Tapping the row passes the alarm to
 * listener.onAddAlarm. The checkbox flips the enabled flag, saves the alarm through AlarmClockDao
 * and reschedules through AlarmScheduler. The dustbin builds a DeleteDialogFragment whose confirm
 * deletes the alarm from the DAO and from this adapter, then reschedules. Day labels and clock
 * settings are read from the App singleton when the adapter is built.
 */
package ru.quararel.utils.speaktime.lib.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.List;

import ru.quararel.utils.speaktime.lib.App;
import ru.quararel.utils.speaktime.lib.AppResources;
import ru.quararel.utils.speaktime.lib.alarm.AlarmScheduler;
import ru.quararel.utils.speaktime.lib.database.AlarmClockDao;
import ru.quararel.utils.speaktime.lib.database.DaoProvider;
import ru.quararel.utils.speaktime.lib.model.AlarmItem;
import ru.quararel.utils.speaktime.lib.ui.fragment.ProgressDialogFragment;
import ru.quararel.utils.speaktime.lib.ui.alarmclock.AlarmListFragment;
import ru.quararel.utils.speaktime.lib.ui.alarmclock.DeleteDialogFragment;
import ru.quararel.utils.speaktime.lib.ui.alarmclock.DeleteListener;
import ru.quararel.utils.speaktime.lib.util.TimeFormatter;
import ru.quararel.utils.speaktime.lib.util.WeekdayUtils;
import ru.quararel.utils.speaktime.lib.provider.AppSettings;
import ru.quararel.utils.speaktime.lib.provider.DayLabels;

public class AlarmAdapter extends ArrayAdapter<AlarmItem> {
    /**
     * Holds a row's child views, stored in the row's tag so a recycled row skips the findViewById
     * lookups.
     */
    static class AlarmViewHolder {
        TextView timeText;
        TextView daysText;
        TextView labelText;
        CheckBox activateBox;
        View dustbin;
    }

    /**
     * Both are read from App once, when the adapter is constructed. Every row takes its colors and
     * the 12-hour flag from them.
     */
    private final DayLabels dayLabels = App.getInstance().getDayLabels();
    private final AppSettings settings = App.getInstance().getClockSettings();
    private final LayoutInflater inflater;
    private final AlarmListFragment.AlarmListListener listener;
    /**
     * Given to every AlarmScheduler.scheduleAlarms call that follows an enable toggle or a delete.
     */
    private final ProgressDialogFragment.ProgressDialogListener refreshListener;

    public AlarmAdapter(AlarmListFragment.AlarmListListener listener,
                        ProgressDialogFragment.ProgressDialogListener refreshListener, Context context, List<AlarmItem> values) {
        super(context, AppResources.LayoutRes.item_alarm, values);
        this.listener = listener;
        this.refreshListener = refreshListener;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Enabled alarms use the DayLabels background color and disabled ones its disabled color. The
     * bind step and the checkbox handler both call this, so the color always comes from the same
     * rule.
     */
    private int colorFor(boolean enabled) {
        return enabled ? dayLabels.getBackgroundColor() : dayLabels.getDisabledColor();
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated only when convertView is null. A recycled row still holds the
        // previous alarm's text, color and listeners, so everything below is set again on every
        // bind.
        View view = convertView;
        AlarmViewHolder viewHolder;
        if (view == null) {
            view = inflater.inflate(AppResources.LayoutRes.item_alarm, null);

            viewHolder = new AlarmViewHolder();
            viewHolder.timeText = (TextView) view.findViewById(AppResources.IdRes.time);
            viewHolder.daysText = (TextView) view.findViewById(AppResources.IdRes.days);
            viewHolder.activateBox = (CheckBox) view.findViewById(AppResources.IdRes.activateBox);
            viewHolder.dustbin = view.findViewById(AppResources.IdRes.dustbin);
            viewHolder.labelText = (TextView) view.findViewById(AppResources.IdRes.label);

            view.setTag(viewHolder);
        } else {
            viewHolder = (AlarmViewHolder) view.getTag();
        }
        final AlarmItem alarm = getItem(position);

        final View row = view;
        // Looked up on every bind. The listeners below capture this dao together with the row and
        // its alarm.
        final AlarmClockDao dao = DaoProvider.getInstance(getContext()).getAlarmClockDao();
        String daysText = WeekdayUtils.describeDays(alarm.getDays(), getContext());
        viewHolder.daysText.setText(daysText);
        viewHolder.labelText.setText(alarm.getLabel());
        // settings.isMode12Hr() picks 12- or 24-hour formatting. It is read at bind time, so a
        // change shows on the next redraw.
        viewHolder.timeText.setText(TimeFormatter.formatPeriod(alarm, settings.isMode12Hr()));
        row.setBackgroundColor(colorFor(alarm.isEnabled()));

        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener the tap is only logged.
                if (listener == null) {
                    Log.e("AlarmClockFragmentAdapt", "Listener is null");
                } else {
                    listener.onAddAlarm(alarm);
                }
            }
        });
        viewHolder.activateBox.setChecked(alarm.isEnabled());
        viewHolder.activateBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new value is taken from the alarm's own flag, not the checkbox. The steps
                // then run in order: update the model, recolor the row, save the alarm, and
                // reschedule all alarms so the change takes effect.
                boolean enabled = !alarm.isEnabled();
                alarm.setEnabled(enabled);
                row.setBackgroundColor(colorFor(enabled));
                dao.updateAlarm(alarm);
                AlarmScheduler.getInstance().scheduleAlarms(getContext(), refreshListener);
            }
        });
        viewHolder.dustbin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) {
                    Log.e("AlarmClockFragmentAdapt", "Listener is null");
                } else {
                    // Nothing is deleted until the dialog's confirm runs; the listener only shows
                    // the dialog. confirm deletes the alarm from the DAO, removes it from this
                    // adapter's list, reschedules the remaining alarms and then redraws the list.
                    DeleteDialogFragment frag = DeleteDialogFragment.newInstance(new DeleteListener() {
                        @Override
                        public void confirm() {
                            dao.deleteAlarm(alarm);
                            remove(alarm);
                            AlarmScheduler.getInstance().scheduleAlarms(getContext(), refreshListener);
                            notifyDataSetChanged();
                        }
                    });
                    listener.onAlarmSelected(alarm, frag);
                }
            }
        });
        return view;
    }
}
