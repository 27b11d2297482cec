/*
 * Turns a feature on or off through enable or disable, and refresh picks between them from what
 * isActive reports.
 */
package ru.quararel.utils.speaktime.lib.feature;

import android.content.Context;

abstract public class AbstractFeature implements Feature {
    public void refresh(Context context) {
        setEnabled(context, isActive(context));
    }

    @Override
    public void setEnabled(Context context, boolean isEnabled) {
        if (isEnabled) {
            enable(context);
        } else {
            disable(context);
        }
    }


}
