/*
 * Concrete navigation row binding that records changed variables in a dirty-bit mask. When a
 * rebind runs, it writes the Category name into the row's TextView and installs one click listener
 * on the root ConstraintLayout. Each setter stores its value, sets its bit, announces the property
 * change and requests a rebind. executeBindings takes a copy of the mask and clears it under the
 * lock, then updates only the views whose bits are set. Clicks reach _internalCallbackOnClick,
 * which reads the current Category and handler at click time, so swapping the handler needs no
 * rebind.
 */
package com.valrodex.pixel4d.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrodex.pixel4d.R;

public class RowNavigationLayoutBindingImpl extends RowNavigationLayoutBinding implements com.valrodex.pixel4d.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts R.id.dot into slot 2 of the bindings array, which the private constructor casts
        // into the dot field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dot, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Created once in the constructor and attached to the root only when bit 0x4 is set, which the
     * constructor's invalidateAll ensures on the first pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    // state
    private long mDirtyFlags = -1L;

    public RowNavigationLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 holds the root layout, slot 1 the TextView
        // and slot 2 the dot found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowNavigationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapping used to locate this view, so the view's tag is free again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root so that later bind calls on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback3 = new com.valrodex.pixel4d.generated.callback.OnClickListener(this, 1);
        // Makes the first executeBindings set both the text and the click listener.
        invalidateAll();
    }

    /**
     * Assigns exactly 0x4 instead of OR-ing it in; 0x4 passes both the 0x5 text test and the 0x4
     * listener test, so this one bit refreshes everything. The mask starts at -1L, so
     * hasPendingBindings already reports true before this runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
     * Id 2 goes to setCategorylist and id 1 to setCategoryClick. Any other id returns false to
     * show that this layout has no such variable. A value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setCategorylist((com.valrodex.pixel4d.model.home.Category) variable);
        }
        else if (1 == variableId) {
            setCategoryClick((com.valrodex.pixel4d.adapter.NavigationAdapter.NavigationInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategorylist(@Nullable com.valrodex.pixel4d.model.home.Category Categorylist) {
        this.mCategorylist = Categorylist;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 2 that setVariable routes to this setter, so property-change listeners
        // can tell which variable changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setCategoryClick(@Nullable com.valrodex.pixel4d.adapter.NavigationAdapter.NavigationInterface CategoryClick) {
        this.mCategoryClick = CategoryClick;
        synchronized(this) {
            // No test in executeBindings includes bit 0x2, so a new handler updates no view; it is
            // read when the next click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The mask is copied and zeroed inside the lock, so a setter running at the same time sets
     * bits for the next pass instead of losing them. Example: after setCategorylist the mask is
     * 0x1; 0x1 & 0x5 is nonzero, so the name is read and set, while 0x1 & 0x4 is zero, so the
     * listener is left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valrodex.pixel4d.model.home.Category categorylist = mCategorylist;
        com.valrodex.pixel4d.adapter.NavigationAdapter.NavigationInterface categoryClick = mCategoryClick;
        java.lang.String categorylistName = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // A null Category leaves categorylistName null, and that null is still passed to
                // setText.
                if (categorylist != null) {
                    // read Categorylist.name
                    categorylistName = categorylist.getName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, categorylistName);
        }
    }

    /**
     * sourceId is ignored because this row has only one callback. A null handler turns the click
     * into a no-op, and a null Category is passed on as null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.valrodex.pixel4d.model.home.Category categorylist = mCategorylist;
        com.valrodex.pixel4d.adapter.NavigationAdapter.NavigationInterface categoryClick = mCategoryClick;
        boolean categoryClickJavaLangObjectNull = false;

        categoryClickJavaLangObjectNull = (categoryClick) != (null);
        if (categoryClickJavaLangObjectNull) {
            categoryClick.navigationItemClick(categorylist);
        }
    }
}
