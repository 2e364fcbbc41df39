/*
 * Concrete tag row binding: on rebind it puts the Tag's name into pendingTxt and gives that text
 * view a click listener, and it tracks changes in a dirty-bit mask. Here the handler setter owns
 * bit 0x1 and the Tag setter owns bit 0x2, so the text test uses the mask 0x6 rather than 0x5.
 * Clicks land in _internalCallbackOnClick, which reads the current handler and Tag at the moment
 * of the click.
 */
package com.valrodex.pixel4d.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrodex.pixel4d.R;

public class RowTagBindingImpl extends RowTagBinding implements com.valrodex.pixel4d.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The guidelines take slots 2 to 4 by id; slot 1, pendingTxt, is located without an id
        // entry, and slot 0 is the root.
        sViewsWithIds.put(R.id.GuidelineTop, 2);
        sViewsWithIds.put(R.id.GuidelineStart, 3);
        sViewsWithIds.put(R.id.GuidelineEnd, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Attached to pendingTxt rather than to the root layout.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    // state
    private long mDirtyFlags = -1L;

    public RowTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // pendingTxt has its text and listener set from expressions; clearing the tag used to find
        // it frees that tag.
        this.pendingTxt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.valrodex.pixel4d.generated.callback.OnClickListener(this, 1);
        // Mask 0x4 passes both the 0x6 text test and the 0x4 listener test, so the first pass sets
        // the text and the listener.
        invalidateAll();
    }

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
     * Id 5 routes to setTagclick and id 6 to setTaglist, while any other id returns false. A
     * mistyped value fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setTagclick((com.valrodex.pixel4d.adapter.TagAdapter.TagInterface) variable);
        }
        else if (6 == variableId) {
            setTaglist((com.valrodex.pixel4d.model.home.Tag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTagclick(@Nullable com.valrodex.pixel4d.adapter.TagAdapter.TagInterface Tagclick) {
        this.mTagclick = Tagclick;
        synchronized(this) {
            // No test in executeBindings includes bit 0x1, so a new handler changes no view; it is
            // read on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setTaglist(@Nullable com.valrodex.pixel4d.model.home.Tag Taglist) {
        this.mTaglist = Taglist;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: setTaglist makes the mask 0x2; 0x2 & 0x6 is nonzero, so the name is read and set,
     * and 0x2 & 0x4 is zero, so the listener is not reattached. Taking the mask under the lock
     * keeps bits set by a concurrent setter for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valrodex.pixel4d.adapter.TagAdapter.TagInterface tagclick = mTagclick;
        com.valrodex.pixel4d.model.home.Tag taglist = mTaglist;
        java.lang.String taglistName = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // A null Tag leaves taglistName null, and that null is still passed to setText.
                if (taglist != null) {
                    // read Taglist.name
                    taglistName = taglist.getName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.pendingTxt.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pendingTxt, taglistName);
        }
    }

    /**
     * sourceId is unused with a single callback. A null handler ignores the click, and a null Tag
     * is passed on as null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.valrodex.pixel4d.adapter.TagAdapter.TagInterface tagclick = mTagclick;
        com.valrodex.pixel4d.model.home.Tag taglist = mTaglist;
        boolean tagclickJavaLangObjectNull = false;

        tagclickJavaLangObjectNull = (tagclick) != (null);
        if (tagclickJavaLangObjectNull) {
            tagclick.onItemClick(taglist);
        }
    }
}
