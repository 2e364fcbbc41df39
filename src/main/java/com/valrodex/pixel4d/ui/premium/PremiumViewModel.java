/*
 * A ViewModel with no state; its constructor does nothing.
 */
package com.valrodex.pixel4d.ui.premium;

import androidx.lifecycle.ViewModel;

public class PremiumViewModel extends ViewModel {

    public PremiumViewModel() {
    }
}
