/*
 * Builds and posts one alarm notification: the alarm's period, formatted according to the app's
 * 12-hour setting, is joined with its label into a single text that becomes the ticker and the
 * content text. The settings object is fetched once, when the class loads, and is read again on
 * each call.
 */
package ru.quararel.utils.speaktime.lib.alarm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import java.text.MessageFormat;

import ru.quararel.utils.speaktime.lib.App;
import ru.quararel.utils.speaktime.lib.AppResources;
import ru.quararel.utils.speaktime.lib.model.AlarmSettings;
import ru.quararel.utils.speaktime.lib.util.TimeFormatter;
import ru.quararel.utils.speaktime.lib.provider.AppSettings;

/**
 * Класс для показа уведомлений о будильнике.
 */
public class NotificationHelper {

    /** Настройки приложения. */
    private static AppSettings settings = App.getInstance().getClockSettings();

    /**
     * Показывает нотификацию о текущем будильнике.
     *
     * @param context Контекст.
     * @param alarmSettings Настройки будильника.
     */
    public static void showAlarmNotification(Context context, AlarmSettings alarmSettings) {

        // Пустой интент для нотификации.
        Intent intent = new Intent();

        // Делаем надпись с временем будильника.
        String timestamp = TimeFormatter.formatPeriod(alarmSettings,
                settings.isMode12Hr());

        String label = alarmSettings.getLabel();
        // A null or empty label falls back to the default alarm string resource.
        boolean labelExists = (label != null && !label.isEmpty());
        // The result is the period, then a colon and a space, then the label text.
        String notifText = MessageFormat.format("{0}: {1}",
                timestamp,
                labelExists ? label : context.getString(AppResources.StringRes.notif_alarmclock_default));

        // Заполняем RemoteViews текстом уведомления.
        final RemoteViews views = new RemoteViews(context.getPackageName(), AppResources.LayoutRes.notification);
        views.setTextViewText(AppResources.IdRes.text, notifText);

        // Request code 0 with FLAG_UPDATE_CURRENT makes every call reuse the same PendingIntent,
        // which wraps an intent with no target. Auto-cancel removes the notification once it is
        // tapped.
        NotificationCompat.Builder notifBuilder = new NotificationCompat.Builder(context)
                .setSmallIcon(AppResources.DrawableRes.clock_on)
                .setContentTitle(context.getString(AppResources.StringRes.app_name))
                .setAutoCancel(true)
                .setTicker(notifText)
                .setWhen(System.currentTimeMillis())
                .setDefaults(NotificationCompat.DEFAULT_LIGHTS)
                .setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
        notifBuilder.setContentText(notifText);

        // Отображаем нотификацию.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed id 11 makes each new alarm notification replace the previous one instead of
        // adding another.
        notificationManager.notify(11, notifBuilder.build());
    }

}
