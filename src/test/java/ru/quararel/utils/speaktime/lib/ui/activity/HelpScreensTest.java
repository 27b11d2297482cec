/*
 * Opens the Help, About and Other apps screens from the main screen and checks what they show.
 * open() takes the next intent recorded on the application's shadow, checks that it targets the
 * expected class and builds that screen from it. openFromMenu reaches a screen through the options
 * menu. The main screen is launched and idled through MainActivityTest's helpers.
 */
package ru.quararel.utils.speaktime.lib.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

import ru.quararel.utils.speaktime.MainActivity;
import ru.quararel.utils.speaktime.MainActivityTest;
import ru.quararel.utils.speaktime.lib.AppResources.ColorRes;
import ru.quararel.utils.speaktime.lib.AppResources.DrawableRes;
import ru.quararel.utils.speaktime.lib.AppResources.IdRes;
import ru.quararel.utils.speaktime.lib.AppResources.StringRes;
import ru.quararel.utils.speaktime.lib.types.Language;
import ru.quararel.utils.speaktime.lib.types.PartnerApp;
import ru.quararel.utils.speaktime.lib.types.VoiceVariant;

/** Help, About and Other apps (issue 9), opened from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class HelpScreensTest {

    private static <T extends Activity> T open(Class<T> screen) {
        // The application's shadow records the activity starts the tests read from it, so the next
        // intent is taken from there, checked against the expected class and replayed.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        MainActivityTest.idle();
        return activity;
    }

    private static <T extends Activity> T openFromMenu(int item, Class<T> screen) {
        MainActivity main = MainActivityTest.launch();
        // The RoboMenu is filled by the main screen's onCreateOptionsMenu. The found item is then
        // passed to onMenuItemSelected with the options-panel feature id, as a menu tap would be.
        Menu menu = new RoboMenu(main);
        main.onCreateOptionsMenu(menu);
        main.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(item));
        return open(screen);
    }

    @Test
    public void helpShowsChoiceTogglesSpeakerphoneNoteAndLinks() {
        MainActivity main = MainActivityTest.launch();
        View screen = main.findViewById(android.R.id.content);
        // The language and voice picked on the main screen must already be selected on the help
        // screen.
        MainActivityTest.pick(screen, IdRes.spinnerLanguage, Language.EN);
        MainActivityTest.pick(screen, IdRes.spinnerVoice, VoiceVariant.EN_W1);
        main.findViewById(IdRes.textViewHelp).performClick();
        HelpActivity help = open(HelpActivity.class);

        assertEquals(Language.EN, ((Spinner) help.findViewById(IdRes.spinnerLanguage)).getSelectedItem());
        assertEquals(VoiceVariant.EN_W1, ((Spinner) help.findViewById(IdRes.spinnerVoice)).getSelectedItem());

        TextView heading = (TextView) help.findViewById(IdRes.helpSpeakerfon);
        View note = help.findViewById(IdRes.helpSpeakerfonDesc);
        // The speakerphone heading toggles its note. The first click shows the note and gives the
        // heading the text color; the second hides it and gives the comment color.
        heading.performClick();
        assertEquals(View.VISIBLE, note.getVisibility());
        assertEquals(help.getResources().getColor(ColorRes.text), heading.getCurrentTextColor());
        heading.performClick();
        assertEquals(View.GONE, note.getVisibility());
        assertEquals(help.getResources().getColor(ColorRes.text_comment), heading.getCurrentTextColor());

        // The help screen's About and Other apps links each start their own screen.
        help.findViewById(IdRes.aboutAppId).performClick();
        open(AboutActivity.class);
        help.findViewById(IdRes.otherAppId).performClick();
        open(OtherAppActivity.class);
    }

    @Test
    public void aboutShowsVersionName() throws Exception {
        AboutActivity about = openFromMenu(IdRes.about, AboutActivity.class);
        String version = about.getPackageManager().getPackageInfo(about.getPackageName(), 0).versionName;
        // Pins the version name to 1.0 and checks that the screen shows it with the "v " prefix.
        assertEquals("v 1.0", "v " + version);
        assertEquals("v " + version, ((TextView) about.findViewById(IdRes.version)).getText().toString());
    }

    @Test
    public void otherAppsListPartnersWithMarketLinks() {
        OtherAppActivity other = openFromMenu(IdRes.otherapp, OtherAppActivity.class);
        ListView list = (ListView) other.findViewById(IdRes.otherAppList);
        // Every PartnerApp value is laid out as a child of the list.
        assertEquals(PartnerApp.values().length, list.getChildCount());

        // The first row carries the first partner's name, description and icon resources. Its
        // market button opens a details link built from that partner's package string.
        View row = list.getChildAt(0);
        assertEquals(other.getString(StringRes.otherapp_name_handly),
                ((TextView) row.findViewById(IdRes.otherAppName)).getText().toString());
        assertEquals(other.getString(StringRes.otherapp_desc_handly),
                ((TextView) row.findViewById(IdRes.otherAppDesc)).getText().toString());
        assertEquals(DrawableRes.ic_handly,
                shadowOf(((ImageView) row.findViewById(IdRes.otherAppIc)).getDrawable()).getCreatedFromResId());

        row.findViewById(IdRes.otherAppGo2Market).performClick();
        Intent market = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals(Uri.parse("market://details?id=" + other.getString(StringRes.otherapp_package_handly)), market.getData());
    }
}
