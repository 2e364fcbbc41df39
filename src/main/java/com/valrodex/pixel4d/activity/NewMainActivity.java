/*
 * onCreate saves three views in static fields so that other classes can reach the current main
 * screen. It also fills the coin counter, wires the reward button and joins the ViewPager2 to the
 * bottom tabs through TabLayoutMediator, one icon per page. The length of TAB_ICONS fixes the page
 * count, and PagesAdapter maps each position to its fragment. onDestroy clears the statics only
 * while they still hold this instance's views.
 */
package com.valrodex.pixel4d.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.valrodex.pixel4d.MainActivity;
import com.valrodex.pixel4d.R;
import com.valrodex.pixel4d.livewallpaper.LiveWallFragment;
import com.valrodex.pixel4d.other.Constant;
import com.valrodex.pixel4d.wallpapers.NewWallpaperFragment;

/**
 * The main screen: four pages (parallax, live GIF, still wallpapers, settings and premium) under
 * bottom tabs, and the coin balance in the top bar. The static views are null while no main
 * screen exists.
 */
public class NewMainActivity extends AppCompatActivity {

    /**
     * Other classes switch pages through it; LiveWallFragment sends locked items to position 3,
     * the InAppFragment page.
     */
    public static ViewPager2 viewPager2;
    /**
     * Overlay shown while an interstitial is about to open; hidden otherwise.
     */
    public static View prLay;
    /**
     * Null while no main screen exists; updateCoins returns early in that case.
     */
    static TextView coins_text;

    /**
     * The order must match the cases in PagesAdapter.createFragment, and the four entries give
     * positions 0 to 3.
     */
    private static final int[] TAB_ICONS = {R.drawable.bottom_icon_1, R.drawable.bottom_icon_2,
            R.drawable.bottom_icon_3, R.drawable.bottom_icon_4};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        setContentView(R.layout.new_main_activity);
        getWindow().setStatusBarColor(getResources().getColor(R.color.main_back_blue));

        prLay = findViewById(R.id.prLay);
        prLay.setVisibility(View.GONE);

        coins_text = findViewById(R.id.coins_text);
        coins_text.setTypeface(Constant.getTypeface(this));
        // Passes false, so the first display has no pulse.
        updateCoins(this, false);
        findViewById(R.id.add_coins_lay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.mainActivityReward(NewMainActivity.this);
            }
        });

        viewPager2 = findViewById(R.id.view_pager);
        viewPager2.setAdapter(new PagesAdapter(this));
        // With four pages, a limit of 3 keeps every page's fragment alive once created.
        viewPager2.setOffscreenPageLimit(3);
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        // attach must come after setAdapter, because the mediator builds one tab per adapter item.
        new TabLayoutMediator(tabLayout, viewPager2, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setIcon(TAB_ICONS[position]);
            }
        }).attach();

        // Checked once, at creation only.
        if (!Constant.haveNetworkConnection(this)) {
            Constant.noInternetConnection(this);
        }
    }

    /**
     * Back from a live wallpaper (LiveFullActivity sets the flag), the rate dialog gets its turn.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (MainActivity.checkLiveWallpaperStatus) {
            // The flag is cleared first, so the dialog is offered once for each return from a live
            // wallpaper.
            MainActivity.checkLiveWallpaperStatus = false;
            Constant.showRateMeDialog(this, true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // If another main screen has already stored its own views, the statics are left to it.
        if (viewPager2 == findViewById(R.id.view_pager)) {
            viewPager2 = null;
            prLay = null;
            coins_text = null;
        }
    }

    /**
     * Shows the stored balance in the top bar, with a short pulse when animate is true.
     */
    public static void updateCoins(Context context, boolean animate) {
        // A local copy, so the end action shrinks the same view even if the static changes
        // meanwhile.
        final TextView text = coins_text;
        if (text == null) {
            return;
        }
        text.setText(String.valueOf(Constant.getTotalCoins(context)));
        if (animate) {
            // Scales up to 1.4 over 300 ms, then back to 1 over another 300 ms, a 600 ms pulse.
            text.animate().scaleX(1.4f).scaleY(1.4f).setDuration(300).withEndAction(new Runnable() {
                @Override
                public void run() {
                    text.animate().scaleX(1f).scaleY(1f).setDuration(300);
                }
            });
        }
    }

    public static void coinTextAnimation(Context context) {
        updateCoins(context, true);
    }

    static class PagesAdapter extends FragmentStateAdapter {

        PagesAdapter(AppCompatActivity activity) {
            super(activity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Any position above 2 gives InAppFragment; getItemCount limits positions to 0 to 3.
            switch (position) {
                case 0:
                    return new ParallaxFragment();
                case 1:
                    return new LiveWallFragment();
                case 2:
                    return new NewWallpaperFragment();
                default:
                    return new InAppFragment();
            }
        }

        @Override
        public int getItemCount() {
            return TAB_ICONS.length;
        }
    }
}
