/*
 * Sets up the about screen through ViewUtils.setupActivity with its own layout and custom title,
 * then writes the app's version name, prefixed with "v ", into the version text view.
 */
package ru.quararel.utils.speaktime.lib.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import java.text.MessageFormat;

import ru.quararel.utils.util.ViewUtils;
import ru.quararel.utils.speaktime.lib.AppResources;

public class AboutActivity  extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewUtils.setupActivity(this, AppResources.LayoutRes.activity_about, AppResources.LayoutRes.custom_title_about);

        // MessageFormat puts the version name in place of {0}, so a version name of 1.2 is shown
        // as "v 1.2".
        String version=MessageFormat.format("v {0}", ViewUtils.getAppVersionName(this));
        TextView versionView = (TextView) findViewById(AppResources.IdRes.version);
        versionView.setText(version);
    }
}
