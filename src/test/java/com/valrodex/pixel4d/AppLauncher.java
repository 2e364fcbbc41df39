/*
 * Runs a full launch of the app and saves screenshots. The launcher class is read from the
 * manifest's launch intent, and the splash is followed into the intent it starts. Each main-screen
 * page is captured only after waitUntil sees its list's images drawn. imagesLoaded and
 * allImagesShown walk the view tree for a visible ImageView with no drawable, and screen renders
 * the decor view into a bitmap.
 */
package com.valrodex.pixel4d;

import static com.valrodex.pixel4d.Host.app;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrodex.pixel4d.activity.NewMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the app as Android does, on Robolectric: the backend stand-in, then the manifest's
 * launcher activity. The splash hands over to the main screen, whose four pages are shown in
 * turn once their content is loaded; each screen is written as a PNG under target/screens/.
 * Not part of the test run: see the README for its command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    @Test
    public void run() throws Exception {
        Host.start(true);
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        // asSubclass throws ClassCastException if the manifest's launcher is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        Host.idle(1000);
        screen(splash, "splash");

        Host.waitUntil("the splash hands over", () -> splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class, next).setup().get();
        // Only pages 0 to 2 hold a list to wait for. Page 3 is captured after the plain idle
        // alone.
        int[] lists = {R.id.parallax_recyler, R.id.live_recyler, R.id.recylerView};
        for (int page = 0; page < 4; page++) {
            // Passing false switches pages without the smooth-scroll animation, so the new page is
            // current at once.
            NewMainActivity.viewPager2.setCurrentItem(page, false);
            if (page < lists.length) {
                RecyclerView list = main.findViewById(lists[page]);
                Host.waitUntil("page " + page + " shows its wallpapers", () -> imagesLoaded(list));
            }
            Host.idle(2000);
            screen(main, "page" + page);
        }
    }

    static boolean imagesLoaded(RecyclerView list) {
        // An adapter with no items, or no children laid out yet, counts as not loaded. This stops
        // waitUntil from passing early on an empty list.
        if (list.getAdapter() == null || list.getAdapter().getItemCount() == 0 || list.getChildCount() == 0) {
            return false;
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            if (!allImagesShown(list.getChildAt(i))) {
                return false;
            }
        }
        return true;
    }

    static boolean allImagesShown(View view) {
        // ImageViews that are GONE or INVISIBLE are skipped, so hidden placeholders never hold up
        // the wait.
        if (view instanceof ImageView && view.getVisibility() == View.VISIBLE && ((ImageView) view).getDrawable() == null) {
            return false;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (!allImagesShown(((android.view.ViewGroup) view).getChildAt(i))) {
                    return false;
                }
            }
        }
        return true;
    }

    static void screen(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // This needs a laid-out decor view: a width or height of 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // The folder is made relative to the working directory, and a later run with the same name
        // overwrites the file.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote " + file);
    }
}
