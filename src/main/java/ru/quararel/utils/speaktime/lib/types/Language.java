/*
 * Lists the supported speech languages, each with a name string, a flag drawable and the voice
 * variants offered for it.
 */
package ru.quararel.utils.speaktime.lib.types;

import ru.quararel.utils.speaktime.lib.AppResources;

public enum Language {
    /**
     * Voices keep the order written here, e.g. RU_M1 before RU_W1.
     */
    RU(AppResources.StringRes.language_ru, AppResources.DrawableRes.ru, VoiceVariant.RU_M1, VoiceVariant.RU_W1),
    EN(AppResources.StringRes.language_en, AppResources.DrawableRes.en, VoiceVariant.EN_M1, VoiceVariant.EN_W1);

    private int nameRes;
    private int flagRes;
    private VoiceVariant[] voices;

    private Language(int nameRes, int flagRes, VoiceVariant... voices) {
        this.nameRes = nameRes;
        this.flagRes = flagRes;
        this.voices = voices;
    }

    public int getNameRes() {
        return nameRes;
    }

    /**
     * Returns the constant's own array, not a copy, so any change to it is seen by every later
     * caller.
     */
    public VoiceVariant[] getVoices() {
        return voices;
    }

    public int getFlagRes() {
        return flagRes;
    }

}
