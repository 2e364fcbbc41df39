/*
 * Plays a cached GIF as a live wallpaper. Each engine decodes the file once in onCreate. After
 * that, a draw runnable on the main looper paints one frame and reposts itself, for as long as a
 * surface is held and the wallpaper is visible. The surface and visibility callbacks update the
 * shared holder, size and visible flag, and each one cancels the pending frame before drawing, so
 * only one chain of frames runs. If the file can't be read, the decoder stays null and nothing is
 * ever drawn.
 */
package com.valrodex.pixel4d.livewallpaper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;
import com.valrodex.pixel4d.other.Constant;

import java.io.File;
import java.nio.file.Files;

/**
 * Live wallpaper that plays the GIF LiveFullActivity downloaded, looping, scaled to the surface,
 * and draws only while visible.
 */
public class LiveWallService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new GifEngine();
    }

    class GifEngine extends Engine {
        /**
         * Frames are posted to the main looper, so the draw chain and every removeCallbacks call
         * work on the same queue.
         */
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final Runnable drawFrame = new Runnable() {
            @Override
            public void run() {
                draw();
            }
        };
        private GifDecoder decoder;
        private SurfaceHolder holder;
        private boolean visible;
        private int width, height;

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            File gif = new File(getCacheDir() + Constant.wallpaper_name);
            try {
                decoder = new StandardGifDecoder(new GifBitmapProvider(Glide.get(LiveWallService.this).getBitmapPool()));
                decoder.read(Files.readAllBytes(gif.toPath()));
                L.d("GIF %s: %d frames", gif, decoder.getFrameCount());
            } catch (Exception e) {
                decoder = null;
                L.d("GIF %s not readable: %s", gif, e);
            }
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            this.holder = holder;
            this.width = width;
            this.height = height;
            // Cancelling the pending frame first keeps a single chain. Otherwise the pending frame
            // and this draw would each schedule another frame, doubling the rate.
            handler.removeCallbacks(drawFrame);
            draw();
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            this.visible = visible;
            handler.removeCallbacks(drawFrame);
            if (visible) {
                draw();
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            // With no holder, draw returns at the guard until a new surface arrives through
            // onSurfaceChanged.
            this.holder = null;
            handler.removeCallbacks(drawFrame);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            handler.removeCallbacks(drawFrame);
        }

        /**
         * Draws the next frame over the whole surface and schedules the one after it by the
         * GIF's own delay; the decoder wraps round to the first frame after the last.
         */
        void draw() {
            if (!visible || holder == null || decoder == null || decoder.getFrameCount() == 0) {
                return;
            }
            decoder.advance();
            Bitmap frame = decoder.getNextFrame();
            Canvas canvas = holder.lockCanvas();
            if (canvas != null) {
                try {
                    canvas.drawColor(Color.BLACK);
                    if (frame != null) {
                        // A null source rect takes the whole frame and stretches it to width by
                        // height, without keeping its aspect ratio.
                        canvas.drawBitmap(frame, null, new Rect(0, 0, width, height), null);
                    }
                } finally {
                    // Posting in finally unlocks the surface even when drawing throws.
                    holder.unlockCanvasAndPost(canvas);
                }
            }
            // The 16 ms floor caps the rate near 60 frames a second: a frame with a 0 or 10 ms
            // delay still waits 16 ms. The next frame is scheduled even when no canvas could be
            // locked, so drawing resumes on a later try.
            handler.postDelayed(drawFrame, Math.max(decoder.getNextDelay(), 16));
        }
    }
}
