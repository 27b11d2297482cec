/*
 * Binds RingtoneInfo rows, each with a title, a play button and a cross button. Subclasses decide
 * what choosing a row does by implementing onItemSelected. Play shows the cross and starts a
 * preview through SpeakingTimeManager.speakSafeFor at the alarm volume from the settings; the
 * cross hides itself and calls stopPlaybackSafe. The settings object is read from App when the
 * adapter is built.
 */
package ru.quararel.utils.speaktime.lib.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import ru.quararel.utils.speaktime.lib.App;
import ru.quararel.utils.speaktime.lib.AppResources;
import ru.quararel.utils.speaktime.lib.alarm.SpeakingTimeManager;
import ru.quararel.utils.speaktime.lib.model.RingtoneInfo;
import ru.quararel.utils.speaktime.lib.util.UiUtils;
import ru.quararel.utils.speaktime.lib.provider.AppSettings;

public abstract class RingtoneAdapter extends ArrayAdapter<RingtoneInfo> {
    static class RingtoneViewHolder {
        TextView titleText;
        View playButton;
        View crossButton;
    }

    private final LayoutInflater inflater;
    private final AppSettings settings;

    public RingtoneAdapter(Context context, List<RingtoneInfo> items) {
        super(context, AppResources.LayoutRes.item_ringtone, items);
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.settings = App.getInstance().getClockSettings();
    }

    /**
     * Called after the tapped row has been recolored. The adapter's code never changes
     * ringtone.isActive(), so any change to the active ringtone is left to the subclass.
     */
    protected abstract void onItemSelected(RingtoneInfo item);

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated only when convertView is null; a recycled row reuses the holder
        // stored in its tag.
        View view = convertView;
        RingtoneViewHolder holder;
        if (view == null) {
            view = inflater.inflate(AppResources.LayoutRes.item_ringtone, null);

            holder = new RingtoneViewHolder();
            holder.titleText = (TextView) view.findViewById(AppResources.IdRes.item);
            holder.playButton = view.findViewById(AppResources.IdRes.playTest);
            holder.crossButton = view.findViewById(AppResources.IdRes.crossExit);

            view.setTag(holder);
        } else {
            holder = (RingtoneViewHolder) view.getTag();
        }
        final RingtoneInfo ringtone = getItem(position);
        holder.titleText.setText(UiUtils.resolveLabel(ringtone, view.getContext()));
        // The active ringtone gets a border and all others a transparent background. This is set on
        // every bind because rows are recycled and the click handler below changes the background.
        view.setBackgroundResource(ringtone.isActive() ? AppResources.DrawableRes.border : android.R.color.transparent);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the tapped row with the text_alarm color straight away. The next bind sets
                // the background again from isActive.
                v.setBackgroundResource(AppResources.ColorRes.text_alarm);
                onItemSelected(ringtone);
            }
        });
        // Playing a preview shows the cross button, and tapping the cross hides it again and calls
        // stopPlaybackSafe.
        setupPlayListener(holder.playButton, ringtone, holder.crossButton);
        setupCloseListener(holder.crossButton);
        return view;
    }

    /**
     * The cross only hides itself here; stopPlaybackSafe is given the adapter's context.
     */
    private void setupCloseListener(final View crossExit) {
        crossExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                crossExit.setVisibility(View.GONE);
                SpeakingTimeManager.stopPlaybackSafe(getContext());
            }
        });
    }

    /**
     * r is the ringtone bound to this row when the listener was set, so each row's play button
     * previews its own ringtone.
     */
    private void setupPlayListener(final View playTest, final RingtoneInfo r, final View crossExit) {
        playTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                crossExit.setVisibility(View.VISIBLE);

                // Previews always play at the alarm volume from the settings.
                int currentVolume = settings.getAlarmVolume();

                SpeakingTimeManager.speakSafeFor(getContext(), currentVolume, false, r);
            }
        });
    }
}
