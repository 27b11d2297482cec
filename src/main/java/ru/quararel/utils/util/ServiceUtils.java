/*
 * Starts or stops a service only when its running state differs from the one wanted. The state is
 * read by matching the class name against the ActivityManager's list of running services.
 */
package ru.quararel.utils.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

public class ServiceUtils {

    public static void startServiceIfStopped(Context context, Class<?> service) {
        if (!isServiceRunning(service, context)) {
            context.startService(new Intent(context, service));
        }
    }

    public static boolean isServiceRunning(Class<?> serviceClass, Context context) {
        return isServiceRunningByName(serviceClass.getName(), context);
    }

    public static boolean isServiceRunningByName(String className, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE requests the whole list, so no running service is left out of the
        // match.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (className.equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public static void stopServiceIfRunning(Context context, Class<?> service) {
        if (isServiceRunning(service, context)) {
            context.stopService(new Intent(context, service));
        }
    }

}
