/*
 * Holds the views of one product image row and two bindable variables, a Wallpaper and a
 * ProductImageAdapter.ProductImageClickInterface. The views are a rounded image, delete and
 * download icons, a free-label text, a progress bar and a downloads-count text. The static inflate
 * and bind methods create or attach a binding for R.layout.row_product_img, and the returned
 * object is the subclass that implements the abstract setters. Each view is a public final field
 * captured once at construction, so callers can reach views directly, including those that no
 * binding expression sets.
 */
package com.valrodex.pixel4d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrodex.pixel4d.R;
import com.valrodex.pixel4d.adapter.ProductImageAdapter;
import com.valrodex.pixel4d.model.home.Wallpaper;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class RowProductImgBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ImageProduct;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView dloadIcon;

  @NonNull
  public final TextView freeText;

  @NonNull
  public final ProgressBar gif;

  @NonNull
  public final TextView ttlDloads;

  /**
   * Only the subclass setter writes this field; it may be null, and getWallpaperlist returns it
   * unchanged.
   */
  @Bindable
  protected Wallpaper mWallpaperlist;

  @Bindable
  protected ProductImageAdapter.ProductImageClickInterface mClickevent;

  /**
   * Stores the views in the order the subclass passes them from its bindings array; nothing else
   * happens here.
   */
  protected RowProductImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ImageProduct, ImageView deleteIcon, ImageView dloadIcon, TextView freeText,
      ProgressBar gif, TextView ttlDloads) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImageProduct = ImageProduct;
    this.deleteIcon = deleteIcon;
    this.dloadIcon = dloadIcon;
    this.freeText = freeText;
    this.gif = gif;
    this.ttlDloads = ttlDloads;
  }

  /**
   * The implementation marks this variable dirty and requests a rebind; the image and label
   * refresh on that later pass.
   */
  public abstract void setWallpaperlist(@Nullable Wallpaper Wallpaperlist);

  @Nullable
  public Wallpaper getWallpaperlist() {
    return mWallpaperlist;
  }

  public abstract void setClickevent(
      @Nullable ProductImageAdapter.ProductImageClickInterface Clickevent);

  @Nullable
  public ProductImageAdapter.ProductImageClickInterface getClickevent() {
    return mClickevent;
  }

  @NonNull
  public static RowProductImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowProductImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    // Passing the container lets inflation use the parent's layout params even when attachToParent
    // is false.
    return ViewDataBinding.<RowProductImgBinding>inflateInternal(inflater, R.layout.row_product_img, container, attachToParent, component);
  }

  @NonNull
  public static RowProductImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowProductImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the root's XML layout params are not applied.
    return ViewDataBinding.<RowProductImgBinding>inflateInternal(inflater, R.layout.row_product_img, null, false, component);
  }

  public static RowProductImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowProductImgBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding found for the view is not a RowProductImgBinding.
    return (RowProductImgBinding)bind(component, view, R.layout.row_product_img);
  }
}
