/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here. Loads succeed at once; an
 * interstitial's show reports shown and then dismissed; a rewarded ad's show grants its
 * RewardItem and then reports dismissed. No ad is fetched or drawn.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
