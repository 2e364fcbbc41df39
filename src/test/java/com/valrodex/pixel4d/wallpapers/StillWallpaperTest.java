/*
 * Builds NewMainActivity under Robolectric after Host.start(true) and tests the still-wallpaper
 * page, the fragment tagged "f2". pageTwo waits until that page holds three items and its third
 * row is bound, so the tests can click real rows. The tests cover the order by downloads and its
 * reversal by the filter. They also check that a tap sets the wallpaper and raises the host's
 * download count by one, and that a second tap during the download shows "Please Wait". A failed
 * download must set no wallpaper, even when an earlier image file sits in the cache.
 */
package com.valrodex.pixel4d.wallpapers;

import static com.valrodex.pixel4d.Host.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import com.valrodex.pixel4d.Host;
import com.valrodex.pixel4d.activity.NewMainActivity;

import host.HostWallpaperManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StillWallpaperTest {

    @Before
    public void online() throws Exception {
        Host.start(true);
    }

    static NewWallpaperFragment pageTwo() throws Exception {
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        NewWallpaperFragment page = (NewWallpaperFragment) main.getSupportFragmentManager().findFragmentByTag("f2");
        // Waits for the view holder at position 2 as well as the list, so every row is laid out
        // before a test looks up a holder by position.
        Host.waitUntil("the still wallpapers are listed", () -> page.wallpaperSingleLists.size() == 3
                && page.recyclerView.findViewHolderForAdapterPosition(2) != null);
        return page;
    }

    static List<String> ids(NewWallpaperFragment page) {
        List<String> ids = new ArrayList<>();
        for (WallpaperSingleList item : page.wallpaperSingleLists) {
            ids.add(item.getId());
        }
        return ids;
    }

    /**
     * Reads the host's download count for one id; the new fragment serves only to read its wallUrl
     * field.
     */
    static int stillDownloads(String id) throws Exception {
        return Host.downloads(new NewWallpaperFragment().wallUrl, "callvalue=alpha", "cwall", "ttl_dwnload_parallex", id);
    }

    @Test
    public void pageTwoListsStillWallpapersByDownloadsAndTheFilterFlipsTheOrder() throws Exception {
        NewWallpaperFragment page = pageTwo();
        // The expected order is the one the host's download counts give, s3 first.
        assertEquals(List.of("s3", "s1", "s2"), ids(page));
        page.filterLay.performClick();
        // Gives the page time to reorder before the list is read again.
        Host.idle(1000);
        assertEquals(List.of("s2", "s1", "s3"), ids(page));
    }

    @Test
    public void aTapSetsTheWallpaperReportsTheDownloadAndASecondTapWaits() throws Exception {
        NewWallpaperFragment page = pageTwo();
        // Taken before the tap, so the final wait can demand exactly one more download.
        int before = stillDownloads("s1");
        assertNull(HostWallpaperManager.wallpaper());

        // Position 1 holds s1, following the order checked in the first test.
        RecyclerView.ViewHolder s1 = page.recyclerView.findViewHolderForAdapterPosition(1);
        ((NewWallpaperFragment.WallpaperAdapter.MyViewHolder) s1).singleList.performClick();
        ((NewWallpaperFragment.WallpaperAdapter.MyViewHolder) s1).singleList.performClick();
        // The second tap comes while the first download is still running, so it only gets this
        // toast.
        assertEquals("Please Wait", ShadowToast.getTextOfLatestToast());

        Host.waitUntil("the wallpaper is set", () -> HostWallpaperManager.wallpaper() != null);
        assertEquals(180, HostWallpaperManager.wallpaper().getWidth());
        Host.waitUntil("the download is reported", () -> stillDownloads("s1") == before + 1);
    }

    @Test
    public void aFailedDownloadAppliesNoEarlierWallpaperAndSaysSo() throws Exception {
        // As on a device, a file that is missing decodes to null.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        NewWallpaperFragment page = pageTwo();
        // Puts a valid 4x4 image at pixa_wallpaper.jpeg in the cache. If a failed download still
        // applied that file, a wallpaper would be set and the final assertNull would fail.
        try (OutputStream earlier = new FileOutputStream(app().getCacheDir() + "/pixa_wallpaper.jpeg")) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, earlier);
        }
        // Points the image path at a folder that does not exist, so the download of s1 fails.
        page.wallImgPath += "missing/";

        RecyclerView.ViewHolder s1 = page.recyclerView.findViewHolderForAdapterPosition(1);
        ((NewWallpaperFragment.WallpaperAdapter.MyViewHolder) s1).singleList.performClick();
        // singleTap turns true again once the download has ended, whether it succeeded or failed.
        Host.waitUntil("the download ends", () -> page.singleTap);
        assertEquals("Download failed. Please Try Again", ShadowToast.getTextOfLatestToast());
        // Lets any late work run, so that a wallpaper set after the toast would still be caught.
        Host.idle(500);
        assertNull(HostWallpaperManager.wallpaper());
    }
}
