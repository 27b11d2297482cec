/*
 * Application subclass that holds process-wide state. In onCreate it publishes itself as a static
 * singleton and then builds the settings and day-label providers. It also keeps a replaceable
 * analytics collector that starts as the logging implementation. Other classes reach all of this
 * through getInstance, which returns null before onCreate has run. createSpeakingConfig is a
 * factory that maps a voice variant to a numerals configuration.
 */
package ru.quararel.utils.speaktime.lib;

import android.app.Application;

import ru.quararel.utils.speaktime.lib.analytics.AnalyticCollector;
import ru.quararel.utils.speaktime.lib.analytics.AnalyticCollectorImpl;
import ru.quararel.utils.speaktime.lib.feature.speak.SpeakingConfig;
import ru.quararel.utils.speaktime.lib.feature.speak.voice.EnglishMaleNumerals;
import ru.quararel.utils.speaktime.lib.feature.speak.voice.EnglishWomanNumerals;
import ru.quararel.utils.speaktime.lib.feature.speak.voice.RussianFemaleNumerals;
import ru.quararel.utils.speaktime.lib.feature.speak.voice.RussianMaleNumerals;
import ru.quararel.utils.speaktime.lib.types.VoiceVariant;
import ru.quararel.utils.speaktime.lib.provider.AppSettings;
import ru.quararel.utils.speaktime.lib.provider.DayLabels;

public class App extends Application {
    /**
     * Set once in onCreate. It is static so receivers and activities can reach the application
     * without a Context.
     */
    private static App instance;
    private AppSettings clockSettings;
    private DayLabels dayLabels;
    private AnalyticCollector analytics = new AnalyticCollectorImpl();

    public static App getInstance() {
        return instance;
    }

    /**
     * Returns a new object on every call. Any variant without its own case falls back to the
     * Russian female numerals, the same as RU_W1.
     */
    public SpeakingConfig createSpeakingConfig(VoiceVariant voice) {
        SpeakingConfig config;
        switch (voice) {
            case RU_M1:
                config = new RussianMaleNumerals();
                break;
            case RU_W1:
                config = new RussianFemaleNumerals();
                break;
            case EN_M1:
                config = new EnglishMaleNumerals();
                break;
            case EN_W1:
                config = new EnglishWomanNumerals();
                break;
            default:
                config = new RussianFemaleNumerals();
                break;
        }
        return config;
    }

    public void setAnalytics(AnalyticCollector analytics) {
        this.analytics = analytics;
    }

    public AppSettings getClockSettings() {
        return clockSettings;
    }

    public DayLabels getDayLabels() {
        return dayLabels;
    }

    /**
     * Protected so a subclass can build its own components; onCreate calls it once.
     */
    protected void initComponents() {
        clockSettings = new AppSettings(this);
        dayLabels = new DayLabels(this);
    }

    public AnalyticCollector getAnalytics() {
        return analytics;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before initComponents, so getInstance is already non-null while the providers
        // are being built.
        instance = this;
        instance.initComponents();
    } // end onCreate

}
