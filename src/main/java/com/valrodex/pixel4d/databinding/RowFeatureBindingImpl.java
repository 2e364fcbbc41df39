/*
 * setFeaturelist stores the wallpaper, sets bit 0x1, notifies property 4 and requests a rebind;
 * invalidateAll sets bit 0x2 and requests one too. executeBindings takes and clears the flags
 * under the lock. If either bit was set, it passes the wallpaper's thumbnail, or null when there
 * is no wallpaper, to WallpaperFeatured.loadImage for the image view.
 */
package com.valrodex.pixel4d.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Dirty bits are 0x1 for the featured wallpaper and 0x2 for a full rebind. Root (0) and image (1)
 * are found by binding tag.
 */
public class RowFeatureBindingImpl extends RowFeatureBinding {

    /**
     * Both are null: there are no included layouts and no views located by id, so mapBindings
     * finds views by tag only.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // state
    private long mDirtyFlags = -1L;

    public RowFeatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of bound views, root at index 0 and image at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowFeatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            );
        // The tags used by mapBindings are cleared; setRootTag marks the root as belonging to this
        // binding.
        this.Image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so loadImage runs even before any wallpaper is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 already causes a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 or 0x2, means a pass is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the variable id for the featured wallpaper, the same id notifyPropertyChanged uses;
        // any other id is rejected with false.
        if (4 == variableId) {
            setFeaturelist((com.valrodex.pixel4d.model.home.WallpaperFeatured) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeaturelist(@Nullable com.valrodex.pixel4d.model.home.WallpaperFeatured Featurelist) {
        this.mFeaturelist = Featurelist;
        synchronized(this) {
            // Uses the same lock as executeBindings' read-and-clear, so a bit set meanwhile is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (count 0), so no change ever arrives here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset in one locked step; changes after this schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valrodex.pixel4d.model.home.WallpaperFeatured featurelist = mFeaturelist;
        java.lang.String featurelistThumbnail = null;

        // 0x3 covers both the wallpaper bit and the full-rebind bit.
        if ((dirtyFlags & 0x3L) != 0) {
                if (featurelist != null) {
                    // read Featurelist.thumbnail
                    featurelistThumbnail = featurelist.getThumbnail();
                }
            // loadImage also runs with null when no wallpaper is set.
            com.valrodex.pixel4d.model.home.WallpaperFeatured.loadImage(this.Image, featurelistThumbnail);
        }
    }
}
