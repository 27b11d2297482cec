/*
 * Lists the speech voices, each with a name string and one of the shared drawables w or m;
 * Language chooses which voices it offers.
 */
package ru.quararel.utils.speaktime.lib.types;

import ru.quararel.utils.speaktime.lib.AppResources;

public enum VoiceVariant {
    RU_W1(AppResources.StringRes.w1_ru, AppResources.DrawableRes.w),
    RU_M1(AppResources.StringRes.m1_ru, AppResources.DrawableRes.m),
    RU_W2(AppResources.StringRes.w2_ru, AppResources.DrawableRes.w),
    EN_W1(AppResources.StringRes.w1_en, AppResources.DrawableRes.w),
    EN_M1(AppResources.StringRes.m1_en, AppResources.DrawableRes.m);

    /**
     * Despite its name, genderRes holds a drawable resource id, one of two that all the voices
     * share.
     */
    private int nameRes;
    private int genderRes;

    private VoiceVariant(int nameRes, int genderRes) {
        this.nameRes = nameRes;
        this.genderRes = genderRes;
    }

    public int getNameRes() {
        return nameRes;
    }

    public int getGenderRes() {
        return genderRes;
    }
}
