/*
 * Static device checks: a calendar window around the new year, and whether the device has an
 * accelerometer or a vibrator.
 */
package ru.quararel.utils.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Vibrator;

import java.util.Calendar;

public class DeviceUtils {

    public static boolean isNewYearPeriod() {
        int dayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        // Example: day 5 and day 351 return true, while day 12 and day 350 return false.
        return dayOfYear < 12 || dayOfYear > 350;
    }

    public static boolean hasAccelerometer(Context context) {
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // A missing SensorManager counts as having no accelerometer.
        return sensorManager != null && sensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER).size() > 0;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static boolean hasVibrator(Context context) {
        // Unlike hasAccelerometer, this has no null check on the system service.
        return ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).hasVibrator();
    }

}
