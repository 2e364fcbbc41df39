/*
 * Builds this page from an inflated binding. The flare switch and the colour radio group read and
 * write Constant's stored values, and the rate and share buttons leave for other apps. A
 * BillingClient built in onCreateView and ended in onDestroyView handles the purchase. A click on
 * the prime box or button8 looks up the product and launches the billing flow. The result comes
 * back through onPurchasesUpdated, because this fragment is the client's listener.
 */
package com.valrodex.pixel4d.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.valrodex.pixel4d.databinding.InAppBinding;
import com.valrodex.pixel4d.other.Constant;

import java.util.Collections;
import java.util.List;

/**
 * Page 3 of the main screen: the flare effect and its colour, rate and share, and the premium
 * purchase, which removes ads and prices.
 */
public class InAppFragment extends Fragment implements PurchasesUpdatedListener {

    /**
     * Saved in onAttach and used by every listener and billing callback below.
     */
    Context context;
    InAppBinding binding;
    BillingClient billingClient;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = InAppBinding.inflate(inflater, container, false);

        // The listener is attached after setChecked, so showing the stored state does not write it
        // back.
        binding.switch1.setChecked(Constant.isFlareEffectOnOff(context));
        binding.switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Constant.setFlareEffectOnOff(context, isChecked);
            }
        });

        // Each colour button stands for one of Constant's COLOR_ values.
        final RadioButton[] colorButtons = {binding.rbCWhite, binding.rbCBlue, binding.rbCGreen, binding.rbCRed, binding.rbCYellow};
        // Parallel to colorButtons: index i of one belongs to index i of the other, so both need
        // the same order and length.
        final String[] colors = {Constant.COLOR_WHITE, Constant.COLOR_BLUE, Constant.COLOR_GREEN, Constant.COLOR_RED, Constant.COLOR_YELLOW};
        // The comparison ignores case; if the stored colour matches no entry, no button starts
        // checked.
        for (int i = 0; i < colors.length; i++) {
            if (colors[i].equalsIgnoreCase(Constant.getColorString(context))) {
                colorButtons[i].setChecked(true);
            }
        }
        // Set after the initial check, so restoring the stored colour does not store it again.
        binding.rdGrp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int i = 0; i < colors.length; i++) {
                    // The checked id is mapped back to its colour by position in the two arrays.
                    if (colorButtons[i].getId() == checkedId) {
                        Constant.setFlareColor(context, colors[i]);
                    }
                }
            }
        });

        binding.rateApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the rating as done before opening the app's store page.
                Constant.rateClickedDone(context);
                Constant.goToMyApp(context, true, context.getPackageName());
            }
        });

        binding.shareApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the store page address built from the package name as plain text; the
                // chooser asks for a target each time.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + context.getPackageName());
                startActivity(Intent.createChooser(share, "Share via"));
            }
        });

        // The Billing Library requires enablePendingPurchases before build, and setListener routes
        // purchase results to onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build();
        // The setup result and disconnection are ignored; buyPremium uses the connection in
        // whatever state it is in.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });

        // One listener is shared by the prime box and button8.
        View.OnClickListener buy = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buyPremium();
            }
        };
        binding.primeBox.setOnClickListener(buy);
        binding.button8.setOnClickListener(buy);
        // Only the prime box is hidden for a buyer; button8 stays visible.
        if (Constant.isItemPurchased(context)) {
            binding.primeBox.setVisibility(View.GONE);
        }

        return binding.getRoot();
    }

    /**
     * Asks for the details of the single in-app product and launches the flow for the first
     * result. Any other outcome, including an empty list or a detached fragment, shows a toast.
     */
    void buyPremium() {
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(Collections.singletonList(Constant.IN_APP_PRODECUT_ID))
                .setType(BillingClient.SkuType.INAPP).build();
        billingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                // The response arrives asynchronously, so the fragment may no longer have an
                // activity to launch the flow from.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                        && skuDetailsList != null && !skuDetailsList.isEmpty() && getActivity() != null) {
                    billingClient.launchBillingFlow(getActivity(),
                            BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build());
                } else {
                    Toast.makeText(context, "Something went wrong.. Please Try Again", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * A purchase of the premium product unlocks the app; the main screen is rebuilt so that
     * prices, ads and the prime box go.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // A cancelled or failed purchase, or no purchase list, ends here without a message.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            // Only the premium product in state PURCHASED unlocks; pending purchases are skipped.
            if (purchase.getSkus().contains(Constant.IN_APP_PRODECUT_ID)
                    && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                Constant.setItemPurchased(context, true);
                Toast.makeText(context, "Premium unlocked", Toast.LENGTH_SHORT).show();
                if (getActivity() != null) {
                    // Recreating rebuilds every page, so pages such as LiveWallFragment read the
                    // purchase flag again in onCreateView.
                    getActivity().recreate();
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the startConnection in onCreateView; a new client is built each time the view
        // is created.
        billingClient.endConnection();
    }
}
