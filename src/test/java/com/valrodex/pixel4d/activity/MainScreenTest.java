package com.valrodex.pixel4d.activity;

import static com.valrodex.pixel4d.Host.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.valrodex.pixel4d.Host;
import com.valrodex.pixel4d.MainActivity;
import com.valrodex.pixel4d.R;
import com.valrodex.pixel4d.other.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.rajawali3d.math.Quaternion;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void online() throws Exception {
        Host.start(true);
    }

    @Test
    public void launcherShowsTheSplashSceneThenTheMainScreenAfterThreeSeconds() {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        // The clock is read before setup, so the idle below reaches 2.9 s after creation however
        // much time setup itself used.
        long created = SystemClock.uptimeMillis();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        ViewGroup container = splash.findViewById(R.id.surface_container);
        // The splash scene is a Rajawali SurfaceView, added as the first child of
        // surface_container.
        assertTrue(container.getChildAt(0) instanceof org.rajawali3d.view.SurfaceView);

        Host.idle(created + 2900 - SystemClock.uptimeMillis());
        // At 2.9 s nothing has started yet. The 200 ms below take the clock to 3.1 s, past the
        // three-second mark, where the main screen must have started.
        assertNull(shadowOf(splash).getNextStartedActivity());
        Host.idle(200);
        assertEquals(NewMainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backDuringTheSplashLeavesWithoutOpeningTheMainScreen() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        splash.get().getOnBackPressedDispatcher().onBackPressed();
        assertTrue(splash.get().isFinishing());
        // The activity is fully destroyed, and then 3 s pass, beyond the splash delay. No activity
        // starting shows that the delayed hand-over does not fire once the user has left.
        splash.pause().stop().destroy();
        Host.idle(3000);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void splashSceneTiltsWithTheOrientationSensorsInsideItsLimitsOnly() {
        SensorManager sensors = (SensorManager) app().getSystemService(Context.SENSOR_SERVICE);
        Sensor gravity = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetic = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        // Both sensors are registered with the shadow manager so that getDefaultSensor finds them
        // when the scene starts listening.
        shadowOf(sensors).addSensor(gravity);
        shadowOf(sensors).addSensor(magnetic);
        RendererSplash renderer = new RendererSplash(app());
        // The renderer is built directly and given a 1080 by 1920 surface, so its planes exist
        // without a GL view.
        Host.surfaceReady(renderer);
        Host.idle(1000);
        Quaternion start = renderer.plane_middle.getOrientation(new Quaternion());

        // A direct call with these angles leaves the middle plane as it was, within 1e-9 for each
        // component.
        renderer.orientation(0.0, 16.0, 60.0);
        assertTrue(renderer.plane_middle.getOrientation(new Quaternion()).equals(start, 1e-9));
        // A phone held upright: gravity along its y axis.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(gravity)
                .setValues(new float[]{0f, 9.8f, 0f}).setTimestamp(1).build());
        // This magnetic sample completes the pair a rotation matrix needs. Orientation returns
        // early until it holds both a gravity sample and a magnetic one.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(magnetic)
                .setValues(new float[]{0f, 20f, -40f}).setTimestamp(2).build());
        // After the real sensor readings, the middle plane has turned.
        assertFalse(renderer.plane_middle.getOrientation(new Quaternion()).equals(start, 1e-9));
    }

    @Test
    public void mainScreenHasFourTabsTheBalanceAndThePremiumPage() {
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        assertEquals(4, ((TabLayout) main.findViewById(R.id.tab_layout)).getTabCount());
        // A fresh install starts with a balance of 3 coins.
        assertEquals("3", ((TextView) main.findViewById(R.id.coins_text)).getText().toString());

        NewMainActivity.viewPager2.setCurrentItem(3, false);
        // The short idle lets the fourth page attach before its prime_box is checked.
        Host.idle(100);
        assertTrue(main.findViewById(R.id.prime_box).isShown());
    }

    @Test
    public void watchingAnAdAddsItsRewardAndRemoveAdsOpensThePremiumPage() {
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        main.findViewById(R.id.add_coins_lay).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.watch_ad).performClick();
        // The idle lets the ad's delayed reward run before the balance is read.
        Host.idle(600);

        assertFalse(dialog.isShowing());
        // 3 coins at start plus the reward gives 13, so one watched ad adds 10. Both the stored
        // total and the label must show it.
        assertEquals(13, Constant.getTotalCoins(main));
        assertEquals("13", ((TextView) main.findViewById(R.id.coins_text)).getText().toString());

        main.findViewById(R.id.add_coins_lay).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.remove_ads).performClick();
        // Remove ads moves the pager to index 3, the premium page.
        assertEquals(3, NewMainActivity.viewPager2.getCurrentItem());
    }

    @Test
    public void offlineStartKeepsTheRetryDialogUntilTheConnectionIsBack() throws Exception {
        // The device goes offline before the activity is created, so the no-connection dialog is
        // already up after setup.
        Host.network(false);
        Robolectric.buildActivity(NewMainActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Button retry = dialog.findViewById(R.id.button6);
        assertEquals("Retry", retry.getText().toString());

        retry.performClick();
        // A retry while still offline keeps the dialog.
        assertTrue(dialog.isShowing());
        Host.network(true);
        retry.performClick();
        // Retry restarts the app a second later; the test ends before that.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backFromALiveWallpaperTheRateDialogComesOnEveryFourthReturn() {
        ActivityController<NewMainActivity> main = Robolectric.buildActivity(NewMainActivity.class).setup();
        // This is whatever dialog setup left showing. It is the baseline for the first three
        // returns.
        Dialog first = ShadowDialog.getLatestDialog();
        for (int i = 1; i <= 3; i++) {
            MainActivity.checkLiveWallpaperStatus = true;
            // Setting the flag and then pausing and resuming stands in for coming back from the
            // live wallpaper picker.
            main.pause().resume();
            assertEquals(first, ShadowDialog.getLatestDialog());
        }
        MainActivity.checkLiveWallpaperStatus = true;
        main.pause().resume();
        // The fourth return uses up the flag and opens the rating dialog: returns 1, 2 and 3 show
        // nothing new, and 4 shows it.
        assertFalse(MainActivity.checkLiveWallpaperStatus);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.ratingBar) != null);
    }

    @Test
    public void rateDialogNeedsAStarAndSendsATopRatingToTheStore() {
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        Dialog dialog = showRateDialog(main);
        // Submitting with no star chosen leaves the dialog open.
        dialog.findViewById(R.id.textView14).performClick();
        assertTrue(dialog.isShowing());

        RatingBar stars = dialog.findViewById(R.id.ratingBar);
        // The listener is called directly with fromUser true, as if the user had tapped five
        // stars.
        stars.getOnRatingBarChangeListener().onRatingChanged(stars, 5f, true);
        dialog.findViewById(R.id.textView14).performClick();
        assertFalse(dialog.isShowing());
        // A five-star rating opens the store page for the app's own package.
        assertEquals("market://details?id=com.valrodex.pixel4d", shadowOf(main).getNextStartedActivity().getDataString());
        Constant.showRateMeDialog(main, true);
        Constant.showRateMeDialog(main, true);
        Constant.showRateMeDialog(main, true);
        Constant.showRateMeDialog(main, true);
        // Four more calls, enough to reach the next fourth, open no new dialog, so a top rating
        // stops the prompts.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aLowRatingAsksForFeedbackAndACancelledDialogComesBackOnTheNinthCall() {
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        Dialog first = showRateDialog(main);
        // This cancels the first dialog.
        first.findViewById(R.id.textView15).performClick();
        for (int i = 1; i <= 8; i++) {
            Constant.showRateMeDialog(main, true);
        }
        // After a cancel, eight calls show nothing new, and the ninth call brings the dialog back.
        assertEquals(first, ShadowDialog.getLatestDialog());
        Constant.showRateMeDialog(main, true);
        Dialog second = ShadowDialog.getLatestDialog();
        assertNotEquals(first, second);

        RatingBar stars = second.findViewById(R.id.ratingBar);
        // Three stars is below the top rating, so submitting leads to feedback instead of the
        // store.
        stars.getOnRatingBarChangeListener().onRatingChanged(stars, 3f, true);
        second.findViewById(R.id.textView14).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        // The started intent is a chooser, and the mail intent it wraps is read from EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
    }

    /**
     * The dialog comes only on the fourth call from a fresh start, so this makes four calls. It
     * returns the newest dialog, which may be an older one if none opened.
     */
    private static Dialog showRateDialog(NewMainActivity main) {
        for (int i = 1; i <= 4; i++) {
            Constant.showRateMeDialog(main, true);
        }
        return ShadowDialog.getLatestDialog();
    }
}
