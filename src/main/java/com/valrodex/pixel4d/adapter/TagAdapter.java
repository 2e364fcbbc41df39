package com.valrodex.pixel4d.adapter;

import com.valrodex.pixel4d.model.home.Tag;

/**
 * Holds the click handler a data-binding row hands its tag to.
 */
public class TagAdapter {

    public interface TagInterface {
        void onItemClick(Tag tag);
    }
}
