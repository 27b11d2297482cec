/*
 * Called when the user confirms deletion in DeleteDialogFragment.
 */
package ru.quararel.utils.speaktime.lib.ui.alarmclock;

public interface DeleteListener {
    void confirm();
}
