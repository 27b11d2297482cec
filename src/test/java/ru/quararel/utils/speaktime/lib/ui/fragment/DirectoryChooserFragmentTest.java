/*
 * Robolectric tests for the folder chooser dialog that picks the ringtone folder on the settings
 * screen. A folder is stored in the app's clock settings before the screen is built. Because the
 * screen keeps its folder section hidden, the tests open the chooser themselves with show, under
 * the tag the screen uses. Inside the chooser, tapping a row moves the shown folder and ".." goes
 * up. Cancel dismisses without storing, and OK stores the shown folder in Settings2 and the clock
 * settings and writes it into the screen's path text. The second test checks that a chooser
 * restored after its activity is rebuilt still dismisses itself.
 */
package ru.quararel.utils.speaktime.lib.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ru.quararel.utils.speaktime.lib.App;
import ru.quararel.utils.speaktime.lib.AppResources.IdRes;
import ru.quararel.utils.speaktime.lib.ui.activity.SettingsActivity;
import ru.quararel.utils.speaktime.lib.util.CommonUtils;
import ru.quararel.utils.speaktime.lib.util.Settings2;

@RunWith(RobolectricTestRunner.class)
public class DirectoryChooserFragmentTest {
    // The tag under which SettingsActivity shows and dismisses the chooser.
    private static final String TAG = DirectoryChooserFragment.class.getName();

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void chooserBehindThePackageCheckStoresTheShownFolder() throws Exception {
        // The temporary root holds two plain sub-folders (one with its own child), a dot-named
        // folder and a file; only alpha and beta are expected as rows.
        File stored = folder.getRoot();
        File alpha = new File(stored, "alpha");
        new File(alpha, "inner").mkdirs();
        new File(stored, "beta").mkdir();
        new File(stored, ".hidden").mkdir();
        new File(stored, "song.mp3").createNewFile();
        // Set before the activity is built, so the chooser finds it as the stored folder.
        App.getInstance().getClockSettings().setRingtoneDir(stored.getPath(), App.getInstance());
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        // This app's package fails the check, so the ringtone-folder section stays as the layout has it.
        assertFalse(CommonUtils.hasFileExtension(screen.getPackageName()));
        for (int id : new int[] {IdRes.lineFonRingtoneDir, IdRes.tvRingtoneDir, IdRes.activity_settings_part_ringtone_dir}) {
            assertEquals(View.GONE, screen.findViewById(id).getVisibility());
        }
        // With the section off, Change has no click listener and the path text stays empty, so the
        // test shows the chooser directly.
        assertFalse(screen.findViewById(IdRes.change).hasOnClickListeners());
        TextView path = screen.findViewById(IdRes.path);
        assertEquals("", path.getText().toString());

        // Behind it, the chooser starts at the stored folder with the way up and the readable sub-folders.
        Dialog dialog = show(screen);
        TextView shown = dialog.findViewById(IdRes.dirName);
        ListView list = dialog.findViewById(android.R.id.list);
        assertEquals(stored.getPath(), shown.getText().toString());
        assertEquals(Arrays.asList("..", "alpha", "beta"), rows(list));
        // Row 1 is alpha; row 0, "..", leads back to the parent.
        tap(list, 1);
        assertEquals(alpha.getAbsolutePath(), shown.getText().toString());
        assertEquals(Arrays.asList("..", "inner"), rows(list));
        tap(list, 0);
        assertEquals(stored.getAbsolutePath(), shown.getText().toString());
        assertEquals(Arrays.asList("..", "alpha", "beta"), rows(list));

        // Cancel stores nothing.
        tap(list, 1);
        dialog.findViewById(IdRes.cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(screen.getSupportFragmentManager().findFragmentByTag(TAG));
        assertEquals(stored.getPath(), Settings2.getRingtoneDir(screen));

        // OK stores the shown folder, and the settings screen shows it.
        dialog = show(screen);
        list = dialog.findViewById(android.R.id.list);
        tap(list, 1);
        dialog.findViewById(IdRes.ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(screen.getSupportFragmentManager().findFragmentByTag(TAG));
        assertEquals(alpha.getAbsolutePath(), Settings2.getRingtoneDir(screen));
        assertEquals(alpha.getAbsolutePath(), App.getInstance().getClockSettings().getRingtoneDir());
        assertEquals(alpha.getAbsolutePath(), path.getText().toString());
    }

    @Test
    public void chooserRecreatedWithItsScreenStillAnswers() {
        App.getInstance().getClockSettings().setRingtoneDir(folder.getRoot().getPath(), App.getInstance());
        ActivityController<SettingsActivity> c = Robolectric.buildActivity(SettingsActivity.class).setup();
        show(c.get());
        Bundle saved = new Bundle();
        c.saveInstanceState(saved).pause().stop().destroy();

        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup(saved).get();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentManager fm = screen.getSupportFragmentManager();
        ((DirectoryChooserFragment) fm.findFragmentByTag(TAG)).getDialog().findViewById(IdRes.cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(fm.findFragmentByTag(TAG));
    }

    /** Shows the chooser on the settings screen as the section's Change button does. */
    private static Dialog show(SettingsActivity screen) {
        FragmentManager fm = screen.getSupportFragmentManager();
        DirectoryChooserFragment.newInstance(screen).show(fm, TAG);
        // Idle commits the show transaction, so findFragmentByTag finds the fragment and its
        // dialog exists.
        shadowOf(Looper.getMainLooper()).idle();
        return ((DirectoryChooserFragment) fm.findFragmentByTag(TAG)).getDialog();
    }

    /**
     * Reads each row by asking the adapter for a fresh view, so rows must be TextViews and nothing
     * needs to be laid out.
     */
    private static List<String> rows(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(((TextView) list.getAdapter().getView(i, null, list)).getText().toString());
        }
        return names;
    }

    /**
     * Clicks a freshly made row view instead of going through the ListView's item click, so it
     * relies on each row view carrying its own click listener.
     */
    private static void tap(ListView list, int position) {
        list.getAdapter().getView(position, null, list).performClick();
    }
}
