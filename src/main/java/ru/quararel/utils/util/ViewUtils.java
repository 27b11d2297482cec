/*
 * Static helpers for views and activities: resource lookup, click handlers that open activities or
 * a market page, window setup, component enable state, orientation, colors and the app version
 * name. The private constructor prevents instances.
 */
package ru.quararel.utils.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

public class ViewUtils {

    private ViewUtils() {
    }

    public static float getFloatResource(Context context, int id) {
        final TypedValue tv = new TypedValue();
        // Passing true resolves resource references, so a reference to a float resource yields
        // that float.
        context.getResources().getValue(id, tv, true);
        return tv.getFloat();

    }

    public static void openMarketPage(int resId, Context context) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        // The package id comes from the string resource resId, not from this app's own package
        // name.
        intent.setData(Uri.parse("market://details?id=" + context.getString(resId)));
        context.startActivity(intent);
    }

    public static void setActivityOnClick(final Activity activity, int resId, final Class<?> targetActivity) {
        activity.findViewById(resId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, targetActivity));
            }
        });
    }

    public static void setupActivity(Activity activity, Integer layout, Integer titleLayout) {
        // The custom title feature must be requested before setContentView; Android rejects the
        // request once content is set.
        activity.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        activity.setContentView(layout);
        // The title layout can be set only after setContentView.
        activity.getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, titleLayout);
    }

    public static void setMarketOnClick(View view, final int resId) {
        // The context is captured when the listener is set, not when the click happens.
        final Context context = view.getContext();
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMarketPage(resId, context);
            }
        });
    }

    /**
     * Finds the child view by viewId and gives it a listener that opens the market page named by
     * the string resource appMarketId.
     */
    public static void setMarketOnClickById(View base, int viewId, int appMarketId) {
        setMarketOnClick(base.findViewById(viewId), appMarketId);
    }

    public static void setActivityOnClick(View view, int resId, final Class<?> targetActivity) {
        view.findViewById(resId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the Activity overload above, this one takes the context from the clicked
                // view at click time.
                final Context context = v.getContext();
                context.startActivity(new Intent(context, targetActivity));
            }
        });
    }

    public static void setComponentEnabled(boolean enabled, Class<?> targetClass, Context context) {
        final int state;
        if (enabled) {
            state = PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
        } else {
            state = PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        }
        ComponentName componentName = new ComponentName(context, targetClass);
        // DONT_KILL_APP keeps the app process alive when the component state changes.
        context.getPackageManager().setComponentEnabledSetting(componentName, state, PackageManager.DONT_KILL_APP);
    }

    public static boolean isLandscape(Context activity) {
        // Any orientation other than landscape, including undefined, returns false.
        return Configuration.ORIENTATION_LANDSCAPE == getOrientation(activity);
    }

    public static int getOrientation(Context context) {
        return context.getResources().getConfiguration().orientation;
    }

    @SuppressWarnings("deprecation")
    public static int getColor(Context context, int colorId) {
        return context.getResources().getColor(colorId);
    }

    public static String getAppVersionName(Context context) {
        final PackageManager pm = context.getPackageManager();
        final String packageName = context.getPackageName();
        String version = "";
        try {
            final PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.w(ViewUtils.class.getName(), "", e);
        }
        return version;
    }
}
