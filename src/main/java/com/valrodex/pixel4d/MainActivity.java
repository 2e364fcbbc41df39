package com.valrodex.pixel4d;

/**
 * LiveFullActivity sets the flag when a GIF wallpaper is opened; NewMainActivity reads and clears
 * it on resume to offer the rate dialog.
 */
public class MainActivity {
    public static boolean checkLiveWallpaperStatus = false;
}
