/*
 * Shows the stored balance and spins the wheel when the button is pressed. When the rotation
 * stops, the listener parses the item as a coin count and adds it to the stored balance. It then
 * refreshes this screen's counter and, through NewMainActivity.updateCoins, the main screen's
 * counter, which does nothing while no main screen exists. Constant.loadSpinTheWheel is called
 * last in onCreate.
 */
package com.valrodex.pixel4d.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.adefruandta.spinningwheel.SpinningWheelView;
import com.valrodex.pixel4d.databinding.SpinTheWheelBinding;
import com.valrodex.pixel4d.other.Constant;

/**
 * A wheel of coin amounts: one spin at a time, and the amount the wheel stops on is added to the
 * stored balance.
 */
public class SpinTheWheel extends AppCompatActivity {

    SpinTheWheelBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        binding = SpinTheWheelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.coinsText2.setTypeface(Constant.getTypeface(this));
        binding.coinsText2.setText(String.valueOf(Constant.getTotalCoins(this)));

        binding.wheel.setOnRotationListener(new SpinningWheelView.OnRotationListener() {
            @Override
            public void onStopRotation(String item) {
                // Wheel items must be numeric strings; anything else makes parseInt throw.
                int coins = Integer.parseInt(item);
                Constant.addNewCoin(SpinTheWheel.this, coins);
                // The counter is read back from storage, not computed from the old text.
                binding.coinsText2.setText(String.valueOf(Constant.getTotalCoins(SpinTheWheel.this)));
                // The main screen's counter pulses, so the new balance shows on return.
                NewMainActivity.updateCoins(SpinTheWheel.this, true);
                Toast.makeText(SpinTheWheel.this, coins + "  Coins Added", Toast.LENGTH_SHORT).show();
            }
        });

        binding.rotateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One spin at a time: a tap while the wheel turns is ignored.
                if (!binding.wheel.isRotating()) {
                    binding.wheel.rotate(4000);
                }
            }
        });

        Constant.loadSpinTheWheel(this);
    }
}
