/*
 * Tests the catalogue calls of PixelInterface after Host.start(true). Navigation must return every
 * wallpaper, category search only those of the named category, and search a single Wallpaper.
 * online runs before each test, so each test gets a client newly created from ApiClient.
 * thumbnails reduces a MainList to its thumbnail paths, so each result compares as one ordered
 * list.
 */
package com.valrodex.pixel4d.other;

import static org.junit.Assert.assertEquals;

import com.valrodex.pixel4d.Host;
import com.valrodex.pixel4d.model.home.MainList;
import com.valrodex.pixel4d.model.home.Wallpaper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CatalogueApiTest {

    /**
     * Set by online before each test, so no test sees a client left over from another.
     */
    PixelInterface api;

    @Before
    public void online() throws Exception {
        Host.start(true);
        api = ApiClient.getClient().create(PixelInterface.class);
    }

    /**
     * Keeps the order of getWallpapers, so the assertions check the order of the result as well as
     * its members.
     */
    static List<String> thumbnails(MainList list) {
        List<String> thumbnails = new ArrayList<>();
        for (Wallpaper wallpaper : list.getWallpapers()) {
            thumbnails.add(wallpaper.getThumbnail());
        }
        return thumbnails;
    }

    @Test
    public void navigationListsTheWholeCatalogueAndCategorySearchFiltersIt() throws Exception {
        assertEquals(List.of("parallax/p1/thumbnail.png", "parallax/p2/thumbnail.png", "parallax/p3/thumbnail.png"),
                thumbnails(api.getNavigation().execute().body()));
        assertEquals(List.of("parallax/p1/thumbnail.png", "parallax/p3/thumbnail.png"),
                thumbnails(api.categorySearch("Nature").execute().body()));
        // A category that no wallpaper has must still give a MainList with an empty wallpaper
        // list, since thumbnails iterates it directly.
        assertEquals(List.of(), thumbnails(api.categorySearch("Space").execute().body()));
    }

    @Test
    public void searchFindsTheFirstWallpaperWhoseNameHoldsTheTerm() throws Exception {
        // searchwallpaper gives one Wallpaper, not a list; with "neon" it is expected to be the p2
        // entry, with its paid flag and time as strings.
        Wallpaper found = api.searchwallpaper("neon").execute().body();
        assertEquals("parallax/p2/thumbnail.png", found.getThumbnail());
        assertEquals("1", found.getPaid());
        assertEquals("2024-05-12 18:30:00", found.getTime());
    }
}
