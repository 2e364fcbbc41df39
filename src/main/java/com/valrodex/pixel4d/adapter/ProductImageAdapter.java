package com.valrodex.pixel4d.adapter;

import com.valrodex.pixel4d.model.home.Wallpaper;

/**
 * Holds the click handler a data-binding row hands its wallpaper to.
 */
public class ProductImageAdapter {

    public interface ProductImageClickInterface {
        void onItemclick(Wallpaper wallpaper);
    }
}
