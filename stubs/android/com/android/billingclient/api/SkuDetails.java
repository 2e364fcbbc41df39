/* Stand-in for Google Play Billing's SkuDetails (see BillingClient): a product for sale. */
package com.android.billingclient.api;

public class SkuDetails {
    final String sku;

    SkuDetails(String sku) {
        this.sku = sku;
    }
}
