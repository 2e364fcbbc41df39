/* Stand-in for the Google Mobile Ads SDK (see AdRequest): what a watched rewarded ad grants. */
package com.google.android.gms.ads.rewarded;

public class RewardItem {
    private final int amount;

    RewardItem(int amount) {
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }
}
