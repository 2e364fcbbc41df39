/*
 * Previews a parallax wallpaper from the file path passed in the intent, drawing it on a Rajawali
 * surface through Renderer_Chick, and lets the user set it as the live wallpaper. onCreate builds
 * the surface inside surface_container, publishes the pitch and roll text views through static
 * fields and sets ParallaxFragment.wentToLivePage so the grid refreshes on return. The apply
 * button clears the current wallpaper and, 300 ms later, destroys the preview scene, finishes and
 * opens the system live-wallpaper chooser aimed at MyWallpaperService with the same path.
 */
package com.valrodex.pixel4d.activity;

import android.annotation.SuppressLint;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.valrodex.pixel4d.R;
import com.valrodex.pixel4d.other.Constant;
import com.valrodex.pixel4d.other.MyWallpaperService;
import com.facebook.appevents.AppEventsLogger;

import java.io.IOException;

import org.rajawali3d.view.ISurface;
import org.rajawali3d.view.SurfaceView;

@SuppressLint("WrongConstant")
public class PreviewRenderer extends AppCompatActivity {

  SurfaceView surfaceView;
  Button apply_wall;
  /**
   * Static copy of the intent's path; also forwarded as an extra to the wallpaper chooser.
   */
  public static String file_path;
  RelativeLayout surface_container;
  Renderer_Chick renderer_chick;
  public static TextView pitchText, rollText;

  @Override
  protected void onResume() {
    super.onResume();

  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.preview_class);

    if (getSupportActionBar() != null)
      getSupportActionBar().hide();

    getWindow().setNavigationBarColor(Color.BLACK);
    getWindow().setStatusBarColor(Color.BLACK);

    file_path = getIntent().getStringExtra("file_path");

    surface_container = findViewById(R.id.surface_container);

    pitchText = findViewById(R.id.pitch_text);
    rollText = findViewById(R.id.roll_text);

    apply_wall = findViewById(R.id.apply_wall);

    surfaceView = new SurfaceView(this);
    surfaceView.setFrameRate(60);
    // render only when requested
    surfaceView.setRenderMode(ISurface.RENDERMODE_WHEN_DIRTY);
    surfaceView.setVisibility(View.VISIBLE);
    surfaceView.setTransparent(true);

    // The same renderer instance is used later to destroy its scene, both on apply and in
    // onDestroy.
    renderer_chick = new Renderer_Chick(PreviewRenderer.this, file_path);

    surfaceView.setSurfaceRenderer(renderer_chick);

    surface_container.addView(surfaceView);

    surfaceView.setZOrderOnTop(false);
    ViewGroup.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    surfaceView.setLayoutParams(params);


    // Set as soon as the preview opens, whether or not the wallpaper is applied.
    ParallaxFragment.wentToLivePage = true;

    apply_wall.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

        AppEventsLogger logger = AppEventsLogger.newLogger(PreviewRenderer.this);
        logger.logEvent("parallax_wallpaper_applied");


        // The current wallpaper is cleared first; an IOException is only logged and the chooser
        // still opens.
        try {
          final WallpaperManager wallpaperManager = WallpaperManager.getInstance(PreviewRenderer.this);
          wallpaperManager.clear();
        } catch (IOException e) {
          e.printStackTrace();
        }

        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {

            renderer_chick.getCurrentScene().destroyScene();

            PreviewRenderer.this.finish();
            try {
              final Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);

              intent.putExtra("file_path", file_path);

              // Preselects this app's wallpaper service in the system chooser; any exception from
              // starting it is ignored.
              intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                      new ComponentName(PreviewRenderer.this, MyWallpaperService.class));

              startActivity(intent);

            } catch (Exception ignored) {
            }
          }
        }, 300);


      }
    });


    // Only users without a purchase reach this call.
    if (!Constant.isItemPurchased(this))
      Constant.loadParallaxPreview(this);


  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    renderer_chick.getCurrentScene().destroyScene();
    // The static views must not keep this screen alive.
    pitchText = null;
    rollText = null;
  }
}
