/*
 * Binds the row_feature layout: it holds the image view, the bindable featured wallpaper and
 * static factories. The inflate overloads go through ViewDataBinding.inflateInternal, and bind
 * goes through ViewDataBinding.bind, both with R.layout.row_feature. The library resolves that
 * layout to the concrete implementation class. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.valrodex.pixel4d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrodex.pixel4d.R;
import com.valrodex.pixel4d.model.home.WallpaperFeatured;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for row_feature. It exposes the image and one bindable variable, the featured wallpaper
 * whose image it shows.
 */
public abstract class RowFeatureBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the implementation found.
   */
  @NonNull
  public final RoundedImageView Image;

  @Bindable
  protected WallpaperFeatured mFeaturelist;

  /**
   * _localFieldCount is the number of observed fields the implementation tracks.
   */
  protected RowFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView Image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Image = Image;
  }

  /**
   * Implementations mark the wallpaper dirty, and the next binding pass reloads the image.
   */
  public abstract void setFeaturelist(@Nullable WallpaperFeatured Featurelist);

  @Nullable
  public WallpaperFeatured getFeaturelist() {
    return mFeaturelist;
  }

  @NonNull
  public static RowFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    // The container supplies layout parameters; attachToParent decides whether the root is added
    // to it.
    return ViewDataBinding.<RowFeatureBinding>inflateInternal(inflater, R.layout.row_feature, container, attachToParent, component);
  }

  @NonNull
  public static RowFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root is created detached and without parent layout parameters.
    return ViewDataBinding.<RowFeatureBinding>inflateInternal(inflater, R.layout.row_feature, null, false, component);
  }

  public static RowFeatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFeatureBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated, and casts the result to this type.
    return (RowFeatureBinding)bind(component, view, R.layout.row_feature);
  }
}
