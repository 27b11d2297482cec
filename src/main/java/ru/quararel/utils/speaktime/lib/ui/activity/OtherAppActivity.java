/*
 * Sets up the other-apps screen with its layout and title, then fills its list view from an
 * OtherAppAdapter built on this activity.
 */
package ru.quararel.utils.speaktime.lib.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import ru.quararel.utils.util.ViewUtils;
import ru.quararel.utils.speaktime.lib.AppResources;
import ru.quararel.utils.speaktime.lib.ui.otherapps.OtherAppAdapter;

public class OtherAppActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewUtils.setupActivity(this, AppResources.LayoutRes.activity_other_app, AppResources.LayoutRes.custom_title_otherapp);

        OtherAppAdapter adapter = new OtherAppAdapter(this);
        ListView list = (ListView) findViewById(AppResources.IdRes.otherAppList);
        list.setAdapter(adapter);
        // Clears the list view's own selected state after the adapter is attached.
        list.setSelected(false);
    }
}
