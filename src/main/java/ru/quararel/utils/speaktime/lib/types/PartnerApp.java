/*
 * Describes partner apps by resource ids for name, icon, description and package name; there is
 * one entry.
 */
package ru.quararel.utils.speaktime.lib.types;

import ru.quararel.utils.speaktime.lib.AppResources;

public enum PartnerApp {
    HANDLY(AppResources.StringRes.otherapp_name_handly, AppResources.DrawableRes.ic_handly,
        AppResources.StringRes.otherapp_desc_handly, AppResources.StringRes.otherapp_package_handly);

    private int nameRes;
    private int iconRes;
    private int descRes;
    private int packageRes;

    private PartnerApp(int nameRes, int iconRes, int descRes, int packageRes) {
        this.nameRes = nameRes;
        this.iconRes = iconRes;
        this.descRes = descRes;
        this.packageRes = packageRes;
    }

    public int getNameRes() {
        return nameRes;
    }

    public int getDescRes() {
        return descRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    /**
     * The package name is a string resource id too, so it has to be read through resources before
     * it can serve as a package name.
     */
    public int getPackageRes() {
        return packageRes;
    }
}
