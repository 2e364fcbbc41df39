/*
 * Gives typed access to the views of the spin_the_wheel layout, so callers don't look children up
 * by id themselves. Both inflate overloads end in bind, and callers can also pass an already
 * inflated root straight to bind. bind looks up each required child by id in a fixed order and
 * stops at the first one it cannot find, throwing with that id's resource name. When it succeeds,
 * every public field holds a non-null view. The root must be a LinearLayout, because bind casts it
 * to one.
 */
package com.valrodex.pixel4d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adefruandta.spinningwheel.SpinningWheelView;
import com.valrodex.pixel4d.R;

public final class SpinTheWheelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coinsText2;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ProgressBar prBar1;

  @NonNull
  public final RelativeLayout relativeLayout4;

  @NonNull
  public final Button rotateBtn;

  @NonNull
  public final SpinningWheelView wheel;

  private SpinTheWheelBinding(@NonNull LinearLayout rootView, @NonNull TextView coinsText2,
      @NonNull FrameLayout flAdplaceholder, @NonNull ImageView imageView8,
      @NonNull ProgressBar prBar1, @NonNull RelativeLayout relativeLayout4,
      @NonNull Button rotateBtn, @NonNull SpinningWheelView wheel) {
    this.rootView = rootView;
    this.coinsText2 = coinsText2;
    this.flAdplaceholder = flAdplaceholder;
    this.imageView8 = imageView8;
    this.prBar1 = prBar1;
    this.relativeLayout4 = relativeLayout4;
    this.rotateBtn = rotateBtn;
    this.wheel = wheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinTheWheelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinTheWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asked to attach, then adds the view
    // by hand. Passing parent still lets the inflater build layout params for the root. When
    // attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.spin_the_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinTheWheelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id before it searches, so when any break leaves this block, id holds the
    // view id that was not found.
    missingId: {
      id = R.id.coins_text_2;
      TextView coinsText2 = ViewBindings.findChildViewById(rootView, id);
      if (coinsText2 == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.prBar1;
      ProgressBar prBar1 = ViewBindings.findChildViewById(rootView, id);
      if (prBar1 == null) {
        break missingId;
      }

      id = R.id.relativeLayout4;
      RelativeLayout relativeLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout4 == null) {
        break missingId;
      }

      id = R.id.rotate_btn;
      Button rotateBtn = ViewBindings.findChildViewById(rootView, id);
      if (rotateBtn == null) {
        break missingId;
      }

      id = R.id.wheel;
      SpinningWheelView wheel = ViewBindings.findChildViewById(rootView, id);
      if (wheel == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout.
      return new SpinTheWheelBinding((LinearLayout) rootView, coinsText2, flAdplaceholder,
          imageView8, prBar1, relativeLayout4, rotateBtn, wheel);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
