/*
 * Singleton switch for the accelerometer service: enable starts it and disable stops it through
 * the ServiceUtils helpers. Whether the feature counts as active comes from the Settings2.isAccel
 * setting, not from the service's state.
 */
package ru.quararel.utils.speaktime.lib.feature.shaker;

import android.content.Context;

import ru.quararel.utils.util.ServiceUtils;
import ru.quararel.utils.speaktime.lib.feature.AbstractFeature;
import ru.quararel.utils.speaktime.lib.feature.Feature;
import ru.quararel.utils.speaktime.lib.util.Settings2;

public class WakedAccelerometerFeature extends AbstractFeature {

    private static WakedAccelerometerFeature instance = null;

    private static final Class<?> serviceClass = WakedAccelerometerSevice.class;

    public static Feature getInstance() {
        // Created on the first call and returned on every later one.
        if (instance == null) {
            instance = new WakedAccelerometerFeature();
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
        return Settings2.isAccel(context);
    }

}
