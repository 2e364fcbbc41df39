/*
 * Shows a three-column grid of parallax wallpapers fetched as JSON from a server and sorted by
 * download count, and sends each tap either to a details screen or to a coin-based unlock flow.
 * onCreateView builds the grid over the shared parallaxList and, when a network is available,
 * starts HttpGetRequest. That task clears the list before the request, then fills it, sorts it and
 * notifies ParallaxAdapter on the main thread. The filter toggle flips a stored popular/new flag
 * and re-sorts the same list after one second without fetching again. A tap on an uncached, priced
 * item while nothing is purchased opens unlockWallpaper, which hands off to coinRedeemDialog when
 * the balance covers the price.
 */
package com.valrodex.pixel4d.activity;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.valrodex.pixel4d.R;
import com.valrodex.pixel4d.model.wallpaper.ParallaxList;
import com.valrodex.pixel4d.other.Constant;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;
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

public class ParallaxFragment extends Fragment {


  RecyclerView parallax_recyler;
  ParallaxAdapter parallaxAdapter;
  ProgressBar main_pr_bar;
  Context context;
  /**
   * Shared with the adapter, which holds this same list object, so clearing, filling or sorting it
   * here is what the grid shows after notifyDataSetChanged.
   */
  ArrayList<ParallaxList> parallaxList = new ArrayList<>();
  public static final String BASE_URL = "http://wallpaper-host.example/parallex/index.php/app/wallpapers_parallex";
  public static final String IMAGE_BASE_URL = "http://wallpaper-host.example/parallex/";
  /**
   * Screen width and height in pixels, read in onCreateView and used to size each grid cell in
   * onBindViewHolder.
   */
  int w, h;
  /**
   * Last tapped item, set in the click handler before any branch, so it reflects the selection
   * whichever screen opens next.
   */
  public static ParallaxList wallpaperItem;
  boolean isItemPurchased = false;
  ImageView spin_the_wheel;
  RelativeLayout filterLay;
  TextView filter_text;

  /**
   * Set to true by PreviewRenderer when it opens; onResume consumes it to rebind the grid, so the
   * storage icon reflects files cached meanwhile.
   */
  public static boolean wentToLivePage = false;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // Kept for later use in callbacks, dialogs and the adapter, all of which read this field
    // rather than calling getContext.
    this.context = context;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.parallax_fragment, container, false);

    w = getResources().getDisplayMetrics().widthPixels;
    h = getResources().getDisplayMetrics().heightPixels;


    // Snapshot taken once per view creation; the banner and the adapter's price badges use it,
    // while the tap handler re-reads the stored state.
    isItemPurchased = Constant.isItemPurchased(context);

    parallax_recyler = view.findViewById(R.id.parallax_recyler);
    main_pr_bar = view.findViewById(R.id.main_pr_bar);

    filter_text = view.findViewById(R.id.filter_text);
    filterLay = view.findViewById(R.id.relativeLayout2);

    // Hidden at first; onPreExecute shows it only when a fetch actually starts, so with no network
    // it stays hidden.
    main_pr_bar.setVisibility(View.GONE);

    int col = 3;
    GridLayoutManager gridLayoutManager = new GridLayoutManager(context, col);
    parallaxAdapter = new ParallaxAdapter(parallaxList);
    parallax_recyler.setAdapter(parallaxAdapter);
    parallax_recyler.setLayoutManager(gridLayoutManager);


    spin_the_wheel = view.findViewById(R.id.spin_wheel_banner);

    if (Constant.isFilterParallaxPopular(context))
      filter_text.setText(getString(R.string.popular_text));
    else
      filter_text.setText(getString(R.string.new_text));


    // Shown only in onPostExecute, so the filter can't be toggled before a fetch finishes, and
    // without a network it never appears.
    filterLay.setVisibility(View.INVISIBLE);

    if (isItemPurchased)
      spin_the_wheel.setVisibility(View.GONE);
    else {
      spin_the_wheel.setVisibility(View.VISIBLE);
      spin_the_wheel.setAlpha(0.1f);
      // Fades the banner in from 10% to full opacity over two seconds.
      spin_the_wheel.animate().alpha(1).setDuration(2000);

      spin_the_wheel.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          startActivity(new Intent(context, SpinTheWheel.class));
        }
      });
    }


    filterLay.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {


        // The label and the stored flag always change together, so the label names the order now
        // in effect.
        if (Constant.isFilterParallaxPopular(context)) {
          filter_text.setText(getString(R.string.new_text));
          Constant.setFilterParallaxPopular(context, false);
        } else {
          filter_text.setText(getString(R.string.popular_text));
          Constant.setFilterParallaxPopular(context, true);
        }


        // The grid is hidden behind the spinner during the one-second delay before the re-sort
        // shows.
        parallax_recyler.setVisibility(View.INVISIBLE);
        main_pr_bar.setVisibility(View.VISIBLE);

        // After one second the grid returns and the already loaded list is re-sorted with the new
        // flag. Example: counts 5, 40, 12 become 40, 12, 5 for popular and 5, 12, 40 for new.
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {

            parallax_recyler.setVisibility(View.VISIBLE);
            main_pr_bar.setVisibility(View.INVISIBLE);

            Collections.sort(parallaxList, new Comparator<ParallaxList>() {
              @Override
              public int compare(ParallaxList currentItem, ParallaxList nextItem) {

                // Download counts are stored as strings; onPostExecute already turned "null" into
                // "0" so these parse.
                int first = Integer.parseInt(currentItem.getTtlDownld());
                int last = Integer.parseInt(nextItem.getTtlDownld());

                // Popular sorts descending (last minus first); otherwise ascending.
                if (Constant.isFilterParallaxPopular(context))
                  return last - first;
                else
                  return (first - last);

              }
            });

            parallaxAdapter.notifyDataSetChanged();

          }
        }, 1000);


      }
    });


    if (Constant.haveNetworkConnection(context))
      new HttpGetRequest().execute(BASE_URL);


    return view;
  }


  public class HttpGetRequest extends AsyncTask<String, Void, String> {

    /**
     * One client per task instance; a new task is created for each fetch.
     */
    OkHttpClient client = new OkHttpClient();

    @Override
    protected String doInBackground(String... params) {

      Request.Builder builder = new Request.Builder();
      builder.url(params[0]);
      Request request = builder.build();
      Response response = null;
      try {
        response = client.newCall(request).execute();
        return response.body().string();
      } catch (Exception e) {
        e.printStackTrace();
        return null;
      }
    }

    /**
     * Runs on the main thread before doInBackground; clearing here means the later parse starts
     * from an empty shared list.
     */
    protected void onPreExecute() {
      super.onPreExecute();
      parallaxList.clear();
      main_pr_bar.setVisibility(View.VISIBLE);
    }


    @Override
    protected void onPostExecute(String post_result) {
      super.onPostExecute(post_result);

      // The spinner hides and the filter appears even when the request failed and the method
      // returns early.
      main_pr_bar.setVisibility(View.GONE);
      filterLay.setVisibility(View.VISIBLE);

      if (post_result == null)
        return;

      Log.e("post_result", "" + post_result);

      try {
        JSONObject jsonObject = new JSONObject(post_result);
        // Expects a top-level object whose "wallpapers" array holds one object per item with every
        // key read below; getString throws JSONException on a missing key, and the outer catch
        // then ends the loop while keeping the items already added.
        JSONArray jsonArray = jsonObject.getJSONArray("wallpapers");
        if (jsonArray != null) {
          for (int i = 0; i < jsonArray.length(); i++) {


            String thumbnail = jsonObject.getJSONArray("wallpapers").getJSONObject(i).getString("thumbnail");
            String ttl_downld = jsonObject.getJSONArray("wallpapers").getJSONObject(i).getString("ttl_downld");
            String cat_name = jsonObject.getJSONArray("wallpapers").getJSONObject(i).getString("cat_name");
            String color_code = jsonObject.getJSONArray("wallpapers").getJSONObject(i).getString("color_code");
            String zip = jsonObject.getJSONArray("wallpapers").getJSONObject(i).getString("zip");
            String paid = jsonObject.getJSONArray("wallpapers").getJSONObject(i).getString("paid");
            String hide = jsonObject.getJSONArray("wallpapers").getJSONObject(i).getString("hide");
            String opacity = jsonObject.getJSONArray("wallpapers").getJSONObject(i).getString("opacity");
            String price = jsonObject.getJSONArray("wallpapers").getJSONObject(i).getString("price");
            String id = jsonObject.getJSONArray("wallpapers").getJSONObject(i).getString("id");
            String name = jsonObject.getJSONArray("wallpapers").getJSONObject(i).getString("name");

            // A JSON null read through getString comes back as the text "null"; storing "0"
            // instead keeps Integer.parseInt in both sorts working.
            if (ttl_downld.equalsIgnoreCase("null"))
              ttl_downld = "0";
            ParallaxList parallaxListModel = new ParallaxList();

            parallaxListModel.setThumbnail(thumbnail);
            parallaxListModel.setTtlDownld(ttl_downld);
            parallaxListModel.setCatName(cat_name);
            parallaxListModel.setColorCode(color_code);
            parallaxListModel.setZip(zip);
            parallaxListModel.setPaid(paid);
            parallaxListModel.setHide(hide);
            parallaxListModel.setOpacity(opacity);
            parallaxListModel.setPrice(price);
            parallaxListModel.setId(id);
            parallaxListModel.setName(name);

            parallaxList.add(parallaxListModel);


          }
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }


      // First sort, by the stored filter; counts still "null" are set to "0" before parsing.
      // Example with popular and counts 3 then 9: 9 minus 3 is positive, so 9 is placed first.
      Collections.sort(parallaxList, new Comparator<ParallaxList>() {
        @Override
        public int compare(ParallaxList currentItem, ParallaxList nextItem) {
          if (currentItem.getTtlDownld().equalsIgnoreCase("null"))
            currentItem.setTtlDownld("0");

          if (nextItem.getTtlDownld().equalsIgnoreCase("null"))
            nextItem.setTtlDownld("0");

          int first = Integer.parseInt(currentItem.getTtlDownld());
          int second = Integer.parseInt(nextItem.getTtlDownld());

          if (Constant.isFilterParallaxPopular(context))
            return (second - first);
          else
            return (first - second);

        }
      });


      // One notify after the list is fully rebuilt and sorted.
      parallaxAdapter.notifyDataSetChanged();

    }
  }


  /**
   * Binds items from the list passed to its constructor; in this fragment that is the shared
   * parallaxList, so its size is the grid's item count.
   */
  public class ParallaxAdapter extends RecyclerView.Adapter<ParallaxAdapter.MyViewHolder> {

    private List<ParallaxList> parallaxList;


    public class MyViewHolder extends RecyclerView.ViewHolder {

      public LinearLayout singleList;

      public ProgressBar prBar1;
      public ImageView image_1;

      public TextView numOfDownlods, price_text;
      public ImageView price_icon, storage_icon;

      public RelativeLayout main_lay;
      public CardView card_v;

      public MyViewHolder(View view) {
        super(view);


        storage_icon = view.findViewById(R.id.storage_icon);

        image_1 = view.findViewById(R.id.image_1);
        prBar1 = view.findViewById(R.id.prBar1);
        main_lay = view.findViewById(R.id.main_lay);
        numOfDownlods = view.findViewById(R.id.numOfDownlods);
        price_icon = view.findViewById(R.id.price_icon);
        price_text = view.findViewById(R.id.price_text);

        // Transparent fill with a one-pixel border acts as a placeholder frame; onResourceReady
        // removes this background once the thumbnail loads.
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(Color.TRANSPARENT); // Changes this drawbale to use a single color instead of a gradient
        gd.setStroke(1, getResources().getColor(R.color.tran_white_color));

        main_lay.setBackground(gd);
        image_1.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
      }
    }


    public ParallaxAdapter(List<ParallaxList> parallaxList) {

      this.parallaxList = parallaxList;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View itemView = LayoutInflater.from(parent.getContext())
              .inflate(R.layout.parallax_adapter_single, parent, false);

      return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

      final ParallaxList wallList = parallaxList.get(position);


      // The thumbnail URL is the image base plus the item's relative thumbnail path. On success
      // the listener hides the cell spinner and drops the placeholder border; returning false in
      // both callbacks leaves Glide to handle the result itself, and on failure the spinner stays.
      Glide.with(context).load(IMAGE_BASE_URL + wallList.getThumbnail())

              .listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                  return false;
                }

                @Override
                public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                  holder.prBar1.setVisibility(View.GONE);
                  holder.main_lay.setBackground(null);
                  return false;
                }
              }).into(holder.image_1);

      // Replaces the CENTER_INSIDE scale set when the holder was created.
      holder.image_1.setScaleType(ImageView.ScaleType.FIT_XY);

      holder.numOfDownlods.setText(wallList.getTtlDownld());


      // A price of "0" means free, so the price badge is hidden; any other text is shown as the
      // price.
      if (wallList.getPrice().equalsIgnoreCase("0")) {
        holder.price_text.setVisibility(View.GONE);
        holder.price_icon.setVisibility(View.GONE);
      } else {
        holder.price_icon.setVisibility(View.VISIBLE);
        holder.price_text.setVisibility(View.VISIBLE);
        holder.price_text.setText(wallList.getPrice());
      }


      // Each thumbnail is 28% of screen height tall, with 1% of screen width as left, top and
      // right margins; on a 1080 by 2340 screen that is 655 px high with 10 px margins.
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (h * 28) / 100);
      params.setMargins(w / 100, w / 100, w / 100, 0);
      holder.image_1.setLayoutParams(params);




      // A cache-directory file named after the item marks it as downloaded: the storage icon shows
      // and the price badge is hidden.
      String name = wallList.getName();
      String main_path = context.getCacheDir() + "/" + name;
      File file = new File(main_path);


      if (file.exists()) {
        holder.price_text.setVisibility(View.GONE);
        holder.price_icon.setVisibility(View.GONE);
        holder.storage_icon.setVisibility(View.VISIBLE);
      } else
        holder.storage_icon.setVisibility(View.GONE);


      // Purchasers see no price badge on any item, overriding the choice made above.
      if (isItemPurchased) {
        holder.price_text.setVisibility(View.GONE);
        holder.price_icon.setVisibility(View.GONE);
      }


      holder.main_lay.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {

          wallpaperItem = wallList;

          String name = wallList.getName();
          String main_path = context.getCacheDir() + "/" + name;

          File file = new File(main_path);
          // Cached items and purchasers go straight to details; otherwise a price other than "0"
          // opens the unlock dialog and free items go to details, each passing the id as a string
          // extra.
          if (file.exists()) {
            Intent detailsPage = new Intent(context, WallpaperDetailsActivity.class);
            detailsPage.putExtra("id", String.valueOf(wallList.getId()));
            startActivity(detailsPage);
          } else {
            // Re-reads the purchase state at tap time instead of the snapshot taken in
            // onCreateView.
            if (Constant.isItemPurchased(context)) {
              Intent detailsPage = new Intent(context, WallpaperDetailsActivity.class);
              detailsPage.putExtra("id", String.valueOf(wallList.getId()));
              startActivity(detailsPage);
            } else if (!wallList.getPrice().equalsIgnoreCase("0") && wallList.getPrice() != null) {
              unlockWallpaper(wallList);
            } else {
              Intent detailsPage = new Intent(context, WallpaperDetailsActivity.class);
              detailsPage.putExtra("id", String.valueOf(wallList.getId()));
              startActivity(detailsPage);
            }
          }

        }
      });

    }

    @Override
    public int getItemCount() {
      return parallaxList.size();
    }

  }

  /**
   * Shows the item's price with an unlock button. On tap the current balance is compared with the
   * price: with 50 coins and price 30, 50 minus 30 is 20, which is not negative, so the redeem
   * dialog opens; with 20 coins a toast appears and the reward flow is started.
   */
  void unlockWallpaper(ParallaxList wallpaperItem) {

    Dialog dialog = new Dialog(context);
    dialog.setContentView(R.layout.unlock_dialog);
    dialog.show();
    ConstraintLayout main_container = dialog.findViewById(R.id.main_container);
    TextView price_unlock_text = dialog.findViewById(R.id.textView10);
    Button unlockNow = dialog.findViewById(R.id.unlock_btn);

    price_unlock_text.setText(wallpaperItem.getPrice());

    unlockNow.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

        int balanceCoins = Constant.getTotalCoins(context);
        int priceOfWall = Integer.parseInt(wallpaperItem.getPrice());

        if ((balanceCoins - priceOfWall) >= 0) {
          coinRedeemDialog(wallpaperItem, balanceCoins, priceOfWall);
          dialog.dismiss();
        } else {
          Toast.makeText(context, "You don't have enough coins to unlock this item.", Toast.LENGTH_SHORT).show();

          // Dismissed here only while the fragment is attached; the reward call below receives the
          // same getActivity result.
          if (getActivity() != null)
            dialog.dismiss();

          Constant.mainActivityReward(getActivity());
        }


      }
    });


  }

  @Override
  public void onResume() {
    super.onResume();

    // Returning from the preview rebinds every cell so cached files now show the storage icon.
    if (wentToLivePage) {
      wentToLivePage = false;
      parallaxAdapter.notifyDataSetChanged();
    }

  }

  /**
   * Animates the shown balance from the stored total down to balcCoin minus price over one second,
   * saves the new balance at once, then after two seconds closes and opens the details screen.
   * Example: balance 50, price 30 counts 50 down to 20 and stores 20.
   */
  void coinRedeemDialog(ParallaxList wallpaperItem, int balcCoin, int price) {

    Dialog dialog_c = new Dialog(context);
    dialog_c.setContentView(R.layout.coin_redeem_dialog);

    final TextView coinNow = dialog_c.findViewById(R.id.coinNow);

    // The animation's start is read again from storage rather than taken from balcCoin.
    int startBalance = Constant.getTotalCoins(context);
    int endBalance = balcCoin - price;
    ValueAnimator valueAnimator = ValueAnimator.ofInt(startBalance, endBalance);
    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator valueAnimator) {
        coinNow.setText(valueAnimator.getAnimatedValue().toString());
      }
    });
    valueAnimator.setDuration(1000);
    valueAnimator.start();

    // Saved immediately, before the animation or the delayed navigation runs.
    Constant.redeemCoin(context, endBalance);

    NewMainActivity.coinTextAnimation(context);


    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        dialog_c.dismiss();

        Intent detailsPage = new Intent(context, WallpaperDetailsActivity.class);
        detailsPage.putExtra("id", String.valueOf(wallpaperItem.getId()));
        startActivity(detailsPage);
      }
    }, 2000);

    // Shown after the two-second close has been scheduled, so the dialog stays up for about two
    // seconds.
    dialog_c.show();

  }


}
