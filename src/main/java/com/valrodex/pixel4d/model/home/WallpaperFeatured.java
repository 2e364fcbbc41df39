package com.valrodex.pixel4d.model.home;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.google.gson.annotations.SerializedName;
import com.valrodex.pixel4d.other.ApiClient;

/**
 * A featured wallpaper, shown by row_feature. loadImage is the binding adapter every data-binding
 * row uses for its image: paths are relative to ApiClient.IMAGE_BASE_URL.
 */
public class WallpaperFeatured {

    @SerializedName("thumbnail")
    private String thumbnail;

    public String getThumbnail() {
        return thumbnail;
    }

    @BindingAdapter("loadImage")
    public static void loadImage(ImageView imageView, String path) {
        Glide.with(imageView.getContext()).load(ApiClient.IMAGE_BASE_URL + path).into(imageView);
    }
}
