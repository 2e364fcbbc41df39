/*
 * Binds the fragment_product_image layout, which exposes no child views, so the binding carries
 * only its FrameLayout root; inflate builds the view and hands it to bind, which wraps it after a
 * null check.
 */
package com.valrodex.pixel4d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrodex.pixel4d.R;

public final class FragmentProductImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentProductImageBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductImageBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null argument at runtime, so this explicit check
    // fails fast with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentProductImageBinding((FrameLayout) rootView);
  }
}
