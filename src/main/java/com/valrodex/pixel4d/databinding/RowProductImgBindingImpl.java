/*
 * Concrete product row binding that tracks changed variables in a dirty-bit mask. On rebind it
 * loads the Wallpaper thumbnail into the rounded image, sets the free label to the Wallpaper's
 * paid value and installs one click listener on the root layout. Each setter stores its value,
 * sets a bit, announces the change and requests a rebind. executeBindings swaps the mask out under
 * a lock and updates only the views whose bits require it. Clicks reach _internalCallbackOnClick,
 * which passes the current Wallpaper to the current handler, so replacing only the handler never
 * touches a view.
 */
package com.valrodex.pixel4d.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrodex.pixel4d.R;

public class RowProductImgBindingImpl extends RowProductImgBinding implements com.valrodex.pixel4d.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views have ids but no binding expression; the map places them in slots 3 to 6
        // so the constructor can expose them as fields.
        sViewsWithIds.put(R.id.gif, 3);
        sViewsWithIds.put(R.id.delete_icon, 4);
        sViewsWithIds.put(R.id.dload_icon, 5);
        sViewsWithIds.put(R.id.ttl_dloads, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // state
    private long mDirtyFlags = -1L;

    public RowProductImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root layout, 1 the image, 2 the free text, 3 the progress bar, 4
        // the delete icon, 5 the download icon and 6 the downloads count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowProductImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order, so the
        // icons in slots 4 and 5 come before freeText from slot 2.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Only the views driven by expressions were located through tags; clearing those tags
        // frees them for other use.
        this.ImageProduct.setTag(null);
        this.freeText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.valrodex.pixel4d.generated.callback.OnClickListener(this, 1);
        // The 0x4 mask set by invalidateAll passes both the 0x5 test and the 0x4 test, so the
        // first pass loads the image, sets the text and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction onward, because the mask starts at -1L, and keeps doing so
     * until executeBindings zeroes the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 7 selects the Wallpaper and id 3 the click handler, while any other id returns false. A
     * value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setWallpaperlist((com.valrodex.pixel4d.model.home.Wallpaper) variable);
        }
        else if (3 == variableId) {
            setClickevent((com.valrodex.pixel4d.adapter.ProductImageAdapter.ProductImageClickInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWallpaperlist(@Nullable com.valrodex.pixel4d.model.home.Wallpaper Wallpaperlist) {
        this.mWallpaperlist = Wallpaperlist;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setClickevent(@Nullable com.valrodex.pixel4d.adapter.ProductImageAdapter.ProductImageClickInterface Clickevent) {
        this.mClickevent = Clickevent;
        synchronized(this) {
            // Neither mask tested in executeBindings includes bit 0x2, so this setter only
            // schedules a pass that changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: setWallpaperlist followed by setClickevent gives a mask of 0x3. 0x3 & 0x5 is 0x1,
     * so the image and text refresh; 0x3 & 0x4 is 0, so the listener is not reattached.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valrodex.pixel4d.model.home.Wallpaper wallpaperlist = mWallpaperlist;
        com.valrodex.pixel4d.adapter.ProductImageAdapter.ProductImageClickInterface clickevent = mClickevent;
        java.lang.String wallpaperlistPaid = null;
        java.lang.String wallpaperlistThumbnail = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // With a null Wallpaper both strings stay null and are still passed on, so the
                // image loader and the TextView receive null.
                if (wallpaperlist != null) {
                    // read Wallpaperlist.paid
                    wallpaperlistPaid = wallpaperlist.getPaid();
                    // read Wallpaperlist.thumbnail
                    wallpaperlistThumbnail = wallpaperlist.getThumbnail();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The image load and the text share one condition, so a Wallpaper change always
            // refreshes both together.
            com.valrodex.pixel4d.model.home.WallpaperFeatured.loadImage(this.ImageProduct, wallpaperlistThumbnail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.freeText, wallpaperlistPaid);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    /**
     * sourceId is unused because the row has one callback. A null handler makes the click a no-op,
     * and a null Wallpaper is still passed through.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.valrodex.pixel4d.model.home.Wallpaper wallpaperlist = mWallpaperlist;
        com.valrodex.pixel4d.adapter.ProductImageAdapter.ProductImageClickInterface clickevent = mClickevent;
        boolean clickeventJavaLangObjectNull = false;

        clickeventJavaLangObjectNull = (clickevent) != (null);
        if (clickeventJavaLangObjectNull) {
            clickevent.onItemclick(wallpaperlist);
        }
    }
}
