/*
 * Tests DateWiseSort on wallpapers built through Gson from JSON that holds only a thumbnail and a
 * time. The first test checks that Sortlistasc sorts the given list in place, oldest first, and
 * that Sortlistdsc gives newest first. The second checks that equal times keep their input order
 * and that a time without its clock part throws ParseException. order joins the thumbnails so that
 * a whole order compares as one string, such as "1234".
 */
package com.valrodex.pixel4d.sort;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.google.gson.Gson;
import com.valrodex.pixel4d.model.home.Wallpaper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DateWiseSortTest {

    /** Wallpapers named by thumbnail, each with its time. */
    static List<Wallpaper> wallpapers(String... thumbnailsAndTimes) {
        List<Wallpaper> list = new ArrayList<>();
        // Arguments come in pairs of thumbnail and time, so an odd count runs past the end of the
        // array at i + 1.
        for (int i = 0; i < thumbnailsAndTimes.length; i += 2) {
            // Both values are pasted into the JSON text as they are, so they must not contain
            // quotes or backslashes.
            list.add(new Gson().fromJson("{\"thumbnail\":\"" + thumbnailsAndTimes[i] + "\",\"time\":\""
                    + thumbnailsAndTimes[i + 1] + "\"}", Wallpaper.class));
        }
        return list;
    }

    static String order(List<Wallpaper> list) {
        StringBuilder order = new StringBuilder();
        for (Wallpaper wallpaper : list) {
            order.append(wallpaper.getThumbnail());
        }
        return order.toString();
    }

    @Test
    public void sortsOldestFirstAndNewestFirstInPlace() throws Exception {
        List<Wallpaper> list = wallpapers("3", "2024-03-01 00:00:00", "1", "2024-01-01 00:00:00",
                "2", "2024-02-01 00:00:00", "4", "2024-04-01 12:00:00");
        // assertSame proves that the sort returns the list it was given rather than a copy.
        assertSame(list, new DateWiseSort(list).Sortlistasc());
        assertEquals("1234", order(list));
        // Runs on the same list, now ascending: the 12:00 entry "4" comes first and "1" last.
        assertEquals("4321", order(new DateWiseSort(list).Sortlistdsc()));
    }

    @Test
    public void equalTimesKeepTheirOrderAndAnUnparsableTimeFails() {
        List<Wallpaper> list = wallpapers("b", "2024-02-01 00:00:00", "a", "2024-01-01 00:00:00",
                "c", "2024-02-01 00:00:00");
        // Sortlistasc declares a checked ParseException, which this test method does not, so it is
        // rethrown as a failure.
        try {
            // "b" and "c" share 2024-02-01 00:00:00, so "abc" holds only if "b" stays ahead of "c"
            // as it was given.
            assertEquals("abc", order(new DateWiseSort(list).Sortlistasc()));
        } catch (ParseException e) {
            throw new AssertionError(e);
        }
        // "2024-01-01" has no time of day, so parsing it must fail.
        assertThrows(ParseException.class,
                () -> new DateWiseSort(wallpapers("a", "2024-01-01", "b", "2024-02-01 00:00:00")).Sortlistdsc());
    }
}
