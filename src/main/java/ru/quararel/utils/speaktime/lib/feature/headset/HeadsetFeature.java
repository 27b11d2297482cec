/*
 * Lazily created singleton that turns headset-button handling on or off. Enabling turns on the
 * MediaButtonReceiver component and starts HeadsetService; disabling stops the service and then
 * turns the receiver off. Whether it should be active comes from the headset-control setting, so
 * refresh follows that preference.
 */
package ru.quararel.utils.speaktime.lib.feature.headset;

import android.content.Context;
import android.content.Intent;

import ru.quararel.utils.util.ViewUtils;
import ru.quararel.utils.speaktime.lib.feature.AbstractFeature;
import ru.quararel.utils.speaktime.lib.feature.Feature;
import ru.quararel.utils.speaktime.lib.util.Settings2;

/**
 * Singleton that enables and disables handling of headset buttons
 * through {@link MediaButtonReceiver} and {@link HeadsetService}.
 *
 */
public class HeadsetFeature extends AbstractFeature {
    private final static Class<?> receiverClass = MediaButtonReceiver.class;
    private static HeadsetFeature instance = null;

    public static Feature getInstance() {
        if (instance == null) {
            instance = new HeadsetFeature();
        }
        return instance;
    }

    @Override
    public void enable(Context context) {
        ViewUtils.setComponentEnabled(true, receiverClass, context);
        context.startService(new Intent(context, HeadsetService.class));
    }

    @Override
    public void disable(Context context) {
        // This is the reverse of enable's order: the service is stopped first, then the receiver
        // component is turned off.
        context.stopService(new Intent(context, HeadsetService.class));
        ViewUtils.setComponentEnabled(false, receiverClass, context);
    }

    @Override
    public boolean isActive(Context context) {
        return Settings2.isHeadsetControl(context);
    }
}
