/*
 * Builds the help screen. It shows the active language and that language's current voice in two
 * spinners, wires a tap-to-expand description, and links to the about and other-apps screens. The
 * language and voice both come from Settings2, and the voice list is taken from the active
 * language itself, so the voice spinner only offers that language's voices.
 */
package ru.quararel.utils.speaktime.lib.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import ru.quararel.utils.util.ViewUtils;
import ru.quararel.utils.speaktime.lib.AppResources;
import ru.quararel.utils.speaktime.lib.types.Language;
import ru.quararel.utils.speaktime.lib.types.VoiceVariant;
import ru.quararel.utils.speaktime.lib.ui.spinner.LanguageAdapter;
import ru.quararel.utils.speaktime.lib.ui.spinner.VoiceAdapter;
import ru.quararel.utils.speaktime.lib.util.CommonUtils;
import ru.quararel.utils.speaktime.lib.util.Settings2;

public class HelpActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewUtils.setupActivity(this, AppResources.LayoutRes.activity_help, AppResources.LayoutRes.custom_title_help);

        Language currentLang = Settings2.getActiveLanguage(this);
        Spinner spinner = (Spinner) findViewById(AppResources.IdRes.spinnerLanguage);
        // Both spinner adapters are subclassed only to give the closed spinner view a transparent
        // background. getDropDownView is not overridden, so the dropdown rows keep the adapter's
        // own look.
        spinner.setAdapter(new LanguageAdapter(this, currentLang) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                view.setBackgroundResource(android.R.color.transparent);
                return view;
            }
        });
        // The initial position is the index of currentLang in Language.values(), so the adapter's
        // positions are taken to follow that enum order.
        spinner.setSelection(CommonUtils.indexOfItem(Language.values(), currentLang));

        VoiceVariant currentVoice = Settings2.getVoiceForLanguage(this, currentLang);
        // The same voices array feeds the adapter and the index lookup below, so the selected
        // position matches the adapter's rows.
        VoiceVariant[] voices = currentLang.getVoices();
        Spinner voiceSpinner = (Spinner) findViewById(AppResources.IdRes.spinnerVoice);
        voiceSpinner.setAdapter(new VoiceAdapter(this, voices, currentVoice) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                view.setBackgroundResource(android.R.color.transparent);
                return view;
            }
        });
        voiceSpinner.setSelection(CommonUtils.indexOfItem(voices, currentVoice));
        setupSpeakerfonHelp();
        // Each id is bound to a click that opens the given activity.
        ViewUtils.setActivityOnClick(this, AppResources.IdRes.aboutAppId, AboutActivity.class);
        ViewUtils.setActivityOnClick(this, AppResources.IdRes.otherAppId, OtherAppActivity.class);
    }

    /**
     * Both colors are resolved once, and the click handler below only reuses them.
     */
    private void setupSpeakerfonHelp() {
        final int textColor = ViewUtils.getColor(getBaseContext(), AppResources.ColorRes.text);
        final int commentColor = ViewUtils.getColor(getBaseContext(), AppResources.ColorRes.text_comment);

        final View descTxt = findViewById(AppResources.IdRes.helpSpeakerfonDesc);
        final TextView sfTxt = (TextView) findViewById(AppResources.IdRes.helpSpeakerfon);
        sfTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the description's visibility. When it is shown the heading uses
                // the normal text color; when it is hidden the heading uses the comment color.
                if (descTxt.getVisibility() == View.GONE) {
                    descTxt.setVisibility(View.VISIBLE);
                    sfTxt.setTextColor(textColor);
                } else {
                    descTxt.setVisibility(View.GONE);
                    sfTxt.setTextColor(commentColor);
                }
            }
        });
    }
}
