/*
 * Spinner adapter over all BuiltinRingtone values, where each row can preview its sound. bindView
 * wires a play view that shows the cross and starts playback at the alarm volume, and a cross that
 * hides itself and stops playback. The closed spinner view hides both controls and shows the
 * arrow.
 */
package ru.quararel.utils.speaktime.lib.ui.spinner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.quararel.utils.speaktime.lib.App;
import ru.quararel.utils.speaktime.lib.AppResources;
import ru.quararel.utils.speaktime.lib.alarm.SpeakingTimeManager;
import ru.quararel.utils.speaktime.lib.provider.AppSettings;
import ru.quararel.utils.speaktime.lib.types.BuiltinRingtone;

public class RingtoneAdapter extends SelectableAdapter<BuiltinRingtone> {

    private final AppSettings prefs;

    public RingtoneAdapter(Context context, BuiltinRingtone selected) {
        super(context, AppResources.LayoutRes.item_ringtone, BuiltinRingtone.values(), selected);
        // Settings are fetched once here; the volume is read from them on every preview tap.
        this.prefs = App.getInstance().getClockSettings();
    }

    /**
     * Hides the cross and stops the preview.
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
     * Previews the item's sound at the alarm volume and shows the cross so the preview can be
     * stopped.
     */
    private void setPlayListener(final View view, final BuiltinRingtone item, final View closeView) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                closeView.setVisibility(View.VISIBLE);
                final int alarmVolume = prefs.getAlarmVolume();
                SpeakingTimeManager.speakSafeAt(getContext(), alarmVolume, false, item.getFileRes());
            }
        });
    }

    @Override
    protected View bindView(final View view, final BuiltinRingtone item) {
        ((TextView)view.findViewById(AppResources.IdRes.item)).setText(item.getNameRes());
        final View playTest = view.findViewById(AppResources.IdRes.playTest);
        final View crossExit = view.findViewById(AppResources.IdRes.crossExit);
        // Both listeners are set on each bind, so a recycled row acts on the item it now shows.
        setCloseListener(crossExit);
        setPlayListener(playTest, item, crossExit);
        return view;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // This overrides the base getView without calling it, so the border is drawn only when the
        // shown item is the selected one.
        view = inflateItemView(position, view);
        view.findViewById(AppResources.IdRes.pointDown).setVisibility(View.VISIBLE);
        // Preview controls are hidden in the closed view regardless of what a recycled row showed.
        view.findViewById(AppResources.IdRes.playTest).setVisibility(View.GONE);
        view.findViewById(AppResources.IdRes.crossExit).setVisibility(View.GONE);
        return view;
    }
}
