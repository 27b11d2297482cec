/*
 * Entry activity that supplies BaseActivity with its content fragment and its analytics collector.
 * createFragment starts the trial check and builds the main fragment only for pro users.
 */
package ru.quararel.utils.speaktime;

import android.os.Bundle;

import com.google.android.gms.analytics.g;
import com.google.android.gms.analytics.k;

import ru.quararel.utils.speaktime.check.AnalyticsSender;
import ru.quararel.utils.speaktime.check.TrialChecker;
import ru.quararel.utils.speaktime.lib.BaseActivity;

public class MainActivity extends BaseActivity {

    private k tracker;

    @Override
    protected void onReady() {

    }

    /**
     * Builds the k once from g.a(this) and the global_tracker XML, then returns the same object on
     * every call. Because the method is synchronized, concurrent first calls cannot create two.
     */
    public synchronized k getTracker() {
        if (tracker == null) {
            g analytics = g.a(this);
            tracker = analytics.a(R.xml.global_tracker);
        }
        return tracker;
    }

    @Override
    protected android.support.v4.app.Fragment createFragment(boolean userPro) {
        android.support.v4.app.Fragment fragment = null;
        if (userPro) {
            TrialChecker.start(getApplicationContext());
            fragment = new ru.quararel.utils.speaktime.main.MainActivity();
        }
        return fragment;
    }

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // The analytics sender reuses the single tracker from getTracker.
        setAnalytics(new AnalyticsSender(getTracker()));
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
