/*
 * Binds the live_theme_single layout, whose RelativeLayout root holds two ImageViews, a TextView
 * and a RoundedImageView. inflate builds the tree and bind resolves the children by id, throwing
 * on the first absent one. Unlike the other fields, singleList is not searched for; it is the root
 * view itself, so the binding exposes the root twice, once privately as rootView and once publicly
 * as singleList.
 */
package com.valrodex.pixel4d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrodex.pixel4d.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LiveThemeSingleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dloadIcon;

  @NonNull
  public final ImageView lockImg;

  @NonNull
  public final TextView numOfDownlods;

  /**
   * Same object as rootView; it gives callers the root under the layout's id name without calling
   * getRoot().
   */
  @NonNull
  public final RelativeLayout singleList;

  @NonNull
  public final RoundedImageView thumNail;

  private LiveThemeSingleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dloadIcon,
      @NonNull ImageView lockImg, @NonNull TextView numOfDownlods,
      @NonNull RelativeLayout singleList, @NonNull RoundedImageView thumNail) {
    this.rootView = rootView;
    this.dloadIcon = dloadIcon;
    this.lockImg = lockImg;
    this.numOfDownlods = numOfDownlods;
    this.singleList = singleList;
    this.thumNail = thumNail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveThemeSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveThemeSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; bind relies on that root being the
    // RelativeLayout it casts twice.
    View root = inflater.inflate(R.layout.live_theme_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveThemeSingleBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.dload_icon;
      ImageView dloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (dloadIcon == null) {
        break missingId;
      }

      id = R.id.lockImg;
      ImageView lockImg = ViewBindings.findChildViewById(rootView, id);
      if (lockImg == null) {
        break missingId;
      }

      id = R.id.numOfDownlods;
      TextView numOfDownlods = ViewBindings.findChildViewById(rootView, id);
      if (numOfDownlods == null) {
        break missingId;
      }

      // The root layout itself is the single_list view.
      RelativeLayout singleList = (RelativeLayout) rootView;

      // Checked after the root cast above, so with a non-RelativeLayout root the
      // ClassCastException appears before a missing thum_nail could be reported.
      id = R.id.thum_nail;
      RoundedImageView thumNail = ViewBindings.findChildViewById(rootView, id);
      if (thumNail == null) {
        break missingId;
      }

      return new LiveThemeSingleBinding((RelativeLayout) rootView, dloadIcon, lockImg, numOfDownlods,
          singleList, thumNail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
