/*
 * Robolectric tests for the live wallpaper flow. Page one lists live items, locks the paid ones
 * and sends a locked tap to page three. A tap on a free item opens LiveFullActivity with gif_url,
 * video_size and this_wall_id extras. That screen saves the GIF under Constant.wallpaper_name in
 * the cache, reports one download and opens the picker for LiveWallService. It stops early when
 * the device lacks the feature or the download fails. TestSurface lets LiveWallService's engine
 * draw offscreen, so the test can count frames and read a pixel.
 */
package com.valrodex.pixel4d.livewallpaper;

import static com.valrodex.pixel4d.Host.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.service.wallpaper.WallpaperService;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

import com.valrodex.pixel4d.Host;
import com.valrodex.pixel4d.MainActivity;
import com.valrodex.pixel4d.activity.NewMainActivity;
import com.valrodex.pixel4d.other.Constant;

import host.HostWallpaperManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperTest {

    /**
     * Feed URL of the free item l1. Swapping "/l1/" for "/l9/" gives a file the backend does not
     * have.
     */
    static final String L1_GIF = "https://wallpaper-backend.example/alpha/al/a1/live/l1/wallpaper.gif";

    @Before
    public void online() throws Exception {
        Host.start(true);
    }

    static List<String> ids(LiveWallFragment page) {
        List<String> ids = new ArrayList<>();
        for (LiveThemeList item : page.liveThemeLists) {
            ids.add(item.getId());
        }
        return ids;
    }

    @Test
    public void pageOneListsLiveWallpapersByDownloadsLocksPaidOnesAndOpensFreeOnes() throws Exception {
        ActivityController<NewMainActivity> main = Robolectric.buildActivity(NewMainActivity.class).setup();
        LiveWallFragment page = (LiveWallFragment) main.get().getSupportFragmentManager().findFragmentByTag("f1");
        Host.waitUntil("the live list is shown", () -> page.liveThemeLists.size() == 2
                && page.binding.liveRecyler.findViewHolderForAdapterPosition(1) != null);
        // l2 comes before l1 in the default order.
        assertEquals(List.of("l2", "l1"), ids(page));
        LiveWallFragment.LiveAdapter.MyViewHolder paid = (LiveWallFragment.LiveAdapter.MyViewHolder) page.binding.liveRecyler.findViewHolderForAdapterPosition(0);
        LiveWallFragment.LiveAdapter.MyViewHolder free = (LiveWallFragment.LiveAdapter.MyViewHolder) page.binding.liveRecyler.findViewHolderForAdapterPosition(1);
        assertEquals(View.VISIBLE, paid.row.lockImg.getVisibility());
        assertEquals(View.GONE, free.row.lockImg.getVisibility());

        paid.row.singleList.performClick();
        // A tap on the locked item moves the pager to item 3, the premium page, and opens nothing.
        assertEquals(3, NewMainActivity.viewPager2.getCurrentItem());
        free.row.singleList.performClick();
        Intent live = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(LiveFullActivity.class.getName(), live.getComponent().getClassName());
        assertEquals(L1_GIF, live.getStringExtra("gif_url"));
        // video_size "934" matches the 934-byte file checked in the next test.
        assertEquals("934", live.getStringExtra("video_size"));
        assertEquals("l1", live.getStringExtra("this_wall_id"));

        page.binding.relativeLayout2.performClick();
        Host.idle(1000);
        // The filter tap reverses the order and stores that the popular filter is off.
        assertEquals(List.of("l1", "l2"), ids(page));
        assertTrue(!Constant.isFilterLivePopular(app()));
    }

    /** The intent that a tap on the free wallpaper l1 on page 1 sends. */
    static Intent tapOnL1() {
        return new Intent(app(), LiveFullActivity.class).putExtra("gif_url", L1_GIF)
                .putExtra("video_size", "934").putExtra("this_wall_id", "l1");
    }

    @Test
    public void liveFullActivityStoresTheGifReportsTheDownloadAndOpensTheChooser() throws Exception {
        int before = liveDownloads();
        ActivityController<LiveFullActivity> live = Robolectric.buildActivity(LiveFullActivity.class, tapOnL1()).setup();
        assertTrue(MainActivity.checkLiveWallpaperStatus);
        Host.waitUntil("the download is reported", () -> liveDownloads() == before + 1);
        // The saved file must be exactly video_size bytes, 934.
        assertEquals(934, new File(app().getCacheDir() + "/" + Constant.wallpaper_name).length());

        Host.idle(1000);
        Intent chooser = shadowOf(live.get()).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        assertEquals(new ComponentName(app(), LiveWallService.class),
                chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));

        // Coming back from the picker through pause and resume closes the screen.
        live.pause().resume();
        assertTrue(live.get().isFinishing());
    }

    @Test
    public void liveFullActivityOnADeviceWithoutLiveWallpapersOnlyTellsAndCloses() throws Exception {
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_LIVE_WALLPAPER, false);
        File cached = new File(app().getCacheDir() + "/" + Constant.wallpaper_name);
        // The cached GIF is deleted first so its absence later proves nothing was downloaded.
        cached.delete();
        int before = liveDownloads();
        ActivityController<LiveFullActivity> live = Robolectric.buildActivity(LiveFullActivity.class, tapOnL1()).setup();
        assertTrue(live.get().isFinishing());
        assertEquals("Live Wallpapers Not Compatible with this device", ShadowToast.getTextOfLatestToast());

        // The real sleep gives background threads time to act, and the idle runs any queued
        // main-thread work, so a late download or report would show up.
        Thread.sleep(500);
        Host.idle(1000);
        assertFalse(cached.exists());
        assertEquals(before, liveDownloads());
        assertNull(shadowOf(live.get()).getNextStartedActivity());
    }

    @Test
    public void aFailedGifDownloadKeepsTheWallpaperReportsNothingAndCloses() throws Exception {
        // A wallpaper is set so the test can check that a failed download leaves it in place.
        WallpaperManager.getInstance(app()).setBitmap(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        int before = liveDownloads();
        Intent missing = tapOnL1().putExtra("gif_url", L1_GIF.replace("/l1/", "/l9/"));
        ActivityController<LiveFullActivity> live = Robolectric.buildActivity(LiveFullActivity.class, missing).setup();
        Host.waitUntil("the screen closes", () -> live.get().isFinishing());
        assertEquals("Download failed. Please Try Again", ShadowToast.getTextOfLatestToast());

        Host.idle(1000);
        assertNull(shadowOf(live.get()).getNextStartedActivity());
        assertNotNull(HostWallpaperManager.wallpaper());
        assertEquals(before, liveDownloads());
    }

    /**
     * Reads the l1 download count that Host.downloads gives for the live list URL; tests compare
     * it before and after.
     */
    static int liveDownloads() throws Exception {
        return Host.downloads(Constant.BASE_URL + Constant.LIVE_WALL_URL, "", "live", "ttl_downld", "l1");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void liveWallServicePlaysTheGifOnlyWhileVisible() throws Exception {
        Files.copy(Path.of("stubs/backend/data/live/l2/wallpaper.gif"),
                Path.of(app().getCacheDir() + Constant.wallpaper_name), StandardCopyOption.REPLACE_EXISTING);
        TestSurface surface = new TestSurface();
        WallpaperService.Engine engine = Robolectric.setupService(LiveWallService.class).onCreateEngine();
        engine.onCreate(surface);
        engine.onSurfaceChanged(surface, 0, 90, 160);
        // Until the engine is made visible, nothing may be drawn.
        assertEquals(0, surface.frames);

        engine.onVisibilityChanged(true);
        Host.idle(500);
        assertTrue(surface.frames > 2);
        // After half a second of visibility, more than two frames are posted and pixel (5, 5) is
        // mainly red.
        int red = surface.screen.getPixel(5, 5);
        assertTrue(Color.red(red) > 150 && Color.blue(red) < 80);

        engine.onVisibilityChanged(false);
        // Once hidden, the frame count must stop growing.
        int shown = surface.frames;
        Host.idle(500);
        assertEquals(shown, surface.frames);
    }

    /** A surface of 90 x 160 pixels that counts the frames posted to it. */
    static class TestSurface implements SurfaceHolder {
        /**
         * Each lockCanvas returns a new Canvas on this one bitmap, so the last frame drawn stays
         * readable here.
         */
        final Bitmap screen = Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888);
        /**
         * Incremented on each unlockCanvasAndPost, so it counts posted frames, not locked
         * canvases.
         */
        int frames;

        @Override
        public Canvas lockCanvas() {
            return new Canvas(screen);
        }

        @Override
        public void unlockCanvasAndPost(Canvas canvas) {
            frames++;
        }

        @Override
        public Canvas lockCanvas(Rect dirty) {
            return lockCanvas();
        }

        @Override
        public Rect getSurfaceFrame() {
            return new Rect(0, 0, 90, 160);
        }

        @Override
        public void addCallback(Callback callback) {
        }

        @Override
        public void removeCallback(Callback callback) {
        }

        @Override
        public boolean isCreating() {
            return false;
        }

        @Override
        public void setType(int type) {
        }

        @Override
        public void setFixedSize(int width, int height) {
        }

        @Override
        public void setSizeFromLayout() {
        }

        @Override
        public void setFormat(int format) {
        }

        @Override
        public void setKeepScreenOn(boolean screenOn) {
        }

        @Override
        public Surface getSurface() {
            return null;
        }
    }
}
