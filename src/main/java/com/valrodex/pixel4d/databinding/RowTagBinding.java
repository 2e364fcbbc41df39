/*
 * Holds a tag row's three ConstraintLayout guidelines and its pendingTxt TextView, along with two
 * bindable variables: a Tag and a TagAdapter.TagInterface handler. The static inflate and bind
 * methods create or attach a binding for R.layout.row_tag and return the subclass that implements
 * the setters. Each getter returns whatever the last setter stored, which may be null.
 */
package com.valrodex.pixel4d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrodex.pixel4d.R;
import com.valrodex.pixel4d.adapter.TagAdapter;
import com.valrodex.pixel4d.model.home.Tag;

public abstract class RowTagBinding extends ViewDataBinding {
  /**
   * The guidelines only position other views inside the ConstraintLayout; they appear here because
   * they have ids.
   */
  @NonNull
  public final Guideline GuidelineEnd;

  @NonNull
  public final Guideline GuidelineStart;

  @NonNull
  public final Guideline GuidelineTop;

  /**
   * The row's only text view; the subclass sets both its text and its click listener.
   */
  @NonNull
  public final TextView pendingTxt;

  @Bindable
  protected Tag mTaglist;

  @Bindable
  protected TagAdapter.TagInterface mTagclick;

  /**
   * The guidelines arrive in end, start, top order, which differs from their slot order in the
   * subclass's bindings array.
   */
  protected RowTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline GuidelineEnd, Guideline GuidelineStart, Guideline GuidelineTop,
      TextView pendingTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.GuidelineEnd = GuidelineEnd;
    this.GuidelineStart = GuidelineStart;
    this.GuidelineTop = GuidelineTop;
    this.pendingTxt = pendingTxt;
  }

  public abstract void setTaglist(@Nullable Tag Taglist);

  @Nullable
  public Tag getTaglist() {
    return mTaglist;
  }

  /**
   * The implementation stores the handler and marks it dirty, but no view depends on it; clicks
   * read it directly.
   */
  public abstract void setTagclick(@Nullable TagAdapter.TagInterface Tagclick);

  @Nullable
  public TagAdapter.TagInterface getTagclick() {
    return mTagclick;
  }

  @NonNull
  public static RowTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    // Passing the container lets inflation use its layout params, while attachToParent alone
    // decides whether the root is attached.
    return ViewDataBinding.<RowTagBinding>inflateInternal(inflater, R.layout.row_tag, container, attachToParent, component);
  }

  @NonNull
  public static RowTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, without a parent, so no parent layout params are applied.
    return ViewDataBinding.<RowTagBinding>inflateInternal(inflater, R.layout.row_tag, null, false, component);
  }

  public static RowTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a row_tag layout, or the cast fails.
    return (RowTagBinding)bind(component, view, R.layout.row_tag);
  }
}
