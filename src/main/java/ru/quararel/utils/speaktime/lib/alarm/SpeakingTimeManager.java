package ru.quararel.utils.speaktime.lib.alarm;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import ru.quararel.utils.exception.ConfigException;
import ru.quararel.utils.exception.LoadException;
import ru.quararel.utils.speaktime.lib.App;
import ru.quararel.utils.speaktime.lib.AppResources;
import ru.quararel.utils.speaktime.lib.feature.speak.SpeakingConfig;
import ru.quararel.utils.speaktime.lib.feature.speak.SpeakingPlayer;
import ru.quararel.utils.speaktime.lib.feature.speak.player.SpeakingTimeSoundPlayer;
import ru.quararel.utils.speaktime.lib.model.RingtoneInfo;
import ru.quararel.utils.speaktime.lib.types.RingtoneChoice;
import ru.quararel.utils.speaktime.lib.types.VoiceVariant;
import ru.quararel.utils.speaktime.lib.util.Settings2;
import ru.quararel.utils.speaktime.lib.provider.AppSettings;

/**
 * Управление произношением времени и проигрыванием оповещений.
 */
public class SpeakingTimeManager {


    /** Настройки приложения. */
    private static AppSettings settings;

    /** Проигрыватель звука/голоса. */
    private static SpeakingPlayer speaker;

    /**
     * Произнести текущее время.
     *
     * @throws ConfigException Если проигрыватель не инициализирован.
     */
    public static void speakCurrentTime() throws ConfigException, LoadException {
        // Read from the app, not the static settings, so that before initialization speak throws
        // the ConfigException that callers recover from.
        speak(App.getInstance().getClockSettings().getSpeakVolume(), false);
    }

    /**
     * Произнести текущее время со вступлением если требуется и звуковым оповещением.
     *
     * @param volume Громкость текущего времени.
     * @param vibrateBell Надо ли вибр.
     * @throws ConfigException Если проигрыватель не инициализирован.
     */
    public static void speak(int volume, boolean vibrateBell) throws ConfigException, LoadException {
        // A null speaker raises ConfigException, which the *Safe methods treat as the signal to
        // initialize and retry once.
        if (speaker != null) {
            if (settings.isPreAlarmEnabled()) {
                speaker.speakTimeWithPreAlarm(volume, vibrateBell, settings.getPreAlarmRingtone().getFileRes());
            } else {
                speaker.speakTime(volume, vibrateBell);
            }
        } else {
            throw new ConfigException("Feature does not initialization");
        }
    }

    /**
     * Проиграть оповещение из ресурса.
     *
     * @param volume Громкость текущего времени.
     * @param vibrateBell Надо ли вибр.
     * @param fileId Идентификатор ресурса с оповещением.
     * @throws ConfigException Если проигрыватель не инициализирован.
     */
    private static void speakAt(int volume, boolean vibrateBell, int fileId) throws ConfigException, LoadException {
        if (speaker != null) {
            speaker.playSingleTask(volume, fileId, vibrateBell);
        } else {
            throw new ConfigException("Feature does not initialization");
        }
    }

    /**
     * Проиграть оповещение из файла.
     *
     * @param volume Громкость текущего времени.
     * @param vibrateBell Надо ли вибр.
     * @param fileName Путь к файлу с оповещением.
     * @throws ConfigException Если проигрыватель не инициализирован.
     */
    private static void speakFile(int volume, boolean vibrateBell, String fileName)
            throws ConfigException, LoadException {
        if (speaker != null) {
            speaker.playSingleTaskPath(volume, fileName, vibrateBell);
        } else {
            throw new ConfigException("Feature does not initialization");
        }
    }

    /**
     * Инициализирует проигрыватель с голосом из настроек.
     *
     * @param context Контекст.
     */
    public static void initSpeaker(Context context) {
        // initialize does nothing when a speaker already exists, so this call never switches the
        // voice of a running player.
        initialize(context, Settings2.getActiveVoice(context));
    }

    /**
     * Произнести текущее время со вступлением если требуется и звуковым оповещением.
     * <p/>
     * Гарантируется 2 попытки вывода используя двойной try/catche.
     * Если попытки неудачны - выдается сообщение в тосте.
     *
     * @param context Контекст
     * @param volume Громкость текущего времени.
     * @param vibrateBell Надо ли вибр.
     */
    public static void speakSafe(Context context, int volume, boolean vibrateBell) {
        // LoadException gets a toast without a retry. Only ConfigException triggers initialization
        // and a single second attempt.
        try {
            speak(volume, vibrateBell);
        } catch (LoadException ex) {
            Log.e("SpeakingTimeManager", "", ex);
            Toast.makeText(context, AppResources.StringRes.speak_err, Toast.LENGTH_SHORT).show();
        } catch (ConfigException ex) {
            Log.e("SpeakingTimeManager", "Critical", ex);
            // Инициализируем проигрыватель и повторяем попытку.
            initSpeaker(context);
            try {
                // Any exception from the retry is logged and shown as a toast, not rethrown.
                speak(volume, vibrateBell);
            } catch (Exception ex2) {
                Log.e("SpeakingTimeManager", "Second attempt after initialization", ex2);
                Toast.makeText(context, AppResources.StringRes.speak_err, Toast.LENGTH_SHORT).show();

            }
        }
    }

    /**
     * Проиграть оповещение из ресурса.
     * <p/>
     * При неудаче делается попытка инициализировать проигрыватель и повторить вызов. Если попытки
     * неудачны - выдается сообщение в тосте.
     *
     * @param context Контекст
     * @param volume Громкость текущего времени.
     * @param vibrateBell Надо ли вибр.
     * @param filesId Идентификатор RAW ресурса, который нужно использовать для оповещения.
     */
    public static void speakSafeAt(Context context, int volume, boolean vibrateBell, int filesId) {
        try {
            // The same rules as in speakSafe apply: a toast on LoadException, and one
            // initialize-and-retry on ConfigException.
            speakAt(volume, vibrateBell, filesId);
        } catch (LoadException ex) {
            Log.e("SpeakingTimeManager", "", ex);
            Toast.makeText(context, AppResources.StringRes.speak_err, Toast.LENGTH_SHORT).show();
        } catch (ConfigException ex) {
            Log.e("SpeakingTimeManager", "Critical", ex);
            // Инициализируем проигрыватель и повторяем попытку.
            initSpeaker(context);
            try {
                speakAt(volume, vibrateBell, filesId);
            } catch (Exception ex2) {
                Log.e("SpeakingTimeManager", "Second attempt after initialization", ex2);
                Toast.makeText(context, AppResources.StringRes.speak_err, Toast.LENGTH_SHORT).show();

            }
        }
    }

    /**
     * Проиграть оповещение из файла.
     * <p/>
     * При неудаче делается попытка инициализировать проигрыватель и повторить вызов. Если попытки
     * неудачны - выдается сообщение в тосте.
     *
     * @param context Контекст
     * @param volume Громкость текущего времени.
     * @param vibrateBell Надо ли вибр.
     * @param fileName URI файла с оповещением.
     */
    public static void speakSafeFile(Context context, int volume, boolean vibrateBell, String fileName) {
        try {
            // The same rules as in speakSafe apply: a toast on LoadException, and one
            // initialize-and-retry on ConfigException.
            speakFile(volume, vibrateBell, fileName);
        } catch (LoadException ex) {
            Log.e("SpeakingTimeManager", "", ex);
            Toast.makeText(context, AppResources.StringRes.speak_err, Toast.LENGTH_SHORT).show();
        } catch (ConfigException ex) {
            Log.e("SpeakingTimeManager", "Critical", ex);
            // Инициализируем проигрыватель и повторяем попытку.
            initSpeaker(context);
            try {
                speakFile(volume, vibrateBell, fileName);
            } catch (Exception e) {
                Log.e("SpeakingTimeManager", "Second attempt after initialization", e);
                Toast.makeText(context, AppResources.StringRes.speak_err, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Озвучить системную запись.
     *
     * @param context Контекст.
     * @param volumeMasterValue Громкость оповещения.
     * @param vibrateBell Признак, нужно ли вызывать вибрацию.
     * @param ringtone Запись справочника.
     */
    public static void speakSafeFor(Context context, int volumeMasterValue, boolean vibrateBell,
                                    RingtoneInfo ringtone) {

        if (ringtone.isSystem()) {
            // valueOf throws IllegalArgumentException when the name matches no RingtoneChoice
            // constant, and that exception is not caught here.
            RingtoneChoice choice = RingtoneChoice.valueOf(ringtone.getName());
            if (choice == RingtoneChoice.CUR_TIME) {
                // Произносим текущее время
                speakSafe(context, volumeMasterValue, vibrateBell);
            } else {
                // Проигрывание стандартного файла
                speakSafeAt(context, volumeMasterValue, vibrateBell, choice.getFileRes());
            }
        } else {
            // Файл звука может быть не в raw ресурсах, а в файлах.
            speakSafeFile(context, volumeMasterValue, vibrateBell, ringtone.getUri());
        }
    }

    /**
     * Инициализировать проигрыватель для произношения времени, при повторном вызове ничего не
     * выполняется.
     *
     * @param context Контекст.
     * @param type Тип используемого голоса для произношения.
     */
    public static void initialize(Context context, VoiceVariant type) {
        // Only the first call creates a player. Later calls ignore type, and only
        // initializeFeature replaces the player.
        if (speaker == null) {
            initializeFeature(context, type);
        }
    }

    /**
     * Остановить воспроизведение.
     *
     * @throws ConfigException Если проигрыватель не инициализирован.
     */
    public static void stopPlayback() throws ConfigException {
        // This stops playback and follows the same null-speaker rule as speak.
        if (speaker != null) {
            speaker.stopPlayback();
        } else {
            throw new ConfigException("Feature does not initialization");
        }
    }

    /**
     * Произнести текущее время с громкостью из настроек.
     *
     * @param context Контекст
     */
    public static void speakSafeCurrent(Context context) {
        speakSafe(context, App.getInstance().getClockSettings().getSpeakVolume(), false);
    }

    /**
     * Инициализирует фичу произношения времени, останавливая прежний проигрыватель.
     *
     * @param context Контекст.
     * @param voiceType Тип произношения
     */
    public static void initializeFeature(Context context, VoiceVariant voiceType) {
        final App app = App.getInstance();
        // This is the only place settings is assigned. Methods that read it need this to have run.
        settings = app.getClockSettings();
        final SpeakingConfig config = app.createSpeakingConfig(voiceType);
        // Unlike initialize, this always replaces the player, and the old one is stopped before
        // the new one is created.
        if (speaker != null) {
            speaker.stopPlayback();
        }
        speaker = new SpeakingTimeSoundPlayer(context, config);
    }

    /**
     * Остановить воспроизведение с повторной попыткой после инициализации.
     *
     * @param context Контекст.
     */
    public static void stopPlaybackSafe(Context context) {
        try {
            // A ConfigException here leads to initialization and one more attempt; a second
            // failure is only logged and shown as a toast.
            stopPlayback();
        } catch (ConfigException e) {
            Log.e("SpeakingTimeManager", "Critical", e);
            // Инициализируем проигрыватель и повторяем попытку.
            initSpeaker(context);

            try {
                stopPlayback();
            } catch (Exception ex2) {
                Log.e("SpeakingTimeManager", "Second attempt after initialization", ex2);
                Toast.makeText(context, AppResources.StringRes.speak_err, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
