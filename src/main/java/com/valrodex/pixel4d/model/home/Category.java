package com.valrodex.pixel4d.model.home;

import com.google.gson.annotations.SerializedName;

/**
 * A wallpaper category, shown by name in row_navigation_layout.
 */
public class Category {

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
