/*
 * Checks one full spin of the wheel: the balance starts at 3 coins, one tap starts the wheel, and
 * a second tap comes while it turns. The prize, worked out from the stored total, must be one of
 * the R.array.dummy_new entries. The label must show the new total, and after the delayed work
 * runs the total must be unchanged, so the prize is counted once.
 */
package com.valrodex.pixel4d.activity;

import static com.valrodex.pixel4d.Host.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valrodex.pixel4d.Host;
import com.valrodex.pixel4d.R;
import com.valrodex.pixel4d.other.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SpinTheWheelTest {

    @Before
    public void online() throws Exception {
        Host.start(true);
    }

    @Test
    public void oneSpinLandsOnOneWheelItemAndAddsItsCoins() throws Exception {
        SpinTheWheel spin = Robolectric.buildActivity(SpinTheWheel.class).setup().get();
        assertEquals("3", spin.binding.coinsText2.getText().toString());

        spin.binding.rotateBtn.performClick();
        assertTrue(spin.binding.wheel.isRotating());
        spin.binding.rotateBtn.performClick();
        Host.waitUntil("the wheel stops", () -> !spin.binding.wheel.isRotating());

        // The prize is read back from the stored balance, not from the wheel, so this also proves
        // it was saved by the time the wheel stopped.
        int won = Constant.getTotalCoins(app()) - 3;
        assertTrue(Arrays.asList(app().getResources().getStringArray(R.array.dummy_new)).contains(String.valueOf(won)));
        assertEquals(String.valueOf(3 + won), spin.binding.coinsText2.getText().toString());
        // Running 4100 ms of delayed work must not add the prize a second time.
        Host.idle(4100);
        assertEquals(3 + won, Constant.getTotalCoins(app()));
    }
}
