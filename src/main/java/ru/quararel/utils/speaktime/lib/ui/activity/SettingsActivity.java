/*
 * Builds a settings screen from a layout and binds each control to a stored preference:
 * collapsible sections, checkbox rows for on/off flags, spinners for enum choices, seek bars for
 * shake sensitivity and two volumes, and an optional ringtone directory picker. Each control is
 * first set from the stored value, read through the shared prefs object or the static Settings2
 * helpers, and its listener writes the user's change back. Every setup step finds views by id, so
 * setupViews only works after onCreate has set the content view. A radio group decides whether the
 * volume-type spinner or the two volume bars are usable. The directory chooser reports back
 * through onDirectoryPicked, which closes it and refreshes the shown path.
 */
package ru.quararel.utils.speaktime.lib.ui.activity;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import ru.quararel.utils.util.DeviceUtils;
import ru.quararel.utils.util.ViewUtils;
import ru.quararel.utils.speaktime.lib.App;
import ru.quararel.utils.speaktime.lib.AppResources.DimenRes;
import ru.quararel.utils.speaktime.lib.AppResources.IdRes;
import ru.quararel.utils.speaktime.lib.AppResources.LayoutRes;
import ru.quararel.utils.speaktime.lib.feature.shaker.WakedAccelerometerFeature;
import ru.quararel.utils.speaktime.lib.types.AudioStream;
import ru.quararel.utils.speaktime.lib.types.BuiltinRingtone;
import ru.quararel.utils.speaktime.lib.ui.fragment.DirectoryChooserFragment;
import ru.quararel.utils.speaktime.lib.ui.spinner.FixedVoiceAdapter;
import ru.quararel.utils.speaktime.lib.ui.spinner.RingtoneAdapter;
import ru.quararel.utils.speaktime.lib.ui.spinner.SelectionListener;
import ru.quararel.utils.speaktime.lib.util.AccelMath;
import ru.quararel.utils.speaktime.lib.util.CommonUtils;
import ru.quararel.utils.speaktime.lib.util.Settings2;
import ru.quararel.utils.speaktime.lib.util.UiUtils;
import ru.quararel.utils.speaktime.lib.provider.AppSettings;

/**
 * Passed as the listener to the directory chooser it creates, so the chooser can call
 * onDirectoryPicked.
 */
public class SettingsActivity extends FragmentActivity implements DirectoryChooserFragment.DirectoryChooserListener {

	/**
	 * The fragment tag for finding, showing and dismissing the directory chooser.
	 */
	private static final String CHOOSER_TAG = DirectoryChooserFragment.class.getName();
	
    /**
     * Fetched once when the activity object is constructed, before onCreate runs, and shared by
     * every listener below for both reads and writes.
     */
    protected final AppSettings prefs = App.getInstance().getClockSettings();

    /**
     * Slider position for shake sensitivity, on a 0..100 scale. It is set from the stored
     * sensitivity, updated on every progress change, and turned back into a float only when the
     * finger is lifted.
     */
    private int sensitivityPercent;

    /**
     * Makes a title view fold or unfold a section on click. Only GONE counts as hidden, so a
     * section that starts INVISIBLE becomes GONE on the first click rather than appearing.
     */
    private void toggleViewOnClick(int viewTitle, int viewId) {
        final View toggledView = findViewById(viewId);
        View title = findViewById(viewTitle);
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int visibility = toggledView.getVisibility() == View.GONE ? View.VISIBLE : View.GONE;
                toggledView.setVisibility(visibility);
            }
        });
    }
    
    /**
     * Restores the stored volume source and keeps it in sync with the radio group. The spinner and
     * bars are passed in because this method enables or disables them.
     */
    private void setupVolumeSource(final Spinner volumeSpinner, final SeekBar...bars)
    {
        RadioGroup g = (RadioGroup) findViewById(IdRes.vsRadioGroup);
        applyVolumeSource(prefs.isUseSystemVolume(), volumeSpinner, bars);
        // The initial check is made before the listener is attached, so restoring the stored
        // choice does not fire onCheckedChanged.
        g.check(prefs.isUseSystemVolume()? IdRes.rbSystemVolume : IdRes.rbCustomVolume);
        g.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                applyVolumeSource(checkedId == IdRes.rbSystemVolume, volumeSpinner, bars);
            }
        });
    }
    
    /**
     * System volume enables the stream spinner and disables all bars, and custom volume does the
     * reverse. The flag is saved on every call, including the first call from setupVolumeSource,
     * which writes back the value just read.
     */
    private void applyVolumeSource(boolean isSystem, Spinner volumeSpinner, SeekBar[] bars)
    {
        prefs.setUseSystemVolume(isSystem, getApplicationContext());
        volumeSpinner.setEnabled(isSystem);
        for(SeekBar b : bars) b.setEnabled(!isSystem);
    }

    /**
     * Called only for the package check in onCreate. It reveals the directory row and title, makes
     * the title fold its section like toggleViewOnClick does, shows the stored path, and wires the
     * change button to the chooser dialog.
     */
    private void setupRingtoneDir() {
        findViewById(IdRes.lineFonRingtoneDir).setVisibility(View.VISIBLE);
        final View v = findViewById(IdRes.activity_settings_part_ringtone_dir);
        View vTitle = findViewById(IdRes.tvRingtoneDir);
        vTitle.setVisibility(View.VISIBLE);
        vTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v1) {
                int visibility = v.getVisibility() == View.GONE ? View.VISIBLE : View.GONE;
                v.setVisibility(visibility);
            }
        });

        // Shows the stored path as-is. The same text is refreshed in onDirectoryPicked after a new
        // pick.
        TextView dirPath = (TextView) findViewById(IdRes.path);
        String ringtonePath = prefs.getRingtoneDir();
        dirPath.setText(ringtonePath);

        View change = findViewById(IdRes.change);
        change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager fm = getSupportFragmentManager();
                // If a chooser is already registered under CHOOSER_TAG, it is shown again rather
                // than creating a second instance.
                DialogFragment newFragment = (DialogFragment) fm.findFragmentByTag(CHOOSER_TAG);

                if (newFragment == null) {
                    // This activity is handed in as the listener, which is how onDirectoryPicked
                    // gets called.
                    newFragment = DirectoryChooserFragment.newInstance(SettingsActivity.this);
                }

                // Showing under CHOOSER_TAG lets onDirectoryPicked find and dismiss this dialog by
                // the same tag.
                newFragment.show(fm, CHOOSER_TAG);
            }
        });
    }

    /**
     * Restores and saves the ringtone played before the alarm. The stored value is read through
     * Settings2, but a pick is written through prefs.
     */
    private void setupPreAlertSpinner() {

        Context ctx = getApplicationContext();
        BuiltinRingtone pre = Settings2.getPreAlarmRingtone(ctx);

        Spinner preAlertChoice = (Spinner) findViewById(IdRes.spinnerPreAlert);
        RingtoneAdapter adapter = new RingtoneAdapter(ctx, pre);
        preAlertChoice.setAdapter(adapter);
        // The initial selection is the stored ringtone's position within BuiltinRingtone.values().
        preAlertChoice.setSelection(CommonUtils.indexOfItem(BuiltinRingtone.values(), pre));
        preAlertChoice.setOnItemSelectedListener(new SelectionListener<BuiltinRingtone>(adapter) {
            @Override
            protected void onItemPicked(BuiltinRingtone item) {
                prefs.setPreAlarmRingtone(item, getApplicationContext());
            }
        });
    }

    /**
     * Restores and saves the audio stream choice. The spinner is returned so setupViews can hand
     * it to setupVolumeSource, which enables it only while system volume is chosen.
     */
    private Spinner setupVolumeTypeSpinner() {

        Context ctx = getApplicationContext();
        AudioStream stream = Settings2.getVolumeType(ctx);

        Spinner volumeType = (Spinner) findViewById(IdRes.spinnerVolumeType);
        FixedVoiceAdapter streamAdapter = new FixedVoiceAdapter(ctx, AudioStream.values(), stream);
        volumeType.setAdapter(streamAdapter);
        // The position comes from AudioStream.values(), the same array given to the adapter.
        volumeType.setSelection(CommonUtils.indexOfItem(AudioStream.values(), stream));
        volumeType.setOnItemSelectedListener(new SelectionListener<AudioStream>(streamAdapter) {
            @Override
            protected void onItemPicked(AudioStream item) {
                prefs.setVolumeType(item, getApplicationContext());
            }
        });

        return volumeType;
    }

    /**
     * This pair is bound to the 12-hour flag. The checkbox saves its own state, while a row click
     * flips the stored value and pushes it to the checkbox, so the preference stays the source of
     * truth.
     */
    private void setupMode12hr() {

        final CheckBox checkBox = (CheckBox) findViewById(IdRes.checkBoxMode12hr);
        checkBox.setChecked(prefs.isMode12Hr());
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prefs.setMode12Hr(checkBox.isChecked(), getApplicationContext());
            }
        });
        // The row's click toggles from the stored value instead of from the checkbox, then moves
        // the checkbox to match.
        View mode12hr = findViewById(IdRes.cbMode12hr);
        mode12hr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean newValue = !prefs.isMode12Hr();
                prefs.setMode12Hr(newValue, getApplicationContext());
                checkBox.setChecked(newValue);
            }
        });
    }

    /**
     * This is bound to the alternative headset control flag. The checkbox and row clicks work the
     * same way as in setupMode12hr.
     */
    private void setupAlternativeHeadset() {

        final CheckBox cbAlternativeHeadsetControl = (CheckBox) findViewById(IdRes.checkBoxAlternativeHeadsetControl);
        cbAlternativeHeadsetControl.setChecked(prefs.isAlternativeHeadsetControl());
        cbAlternativeHeadsetControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prefs.setAlternativeHeadsetControl(cbAlternativeHeadsetControl.isChecked(), getApplicationContext());
            }
        });
        View cbAlternativeHeadset = findViewById(IdRes.cbAlternativeHeadsetControl);
        cbAlternativeHeadset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean newValue = !prefs.isAlternativeHeadsetControl();
                prefs.setAlternativeHeadsetControl(newValue, getApplicationContext());
                cbAlternativeHeadsetControl.setChecked(newValue);
            }
        });
    }

    /**
     * This is bound to the notification flag. The checkbox saves its own state, and a row click
     * flips the stored value.
     */
    private void setupAlarmClockNotification() {

        final CheckBox cbAlarmClockNotification = (CheckBox) findViewById(IdRes.checkBoxAlarmClockNotification);
        cbAlarmClockNotification.setChecked(prefs.isNotif());
        cbAlarmClockNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prefs.setNotif(cbAlarmClockNotification.isChecked(), getApplicationContext());
            }
        });
        View cbAlarmClock = findViewById(IdRes.cbAlarmClockNotification);
        cbAlarmClock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean newValue = !prefs.isNotif();
                prefs.setNotif(newValue, getApplicationContext());
                cbAlarmClockNotification.setChecked(newValue);
            }
        });
    }

    /**
     * Restores and saves the seasonal flag only while DeviceUtils.isNewYearPeriod() is true;
     * outside that period the checkbox keeps its layout state and gets no listeners. The row's
     * visibility is set separately in onResume.
     */
    private void setupNewYear() {
        final CheckBox checkBox = (CheckBox) findViewById(IdRes.checkBoxNewYear);
        
        if (DeviceUtils.isNewYearPeriod()) {
            checkBox.setChecked(prefs.isNewYear());
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean expectedValue = checkBox.isChecked();
                    prefs.setNewYear(expectedValue, getApplicationContext());
                }
            });
            findViewById(IdRes.cbNewYear).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean newValue = !prefs.isNewYear();
                    prefs.setNewYear(newValue, getApplicationContext());
                    checkBox.setChecked(newValue);
                }
            });
        }
    }

    /**
     * This is bound to the screen-off-only shake flag. The checkbox saves its own state, and a row
     * click flips the stored value.
     */
    private void setupOnlyFon() {

        final CheckBox checkBox = (CheckBox) findViewById(IdRes.cbOnlyFon);

        checkBox.setChecked(prefs.isAccelOnlyFon());
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean expectedValue = checkBox.isChecked();
                prefs.setAccelOnlyFon(expectedValue, getApplicationContext());
            }
        });
        View onlyFon = findViewById(IdRes.onlyFon);
        onlyFon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean newValue = !prefs.isAccelOnlyFon();
                prefs.setAccelOnlyFon(newValue, getApplicationContext());
                checkBox.setChecked(newValue);
            }
        });
    }

    /**
     * This is bound to the pre-alarm flag. The checkbox saves its own state, and a row click flips
     * the stored value.
     */
    private void setupPreAlarm() {

        final CheckBox checkBox = (CheckBox) findViewById(IdRes.checkBoxPreAlarm);
        checkBox.setChecked(prefs.isPreAlarmEnabled());
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prefs.setPreAlarmEnabled(checkBox.isChecked(), getApplicationContext());
            }
        });
        View preAlarmActive = findViewById(IdRes.preAlarmActive);
        preAlarmActive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean newValue = !prefs.isPreAlarmEnabled();
                prefs.setPreAlarmEnabled(newValue, getApplicationContext());
                checkBox.setChecked(newValue);
            }
        });
    }

	/**
	 * The volume spinner and both seek bars must be set up before setupVolumeSource, because it
	 * enables or disables them from the stored source. The three title toggles only attach click
	 * handlers and leave each section's starting visibility to the layout.
	 */
	protected void setupViews() {
        toggleViewOnClick(IdRes.tvSensTitle, IdRes.activity_settings_part_accel);
        toggleViewOnClick(IdRes.tvVolumeTitle, IdRes.activity_settings_part_volume);
        toggleViewOnClick(IdRes.tvPreAlarm, IdRes.activity_settings_part_pre_alarm);

        setupSensitivity();

        Spinner volumeSpinner = setupVolumeTypeSpinner();

        SeekBar speakVolume = setupSpeakVolume();
        SeekBar alarmVolume = setupAlarmVolume();
        // Both bars are passed as varargs, so a custom source enables both at once and system
        // volume disables both.
        setupVolumeSource(volumeSpinner, speakVolume, alarmVolume);

        setupNewYear();
        setupMode12hr();
        setupAlarmClockNotification();
        setupAlternativeHeadset();
        setupOnlyFon();
        setupPreAlarm();
        setupPreAlertSpinner();
    }

    /**
     * Maps the stored float sensitivity onto a 0..100 bar using two bounds read from dimension
     * resources. It maps the bar position back with the same two bounds when the touch ends, so
     * the round trip stays within those limits.
     */
    public void setupSensitivity() {
        final SeekBar accel = (SeekBar) findViewById(IdRes.sbAccel);
        
        float fSensitivity = Settings2.getSensitivity(this);
        final float high = ViewUtils.getFloatResource(this, DimenRes.accel_sensitivy_high);
        final float low = ViewUtils.getFloatResource(this, DimenRes.accel_sensitivy_low);
        // The starting percent comes from where the stored sensitivity sits between the high and
        // low bounds.
        sensitivityPercent = AccelMath.percentRemaining(high, low, fSensitivity);
        
        accel.setMax(100);
        accel.setProgress(sensitivityPercent);

        accel.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                Context ctx = getBaseContext();
                // Converts the last tracked percent back into a float between the same high and
                // low bounds used on load.
                float sensitivity = AccelMath.interpolate(high, low, sensitivityPercent);
                Log.d("SettingsActivity", "Save New sensetivity value " + sensitivity);
                Settings2.setSensitivity(ctx, sensitivity);
                // The shake detection is restarted only while the shake feature is on. When it is
                // off, the new value is just stored and read later.
                if (Settings2.isAccel(ctx)) {
                    // restart the shake detection so the new sensitivity takes effect
                    WakedAccelerometerFeature.getInstance().disable(ctx);
                    WakedAccelerometerFeature.getInstance().enable(ctx);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Log.d("SettingsActivity", "New sensetivity percent value " + progress);
                // Only the field is updated while dragging. Nothing is saved until
                // onStopTrackingTouch.
                sensitivityPercent = progress;
            }
        });
    }

    /**
     * Sets up the spoken-time volume bar over the system stream's range, 0 up to its maximum. The
     * bar is returned for setupVolumeSource.
     */
    public SeekBar setupSpeakVolume() {
        SeekBar speakVolume = (SeekBar)findViewById(IdRes.sbSpeakVolume);
        final int volume = Settings2.getSpeakVolume(this);
        AudioManager audioManager = (AudioManager)getSystemService(AUDIO_SERVICE);
        int volMax = audioManager.getStreamMaxVolume(AudioManager.STREAM_SYSTEM);

        speakVolume.setMax(volMax);
        // A stored value above the new maximum is clamped to the maximum by SeekBar.setProgress.
        speakVolume.setProgress(volume);

        speakVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Only the position at release is saved, so the steps passed while dragging are
                // never written.
                int value = seekBar.getProgress();
                Log.d("SettingsActivity", "Save New speak time volume  " + value);
                prefs.setSpeakVolume(value, getApplicationContext());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }
        });

        return speakVolume;
    }

    /**
     * Sets up the alarm volume bar the same way as setupSpeakVolume, except for the wider range
     * below. The bar is returned for setupVolumeSource.
     */
    public SeekBar setupAlarmVolume() {
        SeekBar alarmVolume = (SeekBar)findViewById(IdRes.sbAlarmVolume);
        final int volume = Settings2.getAlarmVolume(this);
        AudioManager audioManager = (AudioManager)getSystemService(AUDIO_SERVICE);
        
        // The bar runs one step past the system stream maximum. For example, a stream maximum of 7
        // gives a range of 0..8. The chosen value is stored as-is as the alarm volume.
        int volMax = audioManager.getStreamMaxVolume(AudioManager.STREAM_SYSTEM) + 1;

        alarmVolume.setMax(volMax);
        alarmVolume.setProgress(volume);

        alarmVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int value = seekBar.getProgress();
                Log.d("SettingsActivity", "Save New alarm volume  " + value);
                // Saved on release only, like the speak volume.
                prefs.setAlarmVolume(value, getApplicationContext());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }
        });

        return alarmVolume;
    }

	/**
	 * Closes the chooser by its tag and shows whatever ringtone directory is stored at that
	 * moment. The new path appears only if the chooser saved it before calling back.
	 */
	@Override
	public void onDirectoryPicked() {
		UiUtils.dismissFragment(getSupportFragmentManager(), CHOOSER_TAG);
		TextView dirPath = (TextView) findViewById(IdRes.path);
        String ringtonePath = prefs.getRingtoneDir();
        dirPath.setText(ringtonePath);
	}
	
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_settings);
        setupViews();

        // The ringtone directory controls are set up only when CommonUtils.hasFileExtension
        // accepts the package name. Otherwise those rows stay as the layout defines them.
        if (CommonUtils.hasFileExtension(getPackageName())) {
            setupRingtoneDir();
        }
    }

    @Override
    protected void onResume() {
        // Checked on every resume, so the row shows or hides as the date check changes between
        // visits. The check runs before super.onResume.
        findViewById(IdRes.cbNewYear).setVisibility(DeviceUtils.isNewYearPeriod() ? View.VISIBLE : View.GONE);
        super.onResume();
    }
}
