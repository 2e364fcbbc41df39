/*
 * Stand-in for the device's wallpaper service, registered for every Robolectric run in
 * robolectric.properties in place of Robolectric 4.18.1's own WallpaperManager shadow, which on
 * SDK 35 cannot load (it names android.app.wallpaper.WallpaperDescription, an SDK 36 class). It
 * holds the still wallpaper the app sets, until the app clears it.
 */
package host;

import android.app.WallpaperManager;
import android.graphics.Bitmap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(WallpaperManager.class)
public class HostWallpaperManager {
    private static Bitmap wallpaper;

    /** The still wallpaper the device shows, or null when there is none. */
    public static Bitmap wallpaper() {
        return wallpaper;
    }

    @Implementation
    protected void setBitmap(Bitmap bitmap) {
        wallpaper = bitmap;
    }

    @Implementation
    protected void clear() {
        wallpaper = null;
    }

    @Resetter
    public static void reset() {
        wallpaper = null;
    }
}
