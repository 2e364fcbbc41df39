/*
 * Sorts wallpapers by their time strings, parsed as yyyy-MM-dd HH:mm:ss, with a selection sort
 * that swaps within the list given to the constructor, so both methods reorder and return that
 * same list.
 */
package com.valrodex.pixel4d.sort;

import android.util.Log;

import com.valrodex.pixel4d.model.home.Wallpaper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DateWiseSort {
    List<Wallpaper> wallpapers;
    List<Wallpaper> newlist;
    SimpleDateFormat format;

    public DateWiseSort(List<Wallpaper> list) {
        this.wallpapers = list;
        format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    public List<Wallpaper> Sortlistasc() throws ParseException {

        int index = 0;
        // Each pass finds the earliest time from i onward and swaps it into slot i; for example,
        // times 3,1,2 become 1,3,2 and then 1,2,3.
        for (int i = 0; i < wallpapers.size(); i++) {
            Date date = format.parse(wallpapers.get(i).getTime());
            index = i;
            for (int j = i + 1; j < wallpapers.size(); j++) {
                // Strict before keeps the first of equal times as the pick; a time that fails to
                // parse throws ParseException and leaves earlier swaps in place.
                if (format.parse(wallpapers.get(j).getTime()).before(date)) {
                    index = j;
                    date = format.parse(wallpapers.get(j).getTime());
                }
            }
            java.util.Collections.swap(wallpapers, i, index);
            Log.e("i", String.valueOf(index) + "=== " + i);
        }

        return wallpapers;
    }

    public List<Wallpaper> Sortlistdsc() throws ParseException {

        int index = 0;
        for (int i = 0; i < wallpapers.size(); i++) {
            Date date = format.parse(wallpapers.get(i).getTime());
            index = i;
            for (int j = i + 1; j < wallpapers.size(); j++) {
                // Mirrors the ascending pass, but after picks the latest remaining time, so the
                // newest comes first.
                if (format.parse(wallpapers.get(j).getTime()).after(date)) {
                    index = j;
                    date = format.parse(wallpapers.get(j).getTime());
                }
            }
            java.util.Collections.swap(wallpapers, index, i);
            Log.e("i", String.valueOf(index) + "=== " + i);
        }

        return wallpapers;
    }
}
