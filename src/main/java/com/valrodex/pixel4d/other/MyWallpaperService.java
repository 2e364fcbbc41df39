/*
 * Live wallpaper service that hands the system a Rajawali wallpaper engine drawn by a
 * Renderer_Chick.
 */
package com.valrodex.pixel4d.other;

import com.valrodex.pixel4d.activity.PreviewRenderer;
import com.valrodex.pixel4d.activity.Renderer_Chick;

import org.rajawali3d.wallpaper.Wallpaper;

public class MyWallpaperService extends Wallpaper {

    private Renderer_Chick mRenderer;
    public static final String SHARED_PREFS_NAME = "wallpaper_settings";

    public MyWallpaperService() {
    }

    @Override
    public Engine onCreateEngine() {

        // Each new engine gets a new renderer built from PreviewRenderer.file_path as it stands
        // when the engine is created.
        mRenderer = new Renderer_Chick(this, PreviewRenderer.file_path);
        return new WallpaperEngine(this, mRenderer);

    }
}
