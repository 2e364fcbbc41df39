/*
 * Binds the generic_dialog layout: a ConstraintLayout root holding two Buttons, an ImageView and a
 * TextView. Either inflate overload builds the view tree and passes the root to bind, which finds
 * the four children in declaration order and stops at the first absent one. A binding object
 * exists only when every child was found, so its public fields are never null.
 */
package com.valrodex.pixel4d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrodex.pixel4d.R;

public final class GenericDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button6;

  @NonNull
  public final Button button7;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView textView7;

  private GenericDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button button6,
      @NonNull Button button7, @NonNull ImageView imageView4, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.button6 = button6;
    this.button7 = button7;
    this.imageView4 = imageView4;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; attachment, when requested, happens once
    // via addView below, and parent only supplies layout params here.
    View root = inflater.inflate(R.layout.generic_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericDialogBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.button6;
      Button button6 = ViewBindings.findChildViewById(rootView, id);
      if (button6 == null) {
        break missingId;
      }

      id = R.id.button7;
      Button button7 = ViewBindings.findChildViewById(rootView, id);
      if (button7 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the given root is not a ConstraintLayout, for
      // example when bind receives a child view instead of the layout root.
      return new GenericDialogBinding((ConstraintLayout) rootView, button6, button7, imageView4,
          textView7);
    }
    // id still holds the value assigned just before the failed lookup, so the message names
    // exactly the child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
