/*
 * Edits the alarm's repeat interval in minutes, bounded by the span from start to end time.
 * onCreateDialog computes the bound maxInterval, then wires a text field and a seek bar that both
 * write the interval into the alarm and refresh the repeat count from
 * AlarmTimeCalc.countIntervals. The text is checked by validateInterval when its editor action
 * fires and again on OK; only a valid value reaches the listener and closes the dialog.
 */
package ru.quararel.utils.speaktime.lib.ui.alarmclock;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;
import android.widget.Toast;

import java.text.MessageFormat;

import ru.quararel.utils.dialog.CancelableDialogFragment;
import ru.quararel.utils.speaktime.lib.R;
import ru.quararel.utils.speaktime.lib.model.AlarmItem;
import ru.quararel.utils.speaktime.lib.model.TimeOfDay;
import ru.quararel.utils.speaktime.lib.util.AlarmTimeCalc;

public class IntervalDialogFragment extends CancelableDialogFragment {

    private IntervalDialogListener listener;
    private AlarmItem alarm;

    /**
     * The editor listener returns validateInterval's result; true marks the action as handled, so
     * an invalid entry consumes the keyboard action, while a valid one clears focus and lets the
     * default action run.
     */
    private EditText createIntervalField(final Dialog dialog, final long maxInterval, final TextView repeatsView) {
        final EditText intervalEdit = (EditText) dialog.findViewById(R.id.intervalEdit);
        intervalEdit.setText(alarm.getIntervalText());
        intervalEdit.setOnEditorActionListener(new OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return validateInterval(maxInterval, repeatsView, intervalEdit);
            }
        });

        return intervalEdit;
    }

    public static IntervalDialogFragment newInstance(IntervalDialogListener listener) {
        IntervalDialogFragment f = new IntervalDialogFragment();
        f.listener = listener;

        return f;
    }

    public static interface IntervalDialogListener {
        void onIntervalChanged(AlarmItem alarm);
    }

    /**
     * Returns true on error. Empty text means interval 1. Non-numeric text, or a value outside
     * 1..maxInterval, ends in the catch: the interval is left unchanged and a toast is shown.
     */
    private boolean validateInterval(long maxInterval, TextView repeatsView, EditText intervalEdit) {
        String intervalText = intervalEdit.getText().toString();

        boolean error = false;
        Context context = intervalEdit.getContext();
        try {
            if (!intervalText.isEmpty()) {
                int value = Integer.valueOf(intervalText);

                // Bounds are inclusive: with maxInterval 30, values 1 through 30 pass, and 0 or 31
                // throws into the catch below.
                if (value > maxInterval || value < 1) {
                    throw new Exception(MessageFormat.format(
                            "Invalid value {0}, max value {1}", value, maxInterval));
                }
            }

            // Empty text is stored as 1, the smallest valid interval.
            alarm.setInterval(intervalText.isEmpty() ? 1 : Integer.valueOf(intervalText));

            // The repeat count is refreshed only after a successful write.
            repeatsView.setText(String.valueOf(AlarmTimeCalc.countIntervals(alarm)));
            intervalEdit.clearFocus();
        } catch (Exception e) {
            Log.w("AlarmClockIntervalFrag", "", e);

            // The toast fills the invalidMinutes pattern with the rejected text and the maximum.
            Toast.makeText(context,
                    MessageFormat.format(
                            context.getString(R.string.invalidMinutes), intervalText, String.valueOf(maxInterval)),
                    Toast.LENGTH_LONG)
                    .show();

            error = true;
        }

        return error;
    }

    public void setupSeekBar(
            Dialog dialog, int maxInterval, final EditText intervalEdit, final TextView repeatsView) {

        SeekBar sbInterval = (SeekBar) dialog.findViewById(R.id.sbInterval);
        // Progress p stands for interval p + 1; onCreateDialog passes maxInterval - 1, so a
        // 30-minute bound gives progress 0..29 for intervals 1..30.
        sbInterval.setMax(maxInterval);
        // Set before the change listener is attached, so this initial position does not fire
        // onProgressChanged and rewrite the alarm.
        sbInterval.setProgress(alarm.getInterval() - 1);
        sbInterval.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int value, boolean isUserSeeking) {
                Log.d("AlarmClockIntervalFrag", "New percent value " + value);

                // Dragging writes straight into the alarm without validation, since the bar's
                // range already keeps the value within 1..maxInterval, and mirrors it into the
                // text field.
                alarm.setInterval(value + 1);
                intervalEdit.setText(alarm.getIntervalText());
                repeatsView.setText(String.valueOf(AlarmTimeCalc.countIntervals(alarm)));
            }
        });
    }

    // Builds the dialog.
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_alarmclock_interval);

        int maxInterval;
        TextView maxIntervalView = (TextView) dialog.findViewById(R.id.maxInterval);
        TimeOfDay duration = AlarmTimeCalc.differenceBetween(alarm.getStartTime(), alarm.getEndTime());

        long durationInMinutes = duration.toMinutes();
        // Spans under one minute still give a bound of 1, so the seek bar gets a max of 0 and the
        // field accepts only 1.
        if (durationInMinutes >= 1) {
            maxInterval = (int) durationInMinutes;
        } else {
            maxInterval = 1;
        }
        maxIntervalView.setText(String.valueOf(maxInterval));

        final TextView repeats = (TextView) dialog.findViewById(R.id.repeats);
        repeats.setText(String.valueOf(AlarmTimeCalc.countIntervals(alarm)));

        TextView durationView = (TextView) dialog.findViewById(R.id.duration);
        // Shown using TimeOfDay's string form.
        durationView.setText(String.valueOf(duration));

        final EditText intervalEdit = createIntervalField(dialog, maxInterval, repeats);
        setupSeekBar(dialog, maxInterval - 1, intervalEdit, repeats);

        final int maxValue = maxInterval;
        dialog.findViewById(R.id.ok).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK re-checks the current text, since typed text is otherwise checked only when
                // the editor action fires; on error the dialog stays open and the toast is shown.
                boolean error = validateInterval(maxValue, repeats, intervalEdit);

                if (!error) {
                    listener.onIntervalChanged(alarm);
                    dialog.dismiss();
                }
            }
        });
        dialog.findViewById(R.id.cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel skips the listener, though seek-bar moves have already been written into
                // alarm.
                dialog.dismiss();
            }
        });

        return dialog;
    }

    // Reads the alarm passed in the bundle.
    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);

        alarm = (AlarmItem) args.getSerializable("item");
    }

}
