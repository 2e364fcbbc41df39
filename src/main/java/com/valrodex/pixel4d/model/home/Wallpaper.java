/*
 * Gson fills each field from the JSON key named in its annotation, and every value stays a string,
 * counts and flags included. Only paid, thumbnail and time can be read back.
 */
package com.valrodex.pixel4d.model.home;

import com.google.gson.annotations.SerializedName;

/**
 * One catalogue item of the wallpapers_parallex answer, read by Gson. time is
 * "yyyy-MM-dd HH:mm:ss", the pattern DateWiseSort parses.
 */
public class Wallpaper {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("thumbnail")
    private String thumbnail;
    @SerializedName("zip")
    private String zip;
    @SerializedName("ttl_downld")
    private String ttlDownld;
    @SerializedName("cat_name")
    private String catName;
    @SerializedName("color_code")
    private String colorCode;
    @SerializedName("paid")
    private String paid;
    @SerializedName("hide")
    private String hide;
    @SerializedName("opacity")
    private String opacity;
    @SerializedName("price")
    private String price;
    @SerializedName("time")
    private String time;

    /**
     * This is the raw text the server sent, with no parsing. It is null when the key was missing
     * from the answer.
     */
    public String getPaid() {
        return paid;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTime() {
        return time;
    }
}
