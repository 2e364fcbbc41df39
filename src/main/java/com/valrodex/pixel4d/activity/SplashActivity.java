/*
 * Shows the splash screen: a 3D scene from RendererSplash behind a fading icon and text, then
 * moves to NewMainActivity. Timed steps run on two main-thread handlers. The icon fades in over
 * the first second, the text appears at one second and fades in over the next, and at three
 * seconds the activity finishes and starts the main screen.
 */
package com.valrodex.pixel4d.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valrodex.pixel4d.R;

import org.rajawali3d.view.ISurface;
import org.rajawali3d.view.SurfaceView;

public class SplashActivity extends AppCompatActivity {
    private static int SPLASH_SCREEN_TIME_OUT = 2000;
    Button enter_button;
    ImageView noBackIcon;
    TextView text_splash;
    Typeface typeface;
    RelativeLayout surface_container ;
    Handler handler, handler2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        setContentView(R.layout.activity_splash);
        // The font is read from the app's assets as type_face.ttf and applied to the splash text.
        typeface = Typeface.createFromAsset(getAssets(),"type_face.ttf");
        getWindow().setStatusBarColor(getResources().getColor(R.color.main_back_blue));
        getWindow().setNavigationBarColor(getResources().getColor(R.color.main_back_blue));

        surface_container = findViewById(R.id.surface_container);

        // The splash scene, on a Rajawali surface set up as PreviewRenderer sets up its own.
        SurfaceView surfaceView = new SurfaceView(this);
        surfaceView.setFrameRate(60);
        // Frames are drawn only when requested. setZOrderOnTop(false) below keeps the surface
        // behind the window's other views.
        surfaceView.setRenderMode(ISurface.RENDERMODE_WHEN_DIRTY);
        surfaceView.setTransparent(true);
        surfaceView.setSurfaceRenderer(new RendererSplash(this));
        surface_container.addView(surfaceView);
        surfaceView.setZOrderOnTop(false);
        surfaceView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        enter_button = findViewById(R.id.enter_button);
        // Hidden for the whole splash, since moving on to the main screen is timed.
        enter_button.setVisibility(View.GONE);
        noBackIcon = findViewById(R.id.noBackIcon);
        noBackIcon.setAlpha(0.0f);
        noBackIcon.animate().alpha(1.0f).setDuration(1000);
        text_splash = findViewById(R.id.text_splash);
        text_splash.setTypeface(typeface);
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                text_splash.setVisibility(View.VISIBLE);
                // The text starts at 0.1 alpha and reaches full alpha at the two-second mark.
                text_splash.setAlpha(0.1f);
                text_splash.animate().alpha(1.0f).setDuration(1000);
            }
        }, 1000);
        handler2 = new Handler();
        handler2.postDelayed(new Runnable() {
            @Override
            public void run() {

                // Finishing before startActivity removes the splash from the back stack, so
                // pressing back on the main screen does not return here.
                finish();
                Intent intent = new Intent(SplashActivity.this,NewMainActivity.class);
                startActivity(intent);

            }
        }, 3000);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving the splash early, e.g. with back, cancels the fade-in and the main screen.
        handler.removeCallbacksAndMessages(null);
        handler2.removeCallbacksAndMessages(null);

    }
}
