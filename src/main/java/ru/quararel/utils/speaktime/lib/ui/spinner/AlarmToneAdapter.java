/*
 * Spinner adapter over the selectable RingtoneChoice values, where each row can preview its sound.
 * bindView attaches a play view that shows the cross and starts playback through
 * SpeakingTimeManager, and a cross that hides itself and stops playback. The closed spinner view
 * hides both controls, shows the arrow, then styles itself by whether the controller has a custom
 * ring.
 */
package ru.quararel.utils.speaktime.lib.ui.spinner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.quararel.utils.speaktime.lib.App;
import ru.quararel.utils.speaktime.lib.AppResources;
import ru.quararel.utils.speaktime.lib.alarm.SpeakingTimeManager;
import ru.quararel.utils.speaktime.lib.model.AlarmController;
import ru.quararel.utils.speaktime.lib.provider.AppSettings;
import ru.quararel.utils.speaktime.lib.types.RingtoneChoice;
import ru.quararel.utils.speaktime.lib.ui.fragment.AlarmClockCuckooFragment;

public class AlarmToneAdapter extends SelectableAdapter<RingtoneChoice> {
    private final AlarmController controller;
    private final AppSettings prefs;

    public AlarmToneAdapter(Context context, RingtoneChoice selected, AlarmController controller) {
        super(context, AppResources.LayoutRes.item_ringtone, RingtoneChoice.getSelectableRingtones(), selected);
        this.controller = controller;
        // Settings are fetched once, but the alarm volume itself is read on every preview tap.
        this.prefs = App.getInstance().getClockSettings();
    }

    /**
     * Hides the cross and stops the preview through SpeakingTimeManager.
     */
    private void setCloseListener(final View closeView) {
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                closeView.setVisibility(View.GONE);
                SpeakingTimeManager.stopPlaybackSafe(getContext());
            }
        });
    }

    /**
     * The tap shows the cross and starts a preview of this choice's file at the alarm volume
     * from settings.
     */
    private void setPlayListener(final View playTestView, final RingtoneChoice ringtone, final View crossExitView) {
        playTestView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                crossExitView.setVisibility(View.VISIBLE);
                final int alarmVolume = prefs.getAlarmVolume();
                SpeakingTimeManager.speakSafeAt(getContext(), alarmVolume, false, ringtone.getFileRes());
            }
        });
    }

    @Override
    protected View bindView(final View view, final RingtoneChoice item) {
        ((TextView)view.findViewById(AppResources.IdRes.item)).setText(item.getNameRes());
        final View playTestView = view.findViewById(AppResources.IdRes.playTest);
        final View crossExitView = view.findViewById(AppResources.IdRes.crossExit);
        // Listeners are set on every bind, so a recycled row previews the item it now shows.
        setCloseListener(crossExitView);
        setPlayListener(playTestView, item, crossExitView);
        return view;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Unlike the base getView, this one forces no border, so the closed view has the border
        // only when its item is the selected one.
        view = inflateItemView(position, view);
        view.findViewById(AppResources.IdRes.pointDown).setVisibility(View.VISIBLE);
        // The closed view never offers a preview, so both preview controls are hidden whatever
        // state a recycled row had.
        view.findViewById(AppResources.IdRes.playTest).setVisibility(View.GONE);
        view.findViewById(AppResources.IdRes.crossExit).setVisibility(View.GONE);

        // Runs on every draw of the closed view, so a change to the controller's custom-ring state
        // shows on the next redraw.
        AlarmClockCuckooFragment.applyEnabledStyle(
                controller.hasCustomRing(), view);

        return view;
    }
}
