package com.valrodex.pixel4d.model.home;

import com.google.gson.annotations.SerializedName;

/**
 * A search tag, shown by name in row_tag.
 */
public class Tag {

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
