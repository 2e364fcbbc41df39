/*
 * Loads a list of wallpapers from a server, shows their thumbnails in a three-column grid, and
 * lets the user apply one as the system wallpaper. On creation, HttpGetRequest posts a form and
 * parses the JSON reply into wallpaperSingleLists. That same list object backs WallpaperAdapter,
 * so sorting it and calling notifyDataSetChanged refreshes the grid. The filter toggle re-sorts by
 * download count, ascending or descending. Tapping a tile starts DownloadBitmap, which writes the
 * full image to one cache file with progress, then hands the decoded bitmap to setWallpaper,
 * reports the download via HttpGetRequestMaterial, and finally may show an interstitial ad through
 * loadAd.
 */
package com.valrodex.pixel4d.wallpapers;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.valrodex.pixel4d.R;
import com.valrodex.pixel4d.activity.NewMainActivity;
import com.valrodex.pixel4d.other.Constant;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Views, screen size and the shared list are kept in fields so the nested adapter and AsyncTask
 * classes can read and update them directly on the main thread.
 */
public class NewWallpaperFragment extends Fragment {

    private static final InterstitialAd[] interstitialAd = new InterstitialAd[1];
    Typeface typeface;
    Context context;
    WallpaperAdapter wallpaperAdapter;
    ArrayList<WallpaperSingleList> wallpaperSingleLists;
    RecyclerView recyclerView;
    /**
     * Endpoint that returns the wallpaper list; HttpGetRequest posts to it once from onCreateView.
     */
    String wallUrl = "http://wallpapers.example/alpha/al/a1/index.php/app/parallex_wallpaper";
    /**
     * Base prefix joined with the relative thumbnail and full-image paths that the server returns.
     */
    String wallImgPath = "http://wallpapers.example/alpha/al/a1/";
    RoundCornerProgressBar seekBar;
    Button okayButton, cancelButton;
    ConstraintLayout bottom_container;
    /**
     * Screen width and height in pixels, filled in onCreateView before any view holder is built;
     * MyViewHolder sizes tiles from them.
     */
    int w, h;
    String RANDOM_NAME;
    TextView setWallpaperText;
    DownloadBitmap downloadBitmap;
    ProgressBar progress_check;
    TextView filter_text;
    /**
     * True while no download is running; a tap clears it and DownloadBitmap.onPostExecute sets it
     * back, so only one download runs at a time.
     */
    boolean singleTap = true;
    RelativeLayout filterLay;
    private String INTERESTIAL_AD = "ca-app-pub-0000000000000000/0000000000";

    public NewWallpaperFragment() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before onCreateView, so this field is set before the inflation code and
        // every task that reads it.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        typeface = Constant.getTypeface(context);
        // Read before the adapter exists, because view holders use w and h in their constructor.
        w = getResources().getDisplayMetrics().widthPixels;
        h = getResources().getDisplayMetrics().heightPixels;

        View view = inflater.inflate(R.layout.new_wallpaper_frag, container, false);
        progress_check = view.findViewById(R.id.presetProgressBar);
        recyclerView = view.findViewById(R.id.recylerView);
        filter_text = view.findViewById(R.id.filter_text);
        filterLay = view.findViewById(R.id.relativeLayout2);
        GridLayoutManager grid = new GridLayoutManager(context, 3);
        recyclerView.setLayoutManager(grid);
        wallpaperSingleLists = new ArrayList<>();
        // The adapter keeps a reference to this list rather than a copy, so later additions and
        // sorts show up after notifyDataSetChanged.
        wallpaperAdapter = new WallpaperAdapter(wallpaperSingleLists);
        recyclerView.setAdapter(wallpaperAdapter);
        // Without a connection no request is made, so the grid stays empty and the filter control
        // stays invisible.
        if (Constant.haveNetworkConnection(context)) {
            new HttpGetRequest().execute(wallUrl);
        }
        seekBar = view.findViewById(R.id.seek_bar);

        setWallpaperText = view.findViewById(R.id.textView2);
        setWallpaperText.setTypeface(Constant.getTypeface(context));
        setWallpaperText.setTextColor(Color.parseColor("#A7B3E4"));


        bottom_container = view.findViewById(R.id.constraintLayout2);
        okayButton = view.findViewById(R.id.button);
        cancelButton = view.findViewById(R.id.button2);

        okayButton.setTypeface(Constant.getTypeface(context));
        cancelButton.setTypeface(Constant.getTypeface(context));

        // The confirm area and its buttons stay hidden until a tile is tapped.
        okayButton.setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);
        bottom_container.setVisibility(View.GONE);

        // The label shows the stored ordering preference, so it matches how the list will be
        // sorted when it arrives.
        if(Constant.isFilterWallpaperPopular(context)){
            filter_text.setText(getString(R.string.popular_text));
        }else{
            filter_text.setText(getString(R.string.new_text));
        }

        // Shown only in HttpGetRequest.onPostExecute, so the toggle cannot be used before the list
        // has been requested.
        filterLay.setVisibility(View.INVISIBLE);
        filterLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the stored preference and sets the label to the new mode before sorting,
                // so the comparator below reads the updated value.
                if(Constant.isFilterWallpaperPopular(context)){
                    filter_text.setText(getString(R.string.new_text));
                    Constant.setFilterWallpaperPopular(context,false);
                }else{
                    filter_text.setText(getString(R.string.popular_text));
                    Constant.setFilterWallpaperPopular(context,true);
                }
                // The grid is hidden behind the spinner for 1000 ms, and the sort and redraw run
                // after that delay.
                recyclerView.setVisibility(View.GONE);
                progress_check.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.setVisibility(View.VISIBLE);
                        progress_check.setVisibility(View.INVISIBLE);
                        // Assumes the first sort already turned "null" counts into "0"; any other
                        // non-numeric count would make parseInt throw a NumberFormatException.
                        Collections.sort(wallpaperSingleLists, new Comparator<WallpaperSingleList>() {
                            @Override
                            public int compare(WallpaperSingleList singleList1, WallpaperSingleList singleList2) {


                                int downloadCount1 = Integer.parseInt(singleList1.getNumberOfDownloads());
                                int downloadCount2 = Integer.parseInt(singleList2.getNumberOfDownloads());

                                if(Constant.isFilterWallpaperPopular(context)) {
                                    // For counts 5 and 12 in popular mode, the result is 12 - 5 =
                                    // 7, which is positive, so the item with 12 comes first
                                    // (descending order); in new mode the sign flips and the order
                                    // is ascending.
                                    return downloadCount2 - downloadCount1;
                                }else{
                                    return downloadCount1 - downloadCount2;
                                }
                            }

                        });

                        wallpaperAdapter.notifyDataSetChanged();
                    }
                },1000);
            }
        });

        return view;
    }

    /**
     * Does nothing for users who own the purchase. Otherwise it loads an interstitial, shows the
     * activity's loading overlay, and after 2000 ms hides the overlay and shows the ad.
     */
    private void loadAd(final Activity context) {

        if(Constant.isItemPurchased(context)){
            return;
        }

        // A one-element array lets the anonymous callbacks assign the loaded ad, because captured
        // locals must be effectively final.
        final InterstitialAd[] interstitialAd = new InterstitialAd[1];
        AdRequest request = new AdRequest.Builder().build();

        InterstitialAd.load(context, INTERESTIAL_AD, request, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {


                interstitialAd[0] = ad;
                Log.i("TAG", "onAdLoaded");
                // The overlay and the delayed show only run when the activity's static overlay
                // view exists.
                if (interstitialAd[0] != null && NewMainActivity.prLay != null) {
                    NewMainActivity.prLay.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Checked again because the overlay view may have been cleared during
                            // the 2000 ms delay.
                            if (NewMainActivity.prLay != null) {
                                NewMainActivity.prLay.setVisibility(View.GONE);
                                interstitialAd[0].show(context);
                            }
                        }
                    }, 2000);
                }

                // Registered right after loading, before the delayed show runs, so dismissal and
                // show-failure events are caught and the reference is dropped.
                interstitialAd[0].setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        interstitialAd[0] = null;
                        Log.d("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        interstitialAd[0] = null;
                        Log.d("TAG", "The ad failed to show.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // On a load failure the overlay is hidden and the error domain, code and message
                // are logged.
                Log.i("TAG", loadAdError.getMessage());
                interstitialAd[0] = null;
                NewMainActivity.prLay.setVisibility(View.GONE);
                Log.e("no_ad", String.format("domain: %s, code: %d, message: %s",
                        loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage()));
            }
        });

    }

    /**
     * Binds each WallpaperSingleList to a tile; the list passed in is the fragment's shared list.
     */
    public class WallpaperAdapter extends RecyclerView.Adapter<WallpaperAdapter.MyViewHolder> {

        private List<WallpaperSingleList> wallpaperLists;

        public WallpaperAdapter(List<WallpaperSingleList> wallpaperLists) {
            this.wallpaperLists = wallpaperLists;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_wallpaper_single, parent, false);
            return new MyViewHolder(v);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            final WallpaperSingleList wallList = wallpaperLists.get(position);

            // The thumbnail path from the JSON is relative, so it is prefixed with wallImgPath
            // before Glide loads it into the tile.
            Glide.with(context).load(wallImgPath + wallList.getUrl()).into(holder.wallImg);

            holder.numOfDownlods.setTypeface(typeface);

            // A count of "null" or "0" hides both the badge icon and the text; any other value is
            // shown as-is.
            if(wallList.getNumberOfDownloads().equalsIgnoreCase("null") || wallList.getNumberOfDownloads().equalsIgnoreCase("0")){
                holder.numOfDownlods.setText("");
                holder.dload_icon.setVisibility(View.GONE);
                holder.numOfDownlods.setVisibility(View.GONE);
            }else {
                holder.numOfDownlods.setText(wallList.getNumberOfDownloads());
                holder.numOfDownlods.setVisibility(View.VISIBLE);
                holder.dload_icon.setVisibility(View.VISIBLE);
            }

            holder.singleList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap while a download is running only shows a toast; otherwise the flag is
                    // cleared at once, so a second tap is refused.
                    if (singleTap) {
                        singleTap = false;
                        bottom_container.setVisibility(View.VISIBLE);
                        // Slides the bottom container up from 500 px below its place over 300 ms.
                        TranslateAnimation animation = new TranslateAnimation(0.0f, 0.0f, 500.0f, 0.0f);
                        bottom_container.setAnimation(animation);
                        animation.setDuration(300);
                        animation.start();
                        // Builds a six-character name by picking random indexes 0 to 35 from this
                        // 36-character alphabet and lowercasing the result, for example "K3ZA9B"
                        // becomes "k3za9b"; it is stored in RANDOM_NAME.
                        char[] chars = "ABCDEF012GHIJKL345MNOPQR678STUVWXYZ9".toCharArray();
                        StringBuilder sb = new StringBuilder();
                        Random random = new Random();
                        for (int i = 0; i < 6; i++) {
                            char c = chars[random.nextInt(chars.length)];
                            sb.append(c);
                        }
                        RANDOM_NAME = sb.toString().toLowerCase();
                        // The download starts after 300 ms, the same length as the slide-in
                        // animation.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // A new task is built for each accepted tap, since an AsyncTask
                                // can run only once; the field keeps the latest one.
                                downloadBitmap = new DownloadBitmap(wallList.getMainUrl(), wallList.getId());
                                downloadBitmap.execute();
                            }
                        }, 300);
                    }else
                    {
                        Toast.makeText(context,"Please Wait",Toast.LENGTH_SHORT).show();
                    }

                }
            });

        }

        @Override
        public int getItemCount() {
            return wallpaperLists.size();
        }

        /**
         * Sizes each tile at construction, using the fragment's screen dimensions.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            public ImageView wallImg,dload_icon;
            public LinearLayout singleList;
            public ProgressBar progress_bar2;
            public TextView numOfDownlods;
            public CardView card_v;

            public MyViewHolder(View itemView) {
                super(itemView);
                wallImg = itemView.findViewById(R.id.imageView16);
                progress_bar2 = itemView.findViewById(R.id.progress_bar2);
                // Tile height is 28% of the screen height and the margins are 1% of the width,
                // using integer division; for h = 2000 and w = 1080 that is 560 px high with 10 px
                // margins.
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (h * 28) / 100);
                lp.setMargins(w / 100, w / 100, w / 100, 0);
                wallImg.setLayoutParams(lp);
                singleList = itemView.findViewById(R.id.singlelist);
                dload_icon = itemView.findViewById(R.id.dload_icon);
                numOfDownlods = itemView.findViewById(R.id.numOfDownlods);
                wallImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                singleList.setLayoutParams(layoutParams);
                card_v = itemView.findViewById(R.id.card_v);
                // Tints the per-tile spinner light grey, drawing the colour over its existing
                // pixels.
                progress_bar2.getIndeterminateDrawable().setColorFilter(Color.parseColor("#f2f2f2"),
                        PorterDuff.Mode.SRC_ATOP);
            }
        }

    }

    /**
     * Posts a multipart form with field callvalue set to "alpha" to uri[0] and returns the raw
     * body; any exception returns null.
     */
    public class HttpGetRequest extends AsyncTask<String, Void, String> {

        OkHttpClient client = new OkHttpClient();

        @Override
        protected String doInBackground(String... uri) {
            MultipartBody.Builder builder1 = new MultipartBody.Builder();
            builder1.setType(MultipartBody.FORM);
            builder1.addFormDataPart("callvalue", "alpha");
            MultipartBody requestBody1 = builder1.build();
            Request.Builder requestBuilder1 = new Request.Builder();
            requestBuilder1.url(uri[0]);
            requestBuilder1.post(requestBody1);
            Request request = requestBuilder1.build();
            try {
                Response response = client.newCall(request).execute();
                // The body is read inside the try block, so a read failure also returns null
                // instead of crashing the task.
                return response.body().string();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The spinner runs on the main thread before the background request starts.
            progress_check.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);
            // The filter is shown and the spinner hidden even when the request failed; a null
            // response leaves the list empty.
            filterLay.setVisibility(View.VISIBLE);
            progress_check.setVisibility(View.GONE);
            if (response == null) {
                return;
            }
            try {
                JSONObject jsonObject1 = new JSONObject(response);
                // A missing "cwall" key, or any missing field in an item, throws a JSONException
                // that is caught below. Items parsed before the error stay in the list, but the
                // sort and redraw are skipped.
                JSONArray jsonArray = jsonObject1.getJSONArray("cwall");
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        String wall_img = jsonObject.getString("thumbnail");
                        String main_url = jsonObject.getString("img_url");
                        String id = jsonObject.getString("id");
                        String downloadCount = jsonObject.getString("ttl_dwnload_parallex");
                        WallpaperSingleList wallpaperSingleList = new WallpaperSingleList();
                        wallpaperSingleList.setUrl(wall_img);
                        wallpaperSingleList.setMainUrl(main_url);
                        wallpaperSingleList.setId(id);
                        wallpaperSingleList.setNumberOfDownloads(downloadCount);
                        // Items are appended to the shared list, so the adapter sees them after
                        // notifyDataSetChanged.
                        wallpaperSingleLists.add(wallpaperSingleList);
                    }
                }

                Collections.sort(wallpaperSingleLists, new Comparator<WallpaperSingleList>() {
                    @Override
                    public int compare(WallpaperSingleList singleList1, WallpaperSingleList singleList2) {

                        // The comparator rewrites "null" counts to "0" on the items as it compares
                        // them, so later parseInt calls here and in the filter sort see numbers.
                        if(singleList1.getNumberOfDownloads().equalsIgnoreCase("null")){
                            singleList1.setNumberOfDownloads("0");
                        }

                        if(singleList2.getNumberOfDownloads().equalsIgnoreCase("null")){
                            singleList2.setNumberOfDownloads("0");
                        }

                        int downloadCount1 = Integer.parseInt(singleList1.getNumberOfDownloads());
                        int downloadCount2 = Integer.parseInt(singleList2.getNumberOfDownloads());

                        if(Constant.isFilterWallpaperPopular(context)) {
                            // Same ordering as the filter sort: popular mode puts higher counts
                            // first, new mode puts lower counts first.
                            return downloadCount2 - downloadCount1;
                        }else{
                            return downloadCount1 - downloadCount2;
                        }
                    }

                });
                wallpaperAdapter.notifyDataSetChanged();
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Sends the chosen wallpaper's id as form field wallpaper_id to the given endpoint; the reply
     * is read and then ignored.
     */
    public class HttpGetRequestMaterial extends AsyncTask<String, Void, String> {
        OkHttpClient client = new OkHttpClient();
        String wallId;

        public HttpGetRequestMaterial(String wallId) {
            this.wallId = wallId;
        }

        @Override
        protected String doInBackground(String... uri) {
            MultipartBody.Builder builder1 = new MultipartBody.Builder();
            builder1.setType(MultipartBody.FORM);
            builder1.addFormDataPart("wallpaper_id", wallId);
            MultipartBody requestBody1 = builder1.build();
            Request.Builder requestBuilder1 = new Request.Builder();
            requestBuilder1.url(uri[0]);
            requestBuilder1.post(requestBody1);
            Request request = requestBuilder1.build();
            try {
                Response response = client.newCall(request).execute();
                return response.body().string();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);
        }

    }

    /**
     * Applies a bitmap through WallpaperManager off the main thread. It returns null on success
     * and the exception text on an IOException.
     */
    private class setWallpaper extends AsyncTask<String, Void, String> {
        Context context;
        Bitmap wallPaperBitmap;

        private setWallpaper(Context context, Bitmap wallPaperBitmap) {
            this.context = context;
            this.wallPaperBitmap = wallPaperBitmap;
        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String... params) {
            WallpaperManager wmManager = WallpaperManager.getInstance(context);
            try {
                wmManager.setBitmap(wallPaperBitmap);
            } catch (IOException e) {
                e.printStackTrace();
                return e.toString();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // Views and the activity are touched only while the fragment is still attached to the
            // activity.
            if (getActivity() != null && NewWallpaperFragment.this.isAdded()) {
                bottom_container.setVisibility(View.GONE);
                // A null result means setBitmap succeeded, which selects the success message.
                Toast.makeText(context, result == null ? "Wallpaper Applied" : "Something went wrong.. Please Try Again", Toast.LENGTH_SHORT).show();
                // An ad is attempted after every apply, whether it succeeded or failed.
                loadAd(getActivity());
            }
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }
    }

    /**
     * Streams the full image into one fixed cache file while reporting percent progress. The
     * result is always null; onPostExecute reads the file back instead.
     */
    private class DownloadBitmap extends AsyncTask<String, Integer, Bitmap> {

        String mainUrl;
        String main_wall_id;

        public DownloadBitmap(String mainUrl, String main_wall_id) {
            this.main_wall_id = main_wall_id;
            this.mainUrl = mainUrl;
        }

        @Override
        protected Bitmap doInBackground(String... arg0) {
            try {
                // The full-size path from the list item is relative, so it is joined to
                // wallImgPath here.
                URL url = new URL(wallImgPath + mainUrl);
                URLConnection connection = url.openConnection();
                connection.connect();
                // getContentLength returns -1 when the server gives no length.
                int fileLength = connection.getContentLength();
                InputStream input = new BufferedInputStream(url.openStream(), 8192);
                // Every download overwrites the same cache file, so only the latest image is kept.
                OutputStream output = new FileOutputStream(context.getCacheDir() + Constant.PIXA_WALLPAPER);
                byte data[] = new byte[1024];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    total += count;

                    // an unknown length (-1) gives no progress
                    if (fileLength > 0) {
                        // For 51200 bytes read of 204800, the progress is (51200 * 100) / 204800 =
                        // 25; total is a long, so total * 100 cannot overflow an int.
                        publishProgress((int) ((total * 100) / fileLength));
                    }
                    output.write(data, 0, count);
                }
                output.flush();
                output.close();
                input.close();
                return null;
            } catch (Exception e) {
                Log.e("Error: ", "" + e.getMessage());
                // An earlier wallpaper's file must not be applied in place of this one.
                new File(context.getCacheDir() + Constant.PIXA_WALLPAPER).delete();
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... options) {
            super.onProgressUpdate(options);
            // Sets the bar to the percentage computed in doInBackground.
            seekBar.setProgress(options[0]);
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // The download is reported to the server whatever the download's outcome.
            new HttpGetRequestMaterial(main_wall_id).execute("http://wallpapers.example/alpha/al/a1/index.php/app/parallex_wallpaper_download");
            seekBar.setProgress(0);
            recyclerView.setAlpha(1f);
            // Re-enables tile taps for the next download.
            singleTap = true;
            // Decodes the cache file; a deleted or unreadable file gives null, which shows the
            // failure toast instead of applying a wallpaper.
            Bitmap selectedImage = BitmapFactory.decodeFile(String.valueOf(Uri.parse(context.getCacheDir() + Constant.PIXA_WALLPAPER)));
            if (selectedImage != null) {
                new setWallpaper(context, selectedImage).execute();
            } else {
                Toast.makeText(context, "Download failed. Please Try Again", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }
    }
}
