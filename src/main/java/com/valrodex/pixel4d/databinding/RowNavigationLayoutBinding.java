/*
 * Binds one navigation row layout to a Category and a NavigationAdapter.NavigationInterface click
 * handler, and exposes the row's dot ImageView as a field. The static inflate and bind methods
 * create a binding for R.layout.row_navigation_layout or attach one to an existing view. The
 * subclass implements the abstract setters that store each variable and schedule a rebind, and the
 * getters read those values back.
 */
package com.valrodex.pixel4d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrodex.pixel4d.R;
import com.valrodex.pixel4d.adapter.NavigationAdapter;
import com.valrodex.pixel4d.model.home.Category;

public abstract class RowNavigationLayoutBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view mapped under its id and never reassigned.
   */
  @NonNull
  public final ImageView dot;

  /**
   * Only the subclass setter writes this field, and it may hold null; getCategorylist returns
   * whatever was last stored.
   */
  @Bindable
  protected Category mCategorylist;

  @Bindable
  protected NavigationAdapter.NavigationInterface mCategoryClick;

  /**
   * _localFieldCount is the number of observable fields the binding watches; it is passed straight
   * through to the base class.
   */
  protected RowNavigationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dot = dot;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, so views change on
   * the next rebind pass rather than inside this call.
   */
  public abstract void setCategorylist(@Nullable Category Categorylist);

  @Nullable
  public Category getCategorylist() {
    return mCategorylist;
  }

  public abstract void setCategoryClick(
      @Nullable NavigationAdapter.NavigationInterface CategoryClick);

  @Nullable
  public NavigationAdapter.NavigationInterface getCategoryClick() {
    return mCategoryClick;
  }

  @NonNull
  public static RowNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<RowNavigationLayoutBinding>inflateInternal(inflater, R.layout.row_navigation_layout, container, attachToParent, component);
  }

  @NonNull
  public static RowNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach set to false, the root stays detached and its XML layout params
    // are not applied.
    return ViewDataBinding.<RowNavigationLayoutBinding>inflateInternal(inflater, R.layout.row_navigation_layout, null, false, component);
  }

  public static RowNavigationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowNavigationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds if the binding found for the view belongs to this row layout.
    return (RowNavigationLayoutBinding)bind(component, view, R.layout.row_navigation_layout);
  }
}
