/*
 * Robolectric tests for page three of NewMainActivity, the InAppFragment with settings and
 * premium. Flare settings picked there are saved through Constant, and a newly built
 * Renderer_Chick reads them into its static fields. Rate and share must start store intents. The
 * purchase button leaves the app unpaid until BillingClient.reportPurchaseForTest reports the
 * product. After that, the recreated activity hides its premium banners and the catalogue prices.
 */
package com.valrodex.pixel4d.activity;

import static com.valrodex.pixel4d.Host.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.valrodex.pixel4d.Host;
import com.valrodex.pixel4d.R;
import com.valrodex.pixel4d.other.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsPremiumTest {

    @Before
    public void online() throws Exception {
        Host.start(true);
    }

    /**
     * Jumps the shared static pager to item 3 without animation, then idles so the fragment tagged
     * "f3" is attached before lookup.
     */
    static InAppFragment pageThree(ActivityController<NewMainActivity> main) throws Exception {
        NewMainActivity.viewPager2.setCurrentItem(3, false);
        Host.idle(100);
        return (InAppFragment) main.get().getSupportFragmentManager().findFragmentByTag("f3");
    }

    @Test
    public void flareSettingsAreStoredAndUsedByANewRenderer() throws Exception {
        ActivityController<NewMainActivity> main = Robolectric.buildActivity(NewMainActivity.class).setup();
        InAppFragment page = pageThree(main);
        // Defaults: flare off, white colour.
        assertFalse(page.binding.switch1.isChecked());
        assertTrue(page.binding.rbCWhite.isChecked());

        page.binding.switch1.performClick();
        page.binding.rbCRed.performClick();
        assertTrue(Constant.isFlareEffectOnOff(app()));
        assertEquals(Constant.COLOR_RED, Constant.getColorString(app()));

        // The renderer is built only for its side effect. After the idle it must have copied the
        // stored flare switch and colour into its static fields.
        new Renderer_Chick(app(), app().getCacheDir().getPath());
        Host.idle(1000);
        assertTrue(Renderer_Chick.isFlareEffect);
        assertEquals(Color.parseColor(Constant.COLOR_RED), Renderer_Chick.colorVal);
    }

    @Test
    public void rateOpensTheStorePageAndShareSendsTheStoreLink() throws Exception {
        ActivityController<NewMainActivity> main = Robolectric.buildActivity(NewMainActivity.class).setup();
        InAppFragment page = pageThree(main);
        page.binding.rateApp.performClick();
        // Tapping rate also records that rate was clicked.
        assertEquals("market://details?id=com.valrodex.pixel4d", shadowOf(main.get()).getNextStartedActivity().getDataString());
        assertTrue(Constant.isRateClicked(app()));

        page.binding.shareApp.performClick();
        // The share tap starts a chooser, and the actual send intent is wrapped inside it under
        // EXTRA_INTENT.
        Intent share = shadowOf(main.get()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.valrodex.pixel4d", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void buyingStaysUnpaidUntilThePurchaseIsReported() throws Exception {
        ActivityController<NewMainActivity> main = Robolectric.buildActivity(NewMainActivity.class).setup();
        assertEquals(View.VISIBLE, ParallaxTest.row(ParallaxTest.pageZero(main.get()), 0).price_text.getVisibility());
        // Starting the purchase alone changes nothing: the item stays unpaid and both premium
        // banners stay visible.
        pageThree(main).binding.button8.performClick();
        assertFalse(Constant.isItemPurchased(app()));
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.prime_box).getVisibility());
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.spin_wheel_banner).getVisibility());

        BillingClient.reportPurchaseForTest(Constant.IN_APP_PRODECUT_ID);
        Host.idle(100);
        assertTrue(Constant.isItemPurchased(app()));
        // The purchase recreates the activity, and the controller still holds the old one. The new
        // instance is reached through the context of the static pager.
        NewMainActivity recreated = (NewMainActivity) NewMainActivity.viewPager2.getContext();
        assertEquals(View.GONE, recreated.findViewById(R.id.prime_box).getVisibility());
        assertEquals(View.GONE, recreated.findViewById(R.id.spin_wheel_banner).getVisibility());
        assertEquals(View.GONE, ParallaxTest.row(ParallaxTest.pageZero(recreated), 0).price_text.getVisibility());
    }
}
