/*
 * Robolectric tests that walk the parallax wallpaper flow from end to end. They cover the
 * catalogue on page zero of NewMainActivity, its sort filter, unlocking with coins, storing the
 * layers in WallpaperDetailsActivity, applying from PreviewRenderer, and how Renderer_Chick builds
 * and moves its planes. Tests hand data to each other's screens through static fields such as
 * ParallaxFragment.wallpaperItem and PreviewRenderer.file_path, and through cache folders named
 * after each wallpaper. The helpers pageZero, row and storedLayers are static so that other test
 * classes in this package can reuse them.
 */
package com.valrodex.pixel4d.activity;

import static com.valrodex.pixel4d.Host.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;


import com.valrodex.pixel4d.Host;
import com.valrodex.pixel4d.R;
import com.valrodex.pixel4d.model.wallpaper.ParallaxList;
import com.valrodex.pixel4d.other.Constant;
import com.valrodex.pixel4d.other.MyWallpaperService;

import host.HostWallpaperManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ParallaxTest {

    @Before
    public void online() throws Exception {
        Host.start(true);
    }

    /**
     * Fetches page zero by the tag "f0", which is "f" plus the item id that ViewPager2's
     * FragmentStateAdapter uses. It then blocks until three items are loaded and row 0 is bound,
     * so callers can read rows without racing the asynchronous load.
     */
    static ParallaxFragment pageZero(NewMainActivity main) throws Exception {
        ParallaxFragment page = (ParallaxFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
        Host.waitUntil("the catalogue is listed", () -> page.parallaxList.size() == 3
                && page.parallax_recyler.findViewHolderForAdapterPosition(0) != null);
        return page;
    }

    /**
     * Returns the item names in adapter order, so an assertion on the list checks both the
     * contents and the sort.
     */
    static List<String> names(ParallaxFragment page) {
        List<String> names = new ArrayList<>();
        for (ParallaxList item : page.parallaxList) {
            names.add(item.getName());
        }
        return names;
    }

    /**
     * Returns null when the position is not laid out. The cast assumes the fragment's own adapter
     * holder.
     */
    static ParallaxFragment.ParallaxAdapter.MyViewHolder row(ParallaxFragment page, int position) {
        return (ParallaxFragment.ParallaxAdapter.MyViewHolder) page.parallax_recyler.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void pageZeroListsTheCatalogueByDownloadsAndTheFilterFlipsAndIsRemembered() throws Exception {
        ActivityController<NewMainActivity> main = Robolectric.buildActivity(NewMainActivity.class).setup();
        ParallaxFragment page = pageZero(main.get());
        assertEquals(List.of("Neon City", "Aurora Peaks", "Deep Ocean"), names(page));
        assertEquals("50", row(page, 0).price_text.getText().toString());
        assertEquals(View.VISIBLE, row(page, 0).price_text.getVisibility());
        assertEquals(View.GONE, row(page, 1).price_text.getVisibility());

        // One tap reverses the order and relabels the filter "New". The idle gives the re-sort
        // time to finish before names are read.
        page.filterLay.performClick();
        Host.idle(1000);
        assertEquals(List.of("Deep Ocean", "Aurora Peaks", "Neon City"), names(page));
        assertEquals("New", page.filter_text.getText().toString());

        // The activity is destroyed and a fresh one is built, so the filter choice must be kept
        // outside the activity to pass.
        main.pause().stop().destroy();
        ParallaxFragment again = pageZero(Robolectric.buildActivity(NewMainActivity.class).setup().get());
        assertEquals("New", again.filter_text.getText().toString());
        assertEquals(List.of("Deep Ocean", "Aurora Peaks", "Neon City"), names(again));
    }

    @Test
    public void aStoredWallpaperShowsTheStorageBadgeInsteadOfItsPrice() throws Exception {
        // An empty cache folder named after the wallpaper is enough for row 0 to show the stored
        // badge in place of its price.
        new File(app().getCacheDir(), "Neon City").mkdirs();
        ParallaxFragment page = pageZero(Robolectric.buildActivity(NewMainActivity.class).setup().get());
        assertEquals(View.VISIBLE, row(page, 0).storage_icon.getVisibility());
        assertEquals(View.GONE, row(page, 0).price_text.getVisibility());
    }

    @Test
    public void enoughCoinsUnlockAPricedWallpaperAndTooFewOfferTheCoinDialog() throws Exception {
        ActivityController<NewMainActivity> main = Robolectric.buildActivity(NewMainActivity.class).setup();
        ParallaxFragment page = pageZero(main.get());
        row(page, 0).main_lay.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.unlock_btn).performClick();
        // The starting balance is 3 coins, below the 50 shown on row 0. The unlock is refused, the
        // coin-offer dialog with watch_ad appears, and nothing is charged.
        assertEquals("You don't have enough coins to unlock this item.", ShadowToast.getTextOfLatestToast());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.watch_ad));
        assertEquals(3, Constant.getTotalCoins(app()));

        // 3 + 97 = 100 coins. Unlocking the 50-coin item then leaves 50.
        Constant.addNewCoin(app(), 97);
        row(page, 0).main_lay.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.unlock_btn).performClick();
        assertEquals(50, Constant.getTotalCoins(app()));
        // The details screen is started after a delay, so the scheduler is moved ahead 2000 ms
        // before the started intent is read.
        Host.idle(2000);
        Intent details = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(WallpaperDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("p2", details.getStringExtra("id"));
        assertEquals("Neon City", ParallaxFragment.wallpaperItem.getName());
    }

    /**
     * Builds the free item p1. Its paths are relative to the backend. Tests put it in
     * ParallaxFragment.wallpaperItem before building the details screen.
     */
    static ParallaxList auroraPeaks() {
        ParallaxList item = new ParallaxList();
        item.setId("p1");
        item.setName("Aurora Peaks");
        item.setThumbnail("parallax/p1/thumbnail.png");
        item.setZip("parallax/p1.zip");
        item.setPrice("0");
        return item;
    }

    @Test
    public void detailsDownloadTheLayersOnceAndPreviewTheStoredFolder() throws Exception {
        ParallaxFragment.wallpaperItem = auroraPeaks();
        Intent open = new Intent(app(), WallpaperDetailsActivity.class).putExtra("id", "p1");
        WallpaperDetailsActivity details = Robolectric.buildActivity(WallpaperDetailsActivity.class, open).setup().get();
        View preview = details.findViewById(R.id.pre_view_icon);
        // The preview icon stays disabled until all layers are on disk, so its enabled state marks
        // the end of the download.
        Host.waitUntil("the layers are stored", preview::isEnabled);

        File folder = new File(app().getCacheDir(), "Aurora Peaks");
        for (String layer : new String[]{"back", "middle", "top"}) {
            assertTrue(new File(folder, layer + "_obj.obj").isFile());
            assertTrue(new File(folder, layer + "_img.png").isFile());
        }
        preview.performClick();
        Intent previewPage = shadowOf(details).getNextStartedActivity();
        assertEquals(PreviewRenderer.class.getName(), previewPage.getComponent().getClassName());
        assertEquals(folder.getPath(), previewPage.getStringExtra("file_path"));

        // A second screen for the same item has preview enabled right away, without waiting, so
        // the folder stored earlier is reused.
        WallpaperDetailsActivity again = Robolectric.buildActivity(WallpaperDetailsActivity.class, open).setup().get();
        assertTrue(again.findViewById(R.id.pre_view_icon).isEnabled());
    }

    /**
     * Puts the p1 layer files straight into the cache folder "Aurora Peaks" and returns its path,
     * so renderer tests start with layers on disk and skip the download. Files.copy without
     * options throws if a target file exists, so call this at most once per test.
     */
    static String storedLayers() throws Exception {
        Path folder = app().getCacheDir().toPath().resolve("Aurora Peaks");
        Files.createDirectories(folder);
        try (var layers = Files.list(Path.of("stubs/backend/data/parallax/p1"))) {
            // The cast turns the stream into an Iterable so a plain loop can call Files.copy and
            // pass on its IOException; a lambda could not throw it.
            for (Path layer : (Iterable<Path>) layers::iterator) {
                Files.copy(layer, folder.resolve(layer.getFileName()));
            }
        }
        return folder.toString();
    }

    @Test
    public void applyClearsTheWallpaperAndOpensTheChooserForMyWallpaperService() throws Exception {
        WallpaperManager wallpapers = WallpaperManager.getInstance(app());
        // A bitmap wallpaper is set first so the test can see it cleared: it must be non-null here
        // and null after apply.
        wallpapers.setBitmap(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        assertNotNull(HostWallpaperManager.wallpaper());
        Intent open = new Intent(app(), PreviewRenderer.class).putExtra("file_path", storedLayers());
        PreviewRenderer preview = Robolectric.buildActivity(PreviewRenderer.class, open).setup().get();

        preview.findViewById(R.id.apply_wall).performClick();
        Host.idle(300);
        Intent chooser = shadowOf(preview).getNextStartedActivity();
        // Apply must open the system live-wallpaper picker aimed at MyWallpaperService, then
        // finish the preview screen.
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        assertEquals(new ComponentName(app(), MyWallpaperService.class),
                chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        assertTrue(preview.isFinishing());
        assertNull(HostWallpaperManager.wallpaper());
    }

    @Test
    public void rendererBuildsTheStoredLayersAndMovesThemOnlyForRollsInsideItsLimits() throws Exception {
        SensorManager sensors = (SensorManager) app().getSystemService(Context.SENSOR_SERVICE);
        Sensor rotation = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR);
        // The rotation sensor is registered before the renderer is built, so the renderer can find
        // one when it sets up listening.
        shadowOf(sensors).addSensor(rotation);
        Renderer_Chick renderer = new Renderer_Chick(app(), storedLayers());
        Host.surfaceReady(renderer);
        assertNotNull(renderer.plane_back);
        assertNotNull(renderer.plane_middle);
        assertNotNull(renderer.plane_top);
        // Sensor listening starts only after the scheduler runs (see the paused-renderer test), so
        // events sent before this idle would be missed.
        Host.idle(1000);

        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(rotation).setValues(tilt(30)).setTimestamp(1).build());
        double backX = renderer.plane_back.getX();
        assertNotEquals(0.0, backX, 1e-6);
        // A 30-degree roll moves the back plane, and the middle plane moves less, which gives the
        // parallax depth.
        assertTrue(Math.abs(renderer.plane_middle.getX()) < Math.abs(backX));

        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(rotation).setValues(tilt(70)).setTimestamp(2).build());
        // A 70-degree roll is past the renderer's limit, so the back plane stays where the
        // 30-degree event put it.
        assertEquals(backX, renderer.plane_back.getX(), 1e-9);
    }

    @Test
    public void rendererLeavesOutLayersWhoseObjFailsToParse() throws Exception {
        String folder = storedLayers();
        for (String layer : new String[]{"back", "middle", "top"}) {
            // Faces that name a normal the file never gives, which the loader refuses.
            Files.writeString(Path.of(folder, layer + "_obj.obj"), "v 0 0 0\nv 1 0 0\nv 0 1 0\nf 1//1 2//1 3//1\n");
        }
        // Even when all three layers fail to load, the orange flare is still built. A bad layer is
        // left out rather than stopping the scene.
        Renderer_Chick renderer = new Renderer_Chick(app(), folder);
        Host.surfaceReady(renderer);
        assertNull(renderer.plane_back);
        assertNull(renderer.plane_middle);
        assertNull(renderer.plane_top);
        assertNotNull(renderer.orange_flare);
    }

    @Test
    public void aRendererPausedBeforeItsSensorSetupListensOnlyOnceResumed() {
        SensorManager sensors = (SensorManager) app().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR));
        // The cache root serves as the folder because no surface is created, so no layers are
        // loaded.
        Renderer_Chick renderer = new Renderer_Chick(app(), app().getCacheDir().getPath());
        // The pause comes before the delayed sensor setup runs; that setup must then register
        // nothing until onResume.
        renderer.onPause();
        Host.idle(1000);
        assertFalse(shadowOf(sensors).hasListener(renderer));
        renderer.onResume();
        assertTrue(shadowOf(sensors).hasListener(renderer));
    }

    /** The rotation vector of a device held upright and rolled by the given degrees. */
    static float[] tilt(double rollDegrees) {
        // Half angles are used because a unit quaternion stores half the rotation. The result is a
        // roll about y composed with a 90-degree pitch about x, as x, y, z, w. Example: tilt(0)
        // gives about (0.707, 0, 0, 0.707), a pure 90-degree turn about x.
        double roll = Math.toRadians(-rollDegrees) / 2, upright = Math.toRadians(90) / 2;
        return new float[]{(float) (Math.cos(roll) * Math.sin(upright)), (float) (Math.sin(roll) * Math.cos(upright)),
                (float) (-Math.sin(roll) * Math.sin(upright)), (float) (Math.cos(roll) * Math.cos(upright))};
    }

    @Test
    public void myWallpaperServiceDrivesTheRendererOnThePreviewedFolder() throws Exception {
        // The service reads the static PreviewRenderer.file_path when it creates its engine, so
        // the path is set before setup.
        PreviewRenderer.file_path = storedLayers();
        MyWallpaperService service = Robolectric.setupService(MyWallpaperService.class);
        assertNotNull(service.onCreateEngine());
        // The renderer is read by reflection, through its field name "mRenderer".
        Renderer_Chick renderer = ReflectionHelpers.getField(service, "mRenderer");
        assertEquals(PreviewRenderer.file_path, renderer.file_path);
        Host.surfaceReady(renderer);
        assertNotNull(renderer.plane_middle);
    }
}
