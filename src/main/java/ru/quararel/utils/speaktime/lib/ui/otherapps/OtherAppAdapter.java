/*
 * Lists every PartnerApp constant in enum order. Each row is inflated from item_other_app and
 * filled with the app's name, description and icon, plus a button whose click ViewUtils sets up
 * from the app's package resource.
 */
package ru.quararel.utils.speaktime.lib.ui.otherapps;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import ru.quararel.utils.util.ViewUtils;
import ru.quararel.utils.speaktime.lib.AppResources;
import ru.quararel.utils.speaktime.lib.types.PartnerApp;

public class OtherAppAdapter extends ArrayAdapter<PartnerApp> {

    public OtherAppAdapter(final Context context) {
        super(context, AppResources.LayoutRes.item_other_app, PartnerApp.values());
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A new row is inflated only when no recycled one is given; recycled rows come from this
        // same layout, so the ids below are present.
        if (view == null) {
            final LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(AppResources.LayoutRes.item_other_app, null);
        }

        final PartnerApp otherApp = getItem(position);
        ((TextView)view.findViewById(AppResources.IdRes.otherAppName)).setText(otherApp.getNameRes());
        ((TextView)view.findViewById(AppResources.IdRes.otherAppDesc)).setText(otherApp.getDescRes());
        ((ImageView)view.findViewById(AppResources.IdRes.otherAppIc)).setImageResource(otherApp.getIconRes());
        ViewUtils.setMarketOnClickById(view, AppResources.IdRes.otherAppGo2Market, otherApp.getPackageRes());
        return view;
    }

}
