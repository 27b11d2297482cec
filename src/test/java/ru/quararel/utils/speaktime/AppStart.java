/*
 * Launches MainActivity through a launcher intent under Robolectric, prints a text outline of the
 * visible views in its window and renders that window into a PNG. print walks the view tree depth
 * first from the decor view, printing one line per view type it knows. The picture step measures
 * and lays out the same tree at an exact 480×800 before drawing, so the PNG has that size whatever
 * the emulated display is. Native graphics mode makes the drawing produce real pixels.
 */
package ru.quararel.utils.speaktime;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start here: Robolectric is the host. Launches MainActivity as the launcher does (the
 * real App, activity and fragment), prints what the main screen shows and saves a picture of it.
 * Not part of the test run; README gives the command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), MainActivity.class.getName());
        // setup() takes the activity through creation to resume, and visible() attaches its window
        // so the decor view holds the whole screen.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().visible().get();
        View screen = activity.getWindow().getDecorView();

        System.out.println("Main screen of " + activity.getTitle() + ":");
        print(screen);

        screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 480, 800);
        Bitmap picture = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The file goes into the build's target directory, which must already exist:
        // FileOutputStream does not create directories and throws otherwise.
        File png = new File("target", "main-screen.png").getAbsoluteFile();
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the screen: " + png);
    }

    private static void print(View view) {
        // An invisible or gone view is skipped together with everything under it.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only views with a positive id get a resource entry name; a view without one (View.NO_ID
        // is -1) has a null id.
        String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : null;
        String state = view.isEnabled() ? "" : " (disabled)";
        // CompoundButton extends TextView, so it must be tested first or checkboxes and switches
        // would print as plain text without their on/off state.
        if (view instanceof CompoundButton) {
            CompoundButton box = (CompoundButton) view;
            System.out.println("  [" + (box.isChecked() ? "on" : "off") + "] " + box.getText() + state);
        } else if (view instanceof Spinner) {
            Object item = ((Spinner) view).getSelectedItem();
            System.out.println("  " + id + ": " + item + state);
        } else if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() > 0) {
                System.out.println("  " + text + state);
            }
        } else if (view instanceof ImageView && id != null) {
            ImageView image = (ImageView) view;
            int res = image.getDrawable() == null ? 0 : Shadows.shadowOf(image.getDrawable()).getCreatedFromResId();
            System.out.println("  " + id + ": " + (res > 0 ? view.getResources().getResourceEntryName(res) : "-") + state);
        }
        // A Spinner's children are the views of its shown item, which the Spinner branch has
        // already printed, so it is not descended into.
        if (view instanceof ViewGroup && !(view instanceof Spinner)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
