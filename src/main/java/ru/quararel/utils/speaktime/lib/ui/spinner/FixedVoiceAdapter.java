/*
 * Shows the given AudioStream array as voice rows with each stream's name, and the same done icon
 * in the image slot for every stream.
 */
package ru.quararel.utils.speaktime.lib.ui.spinner;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ru.quararel.utils.speaktime.lib.AppResources;
import ru.quararel.utils.speaktime.lib.types.AudioStream;

public class FixedVoiceAdapter extends SelectableAdapter<AudioStream> {
    public FixedVoiceAdapter(Context context, AudioStream[] streams, AudioStream selected) {
        // The array is used as given; the base adapter matches the selected stream by reference.
        super(context, AppResources.LayoutRes.item_voice, streams, selected);
    }

    @Override
    protected View bindView(View view, AudioStream item) {
        ((TextView)view.findViewById(AppResources.IdRes.voiceItem)).setText(item.getStreamName());
        ((ImageView)view.findViewById(AppResources.IdRes.sexImg)).setImageResource(AppResources.DrawableRes.abc_ic_cab_done_holo_dark);
        return view;
    }
}
