/*
 * Singleton switch for the speaking-time foreground service: enable starts it and disable stops it
 * through the ServiceUtils helpers. Unlike the accelerometer feature, no setting is consulted for
 * whether it is active.
 */
package ru.quararel.utils.speaktime.lib.feature.speak;

import android.content.Context;

import ru.quararel.utils.util.ServiceUtils;
import ru.quararel.utils.speaktime.lib.feature.AbstractFeature;
import ru.quararel.utils.speaktime.lib.feature.Feature;

public class SpeakingTimeFeature  extends AbstractFeature {

    private static SpeakingTimeFeature instance = null;

    private static final Class<?> serviceClass = SpeakingTimeService.class;

    public static Feature getInstance() {
        if (instance == null) {
            instance = new SpeakingTimeFeature();
        }
        return instance;
    }


    @Override
    public void enable(Context context) {
        ServiceUtils.startServiceIfStopped(context, serviceClass);
    }

    @Override
    public void disable(Context context) {
        ServiceUtils.stopServiceIfRunning(context, serviceClass);
    }

    @Override
    public boolean isActive(Context context) {
        // Always true, so callers checking isActive never treat this feature as off.
        return true;
    }

}
