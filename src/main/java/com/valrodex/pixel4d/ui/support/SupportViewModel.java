/*
 * A ViewModel with no state; its constructor does nothing.
 */
package com.valrodex.pixel4d.ui.support;

import androidx.lifecycle.ViewModel;

public class SupportViewModel extends ViewModel {

    public SupportViewModel() {
    }
}
