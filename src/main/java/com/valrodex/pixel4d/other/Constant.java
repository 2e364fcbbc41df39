/*
 * Static helpers shared across the app: server paths and preference keys, settings kept in the
 * MyPrefrences store (purchase flag, coin balance, list filters, flare effect and color, rating
 * state), Google Mobile Ads loading, and several dialogs. The purchase flag from isItemPurchased
 * gates the three interstitial loaders, which show their ad as soon as it loads. Coins earned from
 * the rewarded ad in mainActivityReward go into the stored balance through addNewCoin before
 * NewMainActivity is asked to refresh them. Ads and rate-dialog choices live in static fields, so
 * only one ad per slot and one rate dialog's choices are tracked at a time.
 */
package com.valrodex.pixel4d.other;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valrodex.pixel4d.R;
import com.valrodex.pixel4d.activity.NewMainActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class Constant {
    public static final String BASE_URL = "https://wallpaper-backend.example/alpha/al/a1/";
    /**
     * LIVE_WALL_URL and WALL_URL are relative paths with no scheme or host.
     */
    public static final String LIVE_WALL_URL = "index.php/app/parallex_live_gif";
    public static final String WALL_URL = "index.php/windows_api/wallpaper";
    /**
     * Name of the store that holds the purchase flag, coins, filters, flare settings and rating
     * counter; the flag read by isRateClicked lives in a store named mypref instead.
     */
    public static final String MyPrefrences = "Mypref";

    /**
     * Set to true once showRateMeDialog actually shows its dialog; nothing in this class sets it
     * back to false.
     */
    public static boolean rateDialogShowing = false;
    public static String wallpaper_name = "/hhbbpp212";

    public static final String PIXA_WALLPAPER = "/pixa_wallpaper.jpeg";
    /**
     * Whether the user touched the rating bar in the current rate dialog, and the last value
     * chosen; being static, they hold only one dialog's state at a time.
     */
    private static boolean userRateStar = false;
    private static float userRateVal = 0.0f;
    public static String COLOR_BLUE = "#1363ed";
    public static String COLOR_GREEN = "#09d60f";
    public static String COLOR_RED = "#db1304";
    public static String COLOR_YELLOW = "#d4d40d";
    public static String COLOR_WHITE = "#fbfbfb";


    /**
     * One-element arrays let the anonymous load callbacks replace the held ad; loadParallaxPreview
     * and loadLiveWallpaper share this slot, while loadSpinTheWheel uses interstitialAd1.
     */
    private final static InterstitialAd[] interstitialAd = new InterstitialAd[1];
    private final static InterstitialAd[] interstitialAd1 = new InterstitialAd[1];
    /**
     * The rewarded ad from mainActivityReward and whether its reward listener has fired; the flag
     * is reset each time the coin dialog opens and decides whether coins are refreshed after the
     * ad closes.
     */
    private static RewardedAd mRewardedAd;
    private static boolean userEarnedReward = false;

    public static final String TOP_OBJ = "top_obj";
    public static final String MIDDLE_OBJ = "middle_obj";
    public static final String BACK_OBJ = "back_obj";

    public static final String EFFECT_OBJ = "effect_obj";

    public static final String TOP_IMG = "top_img";
    public static final String MIDDLE_IMG = "middle_img";
    public static final String BACK_IMG = "back_img";
    public static final String EFFECT_IMG = "effect_img";

    /**
     * PRIME_PURCHASED is the preference key; setItemPurchased stores USER_PRIME or USER_NOMRAL
     * under it, and isItemPurchased reads it back.
     */
    public static final String PRIME_PURCHASED = "PRIME_PURCHASED";
    public static final String USER_PRIME = "USER_PRIME";
    public static final String USER_NOMRAL = "USER_NOMRAL";
    public static final String IN_APP_PRODECUT_ID = "wallpaper.premium.update";


    /**
     * Loads the font from assets on each call, so every caller gets a new Typeface object.
     */
    public static Typeface getTypeface(Context mContext) {
        return Typeface.createFromAsset(mContext.getAssets(), "type_face.ttf");
    }

    /**
     * Returns true when the device reports the live wallpaper feature; otherwise it shows a long
     * toast as a side effect before returning false.
     */
    public static boolean hasLiveWallpaper(Context context) {
        PackageManager pm = context.getPackageManager();
        if (pm.hasSystemFeature(PackageManager.FEATURE_LIVE_WALLPAPER))
            return true;
        Toast.makeText(context, "Live Wallpapers Not Compatible with this device", Toast.LENGTH_LONG).show();
        return false;
    }


    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the framework has no dimension by that name, and the height
        // then falls back to 0 pixels.
        final int statusBarHeightId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (statusBarHeightId > 0) {
            return context.getResources().getDimensionPixelSize(statusBarHeightId);
        } else {
            return 0;
        }
    }


    /**
     * Scans every network the ConnectivityManager reports and counts the device online when any
     * network whose type name is WIFI or MOBILE, compared case-insensitively, is connected; a
     * connected network of any other type alone gives false.
     */
    public static boolean haveNetworkConnection(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] networkInfo = cm.getAllNetworkInfo();
        boolean HaveConnectedWifi = false;
        boolean HaveConnectedMobile = false;
        for (NetworkInfo netInfo : networkInfo) {
            if (netInfo.getTypeName().equalsIgnoreCase("WIFI"))
                if (netInfo.isConnected())
                    HaveConnectedWifi = true;
            if (netInfo.getTypeName().equalsIgnoreCase("MOBILE"))
                if (netInfo.isConnected())
                    HaveConnectedMobile = true;
        }
        return HaveConnectedWifi || HaveConnectedMobile;
    }


    /**
     * Shows the coin dialog. Its watch button loads a rewarded ad and shows it as soon as it
     * loads; the reward listener adds the granted amount to the stored coins, and when the ad
     * closes the dialog is dismissed and, only if a reward was earned, NewMainActivity refreshes
     * its coins half a second later. Without a connection it only shows a toast.
     */
    public static void mainActivityReward(final Activity context) {
        if (!haveNetworkConnection(context)) {
            Toast.makeText(context, context.getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
        } else {
            // Reset per dialog so a reward from an earlier ad does not trigger a coin refresh for
            // this one.
            userEarnedReward = false;

            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.load_main_coin_dialog);

            final TextView msg_text = dialog.findViewById(R.id.textView9);
            final TextView watch_ad = dialog.findViewById(R.id.watch_ad);
            final TextView cancel_butn = dialog.findViewById(R.id.cancel_button);

            final TextView remove_ads = dialog.findViewById(R.id.remove_ads);
            // Dismisses the dialog and, when the main pager exists, switches it to page index 3.
            remove_ads.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (NewMainActivity.viewPager2 != null) {
                        NewMainActivity.viewPager2.setCurrentItem(3);
                    }
                }
            });
            final ConstraintLayout container_lay = dialog.findViewById(R.id.container_lay);
            final ProgressBar pr_bar = dialog.findViewById(R.id.pr_bar);
            // The spinner starts hidden and appears only while an ad is loading.
            pr_bar.setVisibility(View.INVISIBLE);

            msg_text.setTextColor(Color.parseColor("#fbfbfb"));
            cancel_butn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            watch_ad.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Connectivity is checked again on tap, since it may have changed while the
                    // dialog stayed open.
                    if (!haveNetworkConnection(context)) {
                        Toast.makeText(context, context.getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
                    } else {
                        // Swaps the dialog content for the spinner while loading. A failed load or
                        // show restores both.
                        pr_bar.setVisibility(View.VISIBLE);
                        container_lay.setVisibility(View.INVISIBLE);

                        AdRequest adRequest = new AdRequest.Builder().build();
                        RewardedAd.load(context, "YOUR_REWARDED_AD_UNIT_ID",
                                adRequest, new RewardedAdLoadCallback() {
                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                                        super.onAdFailedToLoad(loadAdError);
                                        Log.d("TAG", loadAdError.toString());
                                        // A failed load clears the held ad and puts the dialog
                                        // content back, so the user can tap again without
                                        // reopening the dialog.
                                        mRewardedAd = null;
                                        Toast.makeText(context, "Something went wrong.. Please Try Again", Toast.LENGTH_SHORT).show();
                                        container_lay.setVisibility(View.VISIBLE);
                                        pr_bar.setVisibility(View.GONE);
                                    }

                                    @Override
                                    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                                        super.onAdLoaded(rewardedAd);
                                        mRewardedAd = rewardedAd;
                                        Log.d("TAG", "Ad was loaded.");

                                        // The callback is attached before show, so this ad's
                                        // dismissal and show failure reach it.
                                        mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                            @Override
                                            public void onAdClicked() {
                                                // Called when a click is recorded for an ad.
                                                Log.d("TAG", "Ad was clicked.");
                                            }
                                            @Override
                                            public void onAdDismissedFullScreenContent() {
                                                // Called when ad is dismissed.
                                                // Set the ad reference to null so you don't show the ad a second time.
                                                Log.d("TAG", "Ad dismissed fullscreen content.");
                                                mRewardedAd = null;
                                                if (dialog != null) {
                                                    dialog.dismiss();
                                                    // Coins are refreshed only when the reward listener
                                                    // below has set userEarnedReward; the refresh is
                                                    // posted 500 ms after the dialog is dismissed.
                                                    if (userEarnedReward) {
                                                        new Handler().postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                NewMainActivity.updateCoins(context, true);
                                                            }
                                                        }, 500);

                                                    }

                                                }
                                            }

                                            @Override
                                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                                // Called when ad fails to show.
                                                Log.e("TAG", "Ad failed to show fullscreen content.");
                                                mRewardedAd = null;
                                                // Restoring the content and hiding the spinner lets
                                                // the user retry from the same dialog.
                                                container_lay.setVisibility(View.VISIBLE);
                                                pr_bar.setVisibility(View.GONE);
                                            }

                                            @Override
                                            public void onAdImpression() {
                                                // Called when an impression is recorded for an ad.
                                                Log.d("TAG", "Ad recorded an impression.");
                                            }

                                            @Override
                                            public void onAdShowedFullScreenContent() {
                                                // Called when ad is shown.
                                                Log.d("TAG", "Ad showed fullscreen content.");
                                            }
                                        });

                                        if (mRewardedAd != null) {
                                            mRewardedAd.show(context, new OnUserEarnedRewardListener() {
                                                @Override
                                                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                                    userEarnedReward = true;
                                                    // addNewCoin adds the granted amount to the stored
                                                    // balance, for example a reward of 10 on a stored 5
                                                    // gives 15.
                                                    addNewCoin(context, rewardItem.getAmount());
                                                    Toast.makeText(context, rewardItem.getAmount() + "  Coins Added", Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                        } else {
                                            Log.d("TAG", "The rewarded ad wasn't ready yet.");
                                        }
                                    }
                                });
                    }
                }
            });
            dialog.show();
        }
    }

    /**
     * Loads the parallax preview interstitial and shows it as soon as it loads; purchased users
     * get no ad. The ad sits in the slot shared with loadLiveWallpaper and is cleared when
     * dismissed or when it fails to show.
     */
    public static void loadParallaxPreview(Activity mcontext) {
        if (isItemPurchased(mcontext)) {
            return;
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(mcontext, "YOUR_PARALLAX_INTERSTITIAL_AD_UNIT_ID", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd[0] = ad;
                Log.i("TAG", "onAdLoaded");
                if (interstitialAd[0] != null) {
                    interstitialAd[0].show(mcontext);
                }
                interstitialAd[0].setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        interstitialAd[0] = null;
                        Log.d("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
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
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the error
                Log.i("TAG", loadAdError.getMessage());
                // On a failed load no ad is shown and no retry is made; the slot is cleared and
                // the error details are logged.
                interstitialAd[0] = null;

                String error =
                        String.format(
                                "domain: %s, code: %d, message: %s",
                                loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());

                Log.e("no_ad", error);
            }
        });
    }
    /**
     * Same load-and-show flow as loadParallaxPreview with its own ad unit, but held in
     * interstitialAd1, so it never replaces the ad held by the other two loaders.
     */
    public static void loadSpinTheWheel(Activity mcontext) {

        if (isItemPurchased(mcontext)){
            return;
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(mcontext, "YOUR_SPIN_WHEEL_INTERSTITIAL_AD_UNIT_ID", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd1[0] = ad;
                Log.i("TAG", "onAdLoaded");
                if (interstitialAd1[0] != null) {
                    interstitialAd1[0].show(mcontext);
                }
                interstitialAd1[0].setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        interstitialAd1[0] = null;
                        Log.d("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        interstitialAd1[0] = null;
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
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the error
                Log.i("TAG", loadAdError.getMessage());
                interstitialAd1[0] = null;

                String error =
                        String.format(
                                "domain: %s, code: %d, message: %s",
                                loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());

                Log.e("no_ad", error);
            }
        });
    }

    /**
     * Same load-and-show flow as loadParallaxPreview with its own ad unit and the same
     * interstitialAd slot, so whichever of the two loads last replaces the held ad.
     */
    public static void loadLiveWallpaper(Activity mcontext) {
        if (isItemPurchased(mcontext)) {
            return;
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(mcontext, "YOUR_LIVE_WALLPAPER_INTERSTITIAL_AD_UNIT_ID", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd[0] = ad;
                Log.i("TAG", "onAdLoaded");
                if (interstitialAd[0] != null) {
                    interstitialAd[0].show(mcontext);
                }
                interstitialAd[0].setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        interstitialAd[0] = null;
                        Log.d("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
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
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the error
                Log.i("TAG", loadAdError.getMessage());
                interstitialAd[0] = null;

                String error =
                        String.format(
                                "domain: %s, code: %d, message: %s",
                                loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());

                Log.e("no_ad", error);
            }
        });


    }


    public static void loadWelcomeAd(Activity welcomeScreenActivity) {

    }

    /**
     * Reads from the store named mypref, not MyPrefrences; the flag is false until rateClickedDone
     * writes true, and nothing here clears it.
     */
    public static boolean isRateClicked(Context mContext) {
        return mContext.getSharedPreferences("mypref", 0)
                .getBoolean("rate_dialog", false);
    }

    public static void rateClickedDone(Context mContext) {
        mContext.getSharedPreferences("mypref", 0).edit()
                .putBoolean("rate_dialog", true).apply();
    }

    /**
     * Shows a dialog with only a Retry button: the other button is hidden, blanked and given an
     * empty listener. Retry closes the dialog and restarts the app only when haveNetworkConnection
     * is true; otherwise it shows a toast and the dialog stays open.
     */
    public static void noInternetConnection(final Context context) {
        final Typeface type_face = getTypeface(context);

        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.generic_dialog);
        final ImageView img = dialog.findViewById(R.id.imageView4);
        final TextView msg_text = dialog.findViewById(R.id.textView7);

        final Button no_butn = dialog.findViewById(R.id.button7);
        final Button yes_butn = dialog.findViewById(R.id.button6);
        no_butn.setVisibility(View.INVISIBLE);
        no_butn.setText("");
        yes_butn.setText("Retry");

        img.setImageResource(R.drawable.no_internet);
        msg_text.setText(context.getResources().getString(R.string.no_internet_connection));

        msg_text.setTypeface(type_face);
        no_butn.setTypeface(type_face);
        yes_butn.setTypeface(type_face);


        no_butn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        yes_butn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (haveNetworkConnection(context)) {
                    dialog.dismiss();
                    doRestart(context);
                } else {
                    Toast.makeText(context, context.getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
                }
            }
        });

        // Not cancelable, so back or an outside tap cannot close it; Retry with a connection is
        // the only way out.
        dialog.setCancelable(false);
        dialog.show();
    }


    /**
     * After one second, starts the app's launch activity as a fresh task and then exits the
     * process, so every static field in this class, such as the held ads and rate values, starts
     * over.
     */
    public static void doRestart(final Context c) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // makeRestartActivityTask clears the existing task so the launch activity becomes
                // its root.
                Intent mStartActivity = Intent.makeRestartActivityTask(c.getPackageManager().getLaunchIntentForPackage(c.getPackageName()).getComponent());
                c.startActivity(mStartActivity);
                Runtime.getRuntime().exit(0);
            }
        }, 1000);
    }


    /**
     * A build with the prime package name always counts as purchased. Otherwise any stored value
     * other than USER_NOMRAL, compared case-insensitively, counts as purchased, and a missing
     * value defaults to USER_NOMRAL, so a fresh install is not purchased.
     */
    public static boolean isItemPurchased(Context mContext) {
        if (mContext.getPackageName().equalsIgnoreCase("com.valrodex.pixel4d.prime")) {
            return true;
        } else {
            String type = mContext.getSharedPreferences(MyPrefrences, 0)
                    .getString(PRIME_PURCHASED, USER_NOMRAL);
            return !type.equalsIgnoreCase(USER_NOMRAL);
        }
    }

    /**
     * Stores USER_PRIME for true and USER_NOMRAL for false; apply updates the in-memory
     * preferences at once and writes to disk in the background, so isItemPurchased sees the change
     * immediately.
     */
    public static void setItemPurchased(Context mContext, boolean value) {
        SharedPreferences.Editor sp = mContext.getSharedPreferences(MyPrefrences, 0).edit();
        if (value) {
            sp.putString(PRIME_PURCHASED, USER_PRIME);
            sp.apply();
        } else {
            sp.putString(PRIME_PURCHASED, USER_NOMRAL);
            sp.apply();
        }
    }

    /**
     * Each of the three filter flags has its own key and reads true until its setter stores false.
     */
    public static boolean isFilterWallpaperPopular(Context context) {
        return context.getSharedPreferences(MyPrefrences, 0).getBoolean("wallpaper_filter", true);

    }

    public static void setFilterWallpaperPopular(Context context, boolean b) {
        context.getSharedPreferences(MyPrefrences, 0).edit().putBoolean("wallpaper_filter", b).apply();
    }

    public static boolean isFilterLivePopular(Context context) {
        return context.getSharedPreferences(MyPrefrences, 0).getBoolean("live_filter", true)   ;

    }

    public static void setFilterLivePopular(Context context, boolean b) {
        context.getSharedPreferences(MyPrefrences, 0).edit().putBoolean("live_filter", b).apply();

    }

    public static boolean isFilterParallaxPopular(Context context) {
        return context.getSharedPreferences(MyPrefrences, 0).getBoolean("parallax_filter", true)   ;

    }

    public static void setFilterParallaxPopular(Context context, boolean b) {
        context.getSharedPreferences(MyPrefrences, 0).edit().putBoolean("parallax_filter", b).apply();

    }


    /**
     * Adds to the stored balance, which counts as 3 when nothing is stored: a first reward of 5
     * gives 3 + 5 = 8. The sum is plain int addition with no upper bound.
     */
    public static void addNewCoin(Context context, int rewardItem) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(MyPrefrences, 0);
        int coins = sharedPreferences.getInt("my_coins", 3) + rewardItem;
        sharedPreferences.edit().putInt("my_coins", coins).apply();


    }
    /**
     * Overwrites the balance with the coins argument, so the caller passes the new total, not the
     * amount spent; spending 2 from 8 means passing 6.
     */
    public static void redeemCoin(Context context, int coins) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(MyPrefrences, 0);
        sharedPreferences.getInt("my_coins", 3);
        sharedPreferences.edit().putInt("my_coins", coins).apply();


    }

    public static int getTotalCoins(Context context) {
        // Returns 3 when no balance is stored, the same start value addNewCoin assumes.
        return context.getSharedPreferences(MyPrefrences, 0).getInt("my_coins", 3);
    }

    public static void setFlareEffectOnOff(Context context, boolean b) {
        context.getSharedPreferences(MyPrefrences, 0).edit().putBoolean("flare_effect", b).apply();

    }

    public static boolean isFlareEffectOnOff(Context context) {
        // The flare is off until setFlareEffectOnOff stores true.
        return context.getSharedPreferences(MyPrefrences, 0).getBoolean("flare_effect", false);
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a stored string it cannot parse, so
     * setFlareColor needs strings in the form of the COLOR_ constants, such as "#1363ed"; unset,
     * it parses COLOR_WHITE.
     */
    public static int getFlareColor(Context context) {
        String color = context.getSharedPreferences(MyPrefrences, 0).getString("flare_color", COLOR_WHITE);
        return Color.parseColor(color);
    }
    /**
     * Returns the raw stored string that getFlareColor parses, with the same COLOR_WHITE default.
     */
    public static String getColorString(Context context) {
        return context.getSharedPreferences(MyPrefrences, 0).getString("flare_color", COLOR_WHITE);
    }


    public static void setFlareColor(Context context, String color) {
        context.getSharedPreferences(MyPrefrences, 0).edit().putString("flare_color", color).apply();
    }

    /**
     * Shows the rate dialog on only some qualifying calls; calls with isGif false, a null context,
     * or after the app has been marked rated return without counting.
     */
    public static void showRateMeDialog(final Context context, boolean isGif) {

        if (!isGif || context == null) {
            return;
        }
        @SuppressLint("CommitPrefEdits")
        final SharedPreferences sharedPreferences = context.getSharedPreferences(MyPrefrences, 0);
        boolean isRated = sharedPreferences.getBoolean("app_rated", false);
        if (isRated) {
            return;
        }
        // The counter starts at 0 and each qualifying call adds 1; the fourth call reaches 4,
        // which is above 3, so the dialog shows and the counter is reset to -5. From there nine
        // more calls, -4 up to 4, pass before it shows again.
        int intRateDialog = sharedPreferences.getInt("show_rate_dialog_val", 0) + 1;
        sharedPreferences.edit().putInt("show_rate_dialog_val", intRateDialog).apply();
        if (intRateDialog > 3) {
            sharedPreferences.edit().putInt("show_rate_dialog_val", -5).apply();
        } else {
            return;
        }


        // Cleared per dialog so a star from an earlier dialog does not count as a rating here.
        userRateStar = false;
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.rate_dialog);

        final RatingBar ratingBar = dialog.findViewById(R.id.ratingBar);
        final TextView submit_butn = dialog.findViewById(R.id.textView14);
        final TextView cancel_butn = dialog.findViewById(R.id.textView15);

        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar1, float rating, boolean fromUser) {
                // Only user touches count; rating changes made in code are ignored.
                if (fromUser) {
                    userRateStar = true;
                    userRateVal = rating;
                }
            }
        });



        submit_butn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submitting with a star marks the app rated, so the dialog never shows again. A
                // rating above 4.0, such as 5, opens the store listing; 4 or fewer opens an email
                // chooser for feedback, and any failure to start it is ignored.
                if (userRateStar) {
                    sharedPreferences.edit().putBoolean("app_rated", true).apply();
                    if (userRateVal > 4.0) {
                        goToMyApp(context, true, context.getPackageName());
                    } else {
                        try {
                            Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "feedback@mail.example", null));
                            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback 4D Wallpaper");
                            emailIntent.putExtra(Intent.EXTRA_TEXT, "");
                            context.startActivity(Intent.createChooser(emailIntent, "Send email..."));
                        } catch (Exception ignored) {
                        }
                    }
                } else {
                    // No star chosen yet: shake the rating bar and keep the dialog open
                    Animation startAnimation = AnimationUtils.loadAnimation(context, R.anim.shake);
                    ratingBar.startAnimation(startAnimation);
                    return;
                }
                dialog.dismiss();
            }
        });

        cancel_butn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setCancelable(false);
        dialog.show();
        rateDialogShowing = true;
    }


    /**
     * Opens the store listing for appPackageName: goGoole picks the Google Play app scheme,
     * otherwise the other store's scheme. If no app handles it, the ActivityNotFoundException
     * leads to the matching browser address, and if that also has no handler the call does
     * nothing.
     */
    public static void goToMyApp(Context ctx, boolean goGoole, String appPackageName) {
        final String LINK_GOOGLE_PLAY = "market://details?id=";
        final String LINK_GOOGLE_PLAY_FOR_BROWSER = "https://play.google.com/store/apps/details?id=";
        final String LINK_AMAZON = "amzn://apps/android?p=";
        final String LINK_AMAZON_FOR_BROWSER = "https://www.amazon.com/gp/mas/dl/android?p=";
        String urlStr = null;

        if (goGoole) {
            urlStr = LINK_GOOGLE_PLAY;
        } else {
            urlStr = LINK_AMAZON;
        }

        try {
            ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urlStr + appPackageName)));

        } catch (ActivityNotFoundException anfe) {
            try {
                if (goGoole) {
                    urlStr = LINK_GOOGLE_PLAY_FOR_BROWSER;
                } else {
                    urlStr = LINK_AMAZON_FOR_BROWSER;
                }
                ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urlStr + appPackageName)));
            } catch (ActivityNotFoundException anfe2) {

            }
        }
    }


}
