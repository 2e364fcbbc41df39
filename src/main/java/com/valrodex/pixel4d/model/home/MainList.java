package com.valrodex.pixel4d.model.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The wallpapers_parallex answer: its list of wallpapers.
 */
public class MainList {

    @SerializedName("wallpapers")
    private List<Wallpaper> wallpapers;

    public List<Wallpaper> getWallpapers() {
        return wallpapers;
    }
}
