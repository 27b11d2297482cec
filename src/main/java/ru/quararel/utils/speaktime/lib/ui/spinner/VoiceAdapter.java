/*
 * Shows the given VoiceVariant array as voice rows, each with its name and its gender image,
 * bordered when it is the selected variant.
 */
package ru.quararel.utils.speaktime.lib.ui.spinner;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ru.quararel.utils.speaktime.lib.AppResources;
import ru.quararel.utils.speaktime.lib.types.VoiceVariant;

public class VoiceAdapter extends SelectableAdapter<VoiceVariant> {
    public VoiceAdapter(Context context, VoiceVariant[] variants, VoiceVariant selected) {
        // The array is used as given; the base adapter matches the selection by reference.
        super(context, AppResources.LayoutRes.item_voice, variants, selected);
    }

    @Override
    protected View bindView(final View view, final VoiceVariant item) {
        ((TextView)view.findViewById(AppResources.IdRes.voiceItem)).setText(item.getNameRes());
        ((ImageView)view.findViewById(AppResources.IdRes.sexImg)).setImageResource(item.getGenderRes());
        return view;
    }
}
