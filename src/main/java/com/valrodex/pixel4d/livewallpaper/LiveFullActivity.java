/*
 * Full-screen screen that downloads a live wallpaper file from the "gif_url" extra into the app
 * cache as Constant.wallpaper_name, then opens the system live-wallpaper screen for
 * LiveWallService. onCreate sizes the header and progress views as percentages of the screen and
 * starts DownloadGif. DownloadGif reports percent progress against the byte size in the
 * "video_size" extra. On success it POSTs the wallpaper id to updateUrl and calls applyTheme,
 * which clears the current wallpaper, sets wentToLive and launches the chooser one second later.
 * When the user comes back, onResume sees wentToLive, calls Constant.loadLiveWallpaper and closes
 * the screen. The back arrow and the back key both cancel a running download and finish.
 */
package com.valrodex.pixel4d.livewallpaper;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.valrodex.pixel4d.MainActivity;
import com.valrodex.pixel4d.R;
import com.valrodex.pixel4d.other.Constant;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class LiveFullActivity extends AppCompatActivity {



    /**
     * Kept as a field so the back arrow and onBackPressed can cancel the running download.
     */
    DownloadGif downloadGif;
    Typeface typeface;
    RoundCornerProgressBar progress_bar;
    TextView loadingText;
    LinearLayout loadingLay;
    SharedPreferences sharedPreferences;
    /**
     * Pixel size of the display, read once in onCreate. Every view size below is an integer
     * percentage of these values.
     */
    int screenWidth, screenHeight;

    AppCompatImageView backArrowImage;
    AppCompatTextView headerText;

    RelativeLayout headerlay,main_container;
    Uri imgUri;

    boolean isItemPurchased = false;
    /**
     * Expected download size in bytes, as text. A value of "0" means unknown, and no progress is
     * published.
     */
    String vidStr = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // Closes the screen before any layout is set when Constant.hasLiveWallpaper returns false.
        // The return matters, because the rest of onCreate would touch views that were never
        // inflated.
        if (!Constant.hasLiveWallpaper(this)) {
            finish();
            return;
        }

        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;

        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(attrs);
        getWindow().setNavigationBarColor(Color.BLACK);


        setContentView(R.layout.live_full_activity);

        main_container = findViewById(R.id.main_container);
        headerText = findViewById(R.id.header_text);
        backArrowImage = findViewById(R.id.back_arrow);
        headerlay = findViewById(R.id.headerlay);


        typeface = Typeface.createFromAsset(getAssets(), "type_face.ttf");
        headerText.setTypeface(typeface);
        headerText.setTextColor(Color.parseColor("#d4d4d4"));
        headerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        RelativeLayout.LayoutParams headerTextParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        headerTextParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        headerText.setLayoutParams(headerTextParams);


        int statusHeight = Constant.getStatusBarHeight(this);
        RelativeLayout.LayoutParams headerlayParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The top margin is the status bar height plus 2% of the screen height, and the bottom
        // margin is 2%. For a 2000px screen with a 60px status bar, that gives a top of 100px and
        // a bottom of 40px.
        headerlayParams.setMargins(0, statusHeight + ((screenHeight * 2 / 100)), 0, (screenHeight * 2 / 100));
        headerlay.setLayoutParams(headerlayParams);


        // The back arrow is a square 10% of the screen width. On a 1080px screen that is 108px,
        // with a 43px left margin and 10px padding, because integer division drops the fractions.
        RelativeLayout.LayoutParams backArrowParams = new RelativeLayout.LayoutParams((screenWidth * 10 / 100), (screenWidth * 10 / 100));
        backArrowParams.addRule(RelativeLayout.CENTER_VERTICAL);
        backArrowParams.setMargins((screenWidth * 4 / 100), 0, 0, 0);
        backArrowImage.setLayoutParams(backArrowParams);
        Drawable imageDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.back_button, null);
        backArrowImage.setImageDrawable(imageDrawable);
        backArrowImage.setPadding((screenWidth * 1/100), (screenWidth * 1/100), (screenWidth * 1/100),(screenWidth * 1/100));
        backArrowImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the task is cancelled, AsyncTask calls onCancelled instead of
                // onPostExecute. applyTheme therefore does not run after the screen is closed.
                if (downloadGif != null) {
                    if (!downloadGif.isCancelled()) {
                        downloadGif.cancel(true);
                    }
                }
                finish();
            }
        });


        MainActivity.checkLiveWallpaperStatus = true;

        sharedPreferences = getSharedPreferences(Constant.MyPrefrences, Context.MODE_PRIVATE);

        loadingLay = findViewById(R.id.loadingLay);
        loadingText = findViewById(R.id.loadingText);
        loadingText.setTypeface(typeface);


        progress_bar = findViewById(R.id.seek_bar);
        // The progress bar is 70% of the screen width wide and 8% of it tall, with a top margin of
        // 3% of the screen height.
        LinearLayout.LayoutParams seekBarParams = new LinearLayout.LayoutParams((screenWidth * 70 / 100), (screenWidth * 8 / 100));
        seekBarParams.setMargins(0, (screenHeight * 3 / 100), 0, 0);
        progress_bar.setLayoutParams(seekBarParams);

        if(Constant.isItemPurchased(this)){
            isItemPurchased = true;
        }

        progress_bar.setProgressColor(getResources().getColor(R.color.main_accent_color));
        progress_bar.setProgressBackgroundColor(Color.parseColor("#99808080"));
        // A maximum of 100 matches the percentages DownloadGif publishes.
        progress_bar.setMax(100);


        // "gif_url" is the download URL that DownloadGif fetches.
        String gifUrl = getIntent().getStringExtra("gif_url");
        vidStr = getIntent().getStringExtra("video_size");
        // Sent later as the wallpaper_id form field.
        this_wall_id = getIntent().getStringExtra("this_wall_id");



        // A missing, empty or literal "null" size (in any letter case) becomes "0".
        // Integer.parseInt accepts "0", and the download loop treats it as an unknown size.
        if(vidStr == null){
            vidStr = "";
        }


        if(vidStr.equalsIgnoreCase("")){
            vidStr = "0";
        } else if (vidStr.equalsIgnoreCase("null")) {
           vidStr = "0";
        }


        // The URL goes in through the constructor, so execute takes no arguments. An AsyncTask
        // instance can run only once.
        downloadGif = new DownloadGif(gifUrl);
        downloadGif.execute();


    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs when the screen first opens, while this flag is still false. The flag
        // is true only after applyTheme has launched the system screen, so this branch runs when
        // the user comes back from it.
        if(wentToLive){
            Constant.loadLiveWallpaper(this);
            wentToLive = false;
            finish();
        }
    }

    /**
     * Downloads the file on a background thread. doInBackground returns the URL on success and
     * null on any exception, and onPostExecute branches on that result.
     */
    private class DownloadGif extends AsyncTask<String, Integer, String> {

        String gifUrl;

        public DownloadGif(String gifUrl) {

            this.gifUrl = gifUrl;
        }


        @Override
        protected String doInBackground(String... arg0) {
            try {
                URL url = new URL(gifUrl);
                URLConnection connection = url.openConnection();
                connection.connect();
                int lenghtOfFile = connection.getContentLength();

                // The body is read through a second stream opened from the URL, using an 8 KB
                // buffer. FileOutputStream truncates any earlier copy of the cache file.
                InputStream input = new BufferedInputStream(url.openStream(), 8192);
                OutputStream output = new FileOutputStream(getCacheDir() + "/" + Constant.wallpaper_name);

                byte data[] = new byte[1024];
                long total = 0;
                int count;
                   // Any exception here, including a non-numeric size, is logged, and onPostExecute
                   // gets null.
                   int fileSize = Integer.parseInt(vidStr); //bytes

                // total is a long, so total * 100 cannot overflow. For example, with fileSize
                // 5,000,000 and total 1,250,000, the result is 125,000,000 / 5,000,000 = 25%.
                while ((count = input.read(data)) != -1) {
                    total += count;

                        // an unknown size ("0") gives no progress
                        if (fileSize > 0) {
                            publishProgress((int) ((total * 100) / fileSize)); //progress 0-100
                        }

                    output.write(data, 0, count);
                }

                output.flush();
                output.close();
                input.close();
                return gifUrl;
            } catch (Exception e) {
                Log.e("Error: ", "" + e.getMessage());
            }
            return null;
        }

        /**
         * Runs on the main thread and shows the same percent in both the text and the bar.
         */
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            loadingText.setText("Loading " + progress[0].intValue() + "%");
            progress_bar.setProgress(progress[0].intValue());
        }

        @Override
        protected void onPostExecute(String url) {
            // A failed download leaves the wallpaper as it is and closes this screen.
            if (url == null) {
                Toast.makeText(LiveFullActivity.this, "Download failed. Please Try Again", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }

            // The POST runs on its own task, and this code does not wait for it. Its response is
            // discarded.
            new HttpGetRequestMaterial(this_wall_id).execute(updateUrl);

            // Resets the progress display, then shrinks the loading layout horizontally over 500
            // ms and hides it when the animation ends.
            loadingText.setText("0%");
            progress_bar.setProgress(0);
            loadingLay.animate().scaleX(0f).withEndAction(new Runnable() {
                @Override
                public void run() {
                    loadingLay.setVisibility(View.GONE);
                }
            }).setDuration(500);

            applyTheme();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Runs on the main thread before the download starts. The loading layout becomes
            // visible and grows from zero horizontal scale to full size over 500 ms.
            loadingLay.setVisibility(View.VISIBLE);
            loadingLay.setScaleX(0f);
            loadingLay.animate().scaleX(1f).setDuration(500);

        }

        @Override
        protected void onCancelled() {
            super.onCancelled();


        }
    }

    /**
     * Endpoint that receives the wallpaper_id form POST after a successful download.
     */
    private String updateUrl = "http://wallpapers.example/alpha/al/a1/index.php/app/parallex_live_theme_download";

    void applyTheme() {
        WallpaperManager wallpaperManager =
                WallpaperManager.getInstance(this);
        try {
            // clear() resets the system wallpaper to its default. An IOException is only printed,
            // and the flow continues.
            wallpaperManager.clear();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Set before the delayed launch, so the onResume that follows the system screen closes
        // this activity.
        wentToLive = true;

        Handler handler = new Handler();
        // The system screen is started one second later on the main thread. Any exception from
        // startActivity is swallowed, so nothing is shown in that case.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // EXTRA_LIVE_WALLPAPER_COMPONENT preselects LiveWallService in the system
                    // live-wallpaper preview. The "wall_name" extra travels on this same intent.
                    Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                    intent.putExtra(WallpaperManager.
                                    EXTRA_LIVE_WALLPAPER_COMPONENT,
                            new ComponentName(LiveFullActivity.this, LiveWallService.class));
                    intent.putExtra("wall_name", Constant.wallpaper_name);
                    startActivity(intent);

                } catch (Exception e) {
                }
            }
        }, 1000);
    }

    /**
     * The startsWith check is case-sensitive. For example, manufacturer "google" with model "Pixel
     * 4" gives "Google Pixel 4", while a model that already begins with the manufacturer is
     * returned alone, capitalized.
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    /**
     * Uppercases the first letter at the start and the first letter after each whitespace. Leading
     * non-letters keep the flag set, so "3d view" becomes "3D View". A null or empty input is
     * returned unchanged.
     */
    private static String capitalize(String s) {
        if (TextUtils.isEmpty(s)) {
            return s;
        }
        char[] arr = s.toCharArray();
        boolean capitalizeNext = true;
        String phrase = "";
        for (char c : arr) {
            if (capitalizeNext && Character.isLetter(c)) {
                phrase += Character.toUpperCase(c);
                capitalizeNext = false;
                continue;
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true;
            }
            phrase += c;
        }
        return phrase;
    }

    /**
     * POSTs a multipart form carrying wallpaper_id to the URL passed as the first execute
     * argument. It returns the response body, or null on any failure.
     */
    public class HttpGetRequestMaterial extends AsyncTask<String, Void, String> {

        /**
         * Each task instance creates its own client.
         */
        OkHttpClient client = new OkHttpClient();
        String wallId;

        public HttpGetRequestMaterial(String wallId) {
            this.wallId = wallId;
        }

        @Override
        protected String doInBackground(String... urls) {

            // Create request for remote resource.


            RequestBody formBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("wallpaper_id", wallId)
                    .build();


            Request.Builder builder = new Request.Builder();
            builder.url(urls[0]);
            builder.post(formBody);
            Request request = builder.build();


            // Execute the request and retrieve the response.
            try {
                Response response = client.newCall(request).execute();

                // string() reads the whole response body into memory.
                return response.body().string();
            } catch (Exception e) {

                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected void onPostExecute(String s) {
            // The result is not used.
            super.onPostExecute(s);

        }


    }

    /**
     * Shared between applyTheme, which sets it, and onResume, which reads it and resets it.
     */
    boolean wentToLive = false;
    String this_wall_id = "";
    @Override
    public void onBackPressed() {
        // Same cancellation as the back arrow, so no completion callback runs after the screen
        // closes.
        if (downloadGif != null) {
            if (!downloadGif.isCancelled()) {
                downloadGif.cancel(true);
            }
        }

        finish();
    }


}
