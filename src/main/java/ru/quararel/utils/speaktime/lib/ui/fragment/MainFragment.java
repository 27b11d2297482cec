/*
 * Provides the abstract main screen. It binds links to the help, alarm and settings screens,
 * toggle buttons for shake control and headset control, a speak-time button, language and voice
 * spinners, and a help frame shown once. States are read and written through Settings2 and
 * AppSettings, and the shake and headset features are switched on or off along with their
 * settings. Subclasses supply initViews and onNewFunctionClicked and may narrow the voice list
 * through getVoices. Picking a language rebuilds the voice spinner for that language.
 */
package ru.quararel.utils.speaktime.lib.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import ru.quararel.utils.speaktime.lib.App;
import ru.quararel.utils.speaktime.lib.AppResources;
import ru.quararel.utils.speaktime.lib.alarm.SpeakingTimeManager;
import ru.quararel.utils.speaktime.lib.analytics.AnalyticCollector;
import ru.quararel.utils.speaktime.lib.feature.headset.HeadsetFeature;
import ru.quararel.utils.speaktime.lib.feature.shaker.WakedAccelerometerFeature;
import ru.quararel.utils.speaktime.lib.provider.AppSettings;
import ru.quararel.utils.speaktime.lib.types.Language;
import ru.quararel.utils.speaktime.lib.types.VoiceVariant;
import ru.quararel.utils.speaktime.lib.ui.activity.AlarmClockActivity;
import ru.quararel.utils.speaktime.lib.ui.activity.HelpActivity;
import ru.quararel.utils.speaktime.lib.ui.activity.SettingsActivity;
import ru.quararel.utils.speaktime.lib.ui.spinner.LanguageAdapter;
import ru.quararel.utils.speaktime.lib.ui.spinner.SelectionListener;
import ru.quararel.utils.speaktime.lib.ui.spinner.VoiceAdapter;
import ru.quararel.utils.speaktime.lib.util.CommonUtils;
import ru.quararel.utils.speaktime.lib.util.Settings2;
import ru.quararel.utils.util.DeviceUtils;
import ru.quararel.utils.util.ViewUtils;

public abstract class MainFragment extends Fragment {

    /**
     * Assigned at the end of onCreateView and used only by the speak button's click handler.
     */
    private AnalyticCollector analyticsTracker;
    /**
     * Taken from the App singleton when the fragment is constructed, so the App instance must
     * already exist by then.
     */
    private final AppSettings preferences = App.getInstance().getClockSettings();

    /**
     * Called during onCreateView, after the navigation links are set and before the buttons and
     * spinners; it gets no view argument.
     */
    protected abstract void initViews();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    private void initNewFunctionLink(View v) {
        v.findViewById(AppResources.IdRes.textNewFunction).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNewFunctionClicked();
            }
        });
    }

    protected abstract void onNewFunctionClicked();

    /**
     * Shows the voices of the given language with that language's saved voice selected. A pick
     * first initializes speaking for the new voice and then saves it as active.
     */
    private void setupVoiceSpinner(final View v, Language language) {
        final VoiceVariant currentVoice = Settings2.getVoiceForLanguage(getActivity(), language);
        final VoiceVariant[] voicesList = getVoices(language);
        Spinner voiceSpinner = (Spinner) v.findViewById(AppResources.IdRes.spinnerVoice);
        final VoiceAdapter adapter = new VoiceAdapter(getActivity(), voicesList, currentVoice);
        voiceSpinner.setAdapter(adapter);
        voiceSpinner.setSelection(CommonUtils.indexOfItem(voicesList, currentVoice));
        voiceSpinner.setOnItemSelectedListener(
                new SelectionListener<VoiceVariant>(adapter) {
                    @Override
                    protected void onItemPicked(VoiceVariant selected) {
                        SpeakingTimeManager.initializeFeature(getActivity(), selected);
                        Settings2.setActiveVoice(getActivity(), selected);
                    }
                }
        );
    }

    /**
     * Hook for subclasses; by default it offers every voice the language declares.
     */
    protected VoiceVariant[] getVoices(Language language) {
        return language.getVoices();
    }

    /**
     * A language pick saves the language and then rebuilds the voice spinner, replacing its
     * adapter and listener and selecting the voice saved for the new language.
     */
    private void setupLanguageSpinner(final View v) {
        final Language current = Settings2.getActiveLanguage(getActivity());
        Spinner languageSpinner = (Spinner) v.findViewById(AppResources.IdRes.spinnerLanguage);
        final LanguageAdapter adapter = new LanguageAdapter(getActivity(), current);
        languageSpinner.setAdapter(adapter);
        languageSpinner.setSelection(CommonUtils.indexOfItem(Language.values(), current));
        languageSpinner.setOnItemSelectedListener(
                new SelectionListener<Language>(adapter) {
                    @Override
                    protected void onItemPicked(Language selected) {
                        Settings2.setActiveLanguage(getActivity(), selected);
                        setupVoiceSpinner(v, selected);
                    }
                }
        );
    }

    /**
     * Sets the headset button's icon to match the state the click handler is about to save.
     */
    private void refreshSpeakerFonIcon(View parentView, boolean newState) {
        int icon = newState ? AppResources.DrawableRes.speakerfon_on : AppResources.DrawableRes.speakerfon_off;
        ImageView btnSpeakerFon = (ImageView) parentView.findViewById(AppResources.IdRes.speakerfonView);
        btnSpeakerFon.setImageResource(icon);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(AppResources.LayoutRes.fragment_main, container, false);

        // Used below to read the saved headset-control and shake settings.
        FragmentActivity activity = getActivity();
        ViewUtils.setActivityOnClick(rootView, AppResources.IdRes.textViewHelp, HelpActivity.class);
        ViewUtils.setActivityOnClick(rootView, AppResources.IdRes.imgAlarm, AlarmClockActivity.class);
        ViewUtils.setActivityOnClick(rootView, AppResources.IdRes.viewSettings, SettingsActivity.class);

        initViews();
        setupShakerButton(rootView);
        setupSpeakerFonButton(rootView);
        setupSpeakButton(rootView);
        setupLanguageSpinner(rootView);
        setupVoiceSpinner(rootView, Settings2.getActiveLanguage(activity));
        initNewFunctionLink(rootView);
        // The help frame appears only while the dump-help flag is set. Closing it clears the flag,
        // so it stays hidden on later view creations.
        if (preferences.isDumpHelp()) {
            // The help frame is only hidden or shown here, and its close button is bound only
            // while the frame is visible.
            final View parentView = rootView.findViewById(AppResources.IdRes.frameDumpHelp);
            parentView.setVisibility(View.VISIBLE);
            setupCloseButton(parentView);
        }

        applySpeakerFonIcon(rootView, Settings2.isHeadsetControl(activity));
        // When no accelerometer exists the feature is not asked, and the off icon is shown.
        updateShakerIcon(rootView, DeviceUtils.hasAccelerometer(activity) && //short circuit
                WakedAccelerometerFeature.getInstance().isActive(activity));
        // The holiday icon needs both flags: the new-year setting and the date inside the new-year
        // period. If either is false, the plain icon is shown.
        updateSpeakButtonIcon(rootView, preferences.isNewYear() && DeviceUtils.isNewYearPeriod());
        Log.d("MainFragment", "onCreateView");
        analyticsTracker = App.getInstance().getAnalytics();
        return rootView;
    }

    /**
     * Hides the help frame and stores the flag as false, so later view creations skip it.
     */
    private void setupCloseButton(final View parentView) {
        parentView.findViewById(AppResources.IdRes.crossExit).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        parentView.setVisibility(View.GONE);
                        preferences.setDumpHelp(false, getActivity());
                    }
                });
    }

    /**
     * Sets the headset button's icon from the saved setting when the view is created.
     */
    private void applySpeakerFonIcon(View v, boolean isEnabled) {
        int icon = isEnabled ? AppResources.DrawableRes.speakerfon_on : AppResources.DrawableRes.speakerfon_off;
        ImageView btnSpeakerFon = (ImageView) v.findViewById(AppResources.IdRes.speakerfonView);
        btnSpeakerFon.setImageResource(icon);
    }

    /**
     * Each click flips the saved headset-control flag, updating the icon, then the setting, then
     * the HeadsetFeature state.
     */
    private void setupSpeakerFonButton(final View parentView) {
        View btnSpeakerFon = parentView.findViewById(AppResources.IdRes.speakerfonView);
        btnSpeakerFon.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Context context = v.getContext();
                        boolean newState = !Settings2.isHeadsetControl(context);
                        refreshSpeakerFonIcon(parentView, newState);
                        Settings2.setHeadsetControl(context, newState);
                        HeadsetFeature.getInstance().setEnabled(context, newState);
                    }
                });
    }

    /**
     * Chooses the on or off shaker icon; it does not change any setting.
     */
    private void updateShakerIcon(View parentView, boolean isEnabled) {
        int icon = isEnabled ? AppResources.DrawableRes.shaker_on : AppResources.DrawableRes.shaker_off;
        ImageView btnShaker = (ImageView) parentView.findViewById(AppResources.IdRes.btnAccel);
        btnShaker.setImageResource(icon);
    }

    /**
     * Without an accelerometer a click shows a toast and changes nothing. Otherwise it flips the
     * saved shake setting, updates the icon and enables or disables the feature to match.
     */
    private void setupShakerButton(final View parentView) {
        View btnShaker = parentView.findViewById(AppResources.IdRes.btnAccel);
        btnShaker.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Context context = v.getContext();
                        if (DeviceUtils.hasAccelerometer(context)) {
                            boolean newState = !Settings2.isAccel(context);
                            Settings2.setAccel(context, newState);
                            updateShakerIcon(parentView, newState);
                            WakedAccelerometerFeature.getInstance().setEnabled(context, newState);
                        } else {
                            Toast.makeText(context, AppResources.StringRes.accelAbsent, Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    /**
     * Uses the holiday artwork only when the caller passes true; both callers require the new-year
     * setting and the date period.
     */
    private void updateSpeakButtonIcon(View v, boolean isNewYear) {
        int icon = isNewYear ? AppResources.DrawableRes.btn_time_speak_newyear : AppResources.DrawableRes.btn_time_speak;
        ImageView btnSpeak = (ImageView) v.findViewById(AppResources.IdRes.btnSpeakTime);
        btnSpeak.setImageResource(icon);
    }

    /**
     * Each press sends one analytics event and then asks SpeakingTimeManager to speak the current
     * time.
     */
    private void setupSpeakButton(View v) {
        View btnSpeak = v.findViewById(AppResources.IdRes.btnSpeakTime);
        btnSpeak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("MainFragment", "speakTime");
                analyticsTracker.sendEvent("Speak", "Push", "BigButton", 1L);
                SpeakingTimeManager.speakSafeCurrent(getActivity());
            }
        });
    }

    @Override
    public void onResume() {
        // This repeats the icon check from view creation, so changes to the new-year setting or the
        // date period made since then are shown.
        View v = getView();
        // The icon is updated before super.onResume runs, using the same two-flag rule as
        // onCreateView.
        updateSpeakButtonIcon(v, preferences.isNewYear() && DeviceUtils.isNewYearPeriod());
        super.onResume();
    }
}
