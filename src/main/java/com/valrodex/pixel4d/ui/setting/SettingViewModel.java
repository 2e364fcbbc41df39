/*
 * A ViewModel with no state; its constructor does nothing.
 */
package com.valrodex.pixel4d.ui.setting;

import androidx.lifecycle.ViewModel;

public class SettingViewModel extends ViewModel {

    public SettingViewModel() {
    }
}
