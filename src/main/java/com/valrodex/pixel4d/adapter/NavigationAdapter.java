package com.valrodex.pixel4d.adapter;

import com.valrodex.pixel4d.model.home.Category;

/**
 * Holds the click handler a data-binding row hands its category to.
 */
public class NavigationAdapter {

    public interface NavigationInterface {
        void navigationItemClick(Category category);
    }
}
