/*
 * Declares how a feature is switched on and off, refreshed, and asked whether it should be active.
 */
package ru.quararel.utils.speaktime.lib.feature;

import android.content.Context;

/**
 * Contract for application feature.
 */
public interface Feature {
    void setEnabled(Context context, boolean isEnabled);

    void refresh(Context context);

    void enable(Context context);
    void disable(Context context);
    boolean isActive(Context context);
}
