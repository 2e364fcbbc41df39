/*
 * onCreateView reads the purchase flag, sets a three-column grid over liveThemeLists and, when
 * online, starts HttpGetRequest. The adapter holds that same list object, so refilling or sorting
 * it in place and then calling notifyDataSetChanged updates the grid. The request clears the list,
 * parses the "live" JSON array into LiveThemeList items and sorts them. The filter control flips
 * the stored order, hides the grid for a second and sorts again. A row click opens
 * LiveFullActivity with the item's extras, or sends a locked item to the premium page.
 */
package com.valrodex.pixel4d.livewallpaper;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valrodex.pixel4d.activity.NewMainActivity;
import com.valrodex.pixel4d.R;
import com.valrodex.pixel4d.databinding.LiveThemeSingleBinding;
import com.valrodex.pixel4d.databinding.LiveWallFragBinding;
import com.valrodex.pixel4d.other.Constant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Page 1 of the main screen: live GIF wallpapers in a 3-column grid, sorted by downloads like the
 * parallax page. Paid items are locked for users without premium and lead to the premium page.
 */
public class LiveWallFragment extends Fragment {

    Context context;
    LiveWallFragBinding binding;
    /**
     * Shared with the adapter; onPreExecute empties it before each fill, so a second request does
     * not duplicate items.
     */
    ArrayList<LiveThemeList> liveThemeLists = new ArrayList<>();
    LiveAdapter liveAdapter;
    /**
     * A snapshot taken at view creation; after a purchase InAppFragment recreates the activity,
     * which takes it again.
     */
    boolean isItemPurchased = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LiveWallFragBinding.inflate(inflater, container, false);
        isItemPurchased = Constant.isItemPurchased(context);

        // The adapter gets the field's list itself, not a copy.
        liveAdapter = new LiveAdapter(liveThemeLists);
        binding.liveRecyler.setLayoutManager(new GridLayoutManager(context, 3));
        binding.liveRecyler.setAdapter(liveAdapter);
        binding.prBar1.setVisibility(View.GONE);

        // The label shows the order that is stored now.
        if (Constant.isFilterLivePopular(context))
            binding.filterText.setText(getString(R.string.popular_text));
        else
            binding.filterText.setText(getString(R.string.new_text));

        // Hidden until the list has been fetched, as on the parallax page.
        binding.relativeLayout2.setVisibility(View.INVISIBLE);
        binding.relativeLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stored flag is written here before the delayed sort, which reads it again in
                // its comparator.
                if (Constant.isFilterLivePopular(context)) {
                    binding.filterText.setText(getString(R.string.new_text));
                    Constant.setFilterLivePopular(context, false);
                } else {
                    binding.filterText.setText(getString(R.string.popular_text));
                    Constant.setFilterLivePopular(context, true);
                }
                binding.liveRecyler.setVisibility(View.INVISIBLE);
                binding.prBar1.setVisibility(View.VISIBLE);
                // Created on the UI thread, so the runnable runs there after 1000 ms while the
                // spinner shows in place of the grid.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.liveRecyler.setVisibility(View.VISIBLE);
                        binding.prBar1.setVisibility(View.INVISIBLE);
                        sortByDownloads();
                    }
                }, 1000);
            }
        });

        // Offline, no request is made: the grid stays empty and the filter stays invisible.
        if (Constant.haveNetworkConnection(context))
            new HttpGetRequest().execute(Constant.BASE_URL + Constant.LIVE_WALL_URL);

        return binding.getRoot();
    }

    /**
     * Popular sorts by download count, highest first; new sorts by the same count, lowest first.
     */
    void sortByDownloads() {
        // Example in popular order: 120 against 45 returns 45 - 120 = -75, so 120 comes first.
        // parseInt needs numeric counts, which onPostExecute ensures for the "null" case.
        Collections.sort(liveThemeLists, new Comparator<LiveThemeList>() {
            @Override
            public int compare(LiveThemeList currentItem, LiveThemeList nextItem) {
                int first = Integer.parseInt(currentItem.getNumberOfDownloads());
                int last = Integer.parseInt(nextItem.getNumberOfDownloads());
                if (Constant.isFilterLivePopular(context))
                    return last - first;
                else
                    return first - last;
            }
        });
        // The list was sorted in place, and the adapter sees it directly.
        liveAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the raw response body, or null on any exception.
     */
    public class HttpGetRequest extends AsyncTask<String, Void, String> {

        /**
         * Each task builds its own client.
         */
        OkHttpClient client = new OkHttpClient();

        @Override
        protected String doInBackground(String... params) {
            Request request = new Request.Builder().url(params[0]).build();
            try {
                Response response = client.newCall(request).execute();
                // OkHttp returns error statuses as normal responses, so an error page's body is
                // returned too; only exceptions give null.
                return response.body().string();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        /**
         * Runs on the UI thread before doInBackground.
         */
        protected void onPreExecute() {
            super.onPreExecute();
            liveThemeLists.clear();
            binding.prBar1.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // The filter is shown even when the fetch failed.
            binding.prBar1.setVisibility(View.GONE);
            binding.relativeLayout2.setVisibility(View.VISIBLE);
            // Null means an exception in doInBackground, and the list stays empty.
            if (result == null)
                return;
            try {
                // Expects {"live":[...]} with these exact key names; a missing key throws
                // JSONException and stops the loop, keeping the items already added.
                JSONArray jsonArray = new JSONObject(result).getJSONArray("live");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject item = jsonArray.getJSONObject(i);
                    LiveThemeList live = new LiveThemeList();
                    live.setId(item.getString("id"));
                    live.setThumnail(item.getString("thumnail"));
                    live.setGifUrl(item.getString("gif_url"));
                    live.setPaidOrNot(item.getString("paid"));
                    live.setVideoSize(item.getString("video_size"));
                    String downloads = item.getString("ttl_downld");
                    // org.json returns "null" for a JSON null, which becomes "0" so the comparator
                    // can parse it.
                    live.setNumberOfDownloads(downloads.equalsIgnoreCase("null") ? "0" : downloads);
                    liveThemeLists.add(live);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Runs even after a partial parse, and refreshes the grid through
            // notifyDataSetChanged.
            sortByDownloads();
        }
    }

    public class LiveAdapter extends RecyclerView.Adapter<LiveAdapter.MyViewHolder> {

        private final List<LiveThemeList> liveList;

        public class MyViewHolder extends RecyclerView.ViewHolder {
            final LiveThemeSingleBinding row;

            public MyViewHolder(LiveThemeSingleBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }

        public LiveAdapter(List<LiveThemeList> liveList) {
            this.liveList = liveList;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyViewHolder(LiveThemeSingleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            final LiveThemeList live = liveList.get(position);
            // Thumbnail paths are relative to BASE_URL.
            Glide.with(context).load(Constant.BASE_URL + live.getThumnail()).into(holder.row.thumNail);
            holder.row.numOfDownlods.setText(live.getNumberOfDownloads());

            // "1" marks a paid item; the lock uses the snapshot taken at view creation.
            final boolean locked = live.getPaidOrNot().equals("1") && !isItemPurchased;
            holder.row.lockImg.setVisibility(locked ? View.VISIBLE : View.GONE);

            holder.row.singleList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Paid items lead to the premium page until the app is purchased.
                    if (locked && !Constant.isItemPurchased(context)) {
                        if (NewMainActivity.viewPager2 != null) {
                            // Position 3 is the InAppFragment page in PagesAdapter.
                            NewMainActivity.viewPager2.setCurrentItem(3);
                        }
                        return;
                    }
                    // Passes the item's GIF url, video size and id as extras.
                    Intent livePage = new Intent(context, LiveFullActivity.class);
                    livePage.putExtra("gif_url", live.getGifUrl());
                    livePage.putExtra("video_size", live.getVideoSize());
                    livePage.putExtra("this_wall_id", live.getId());
                    startActivity(livePage);
                }
            });
        }

        @Override
        public int getItemCount() {
            return liveList.size();
        }
    }
}
