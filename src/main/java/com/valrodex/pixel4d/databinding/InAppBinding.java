/*
 * Binds the in_app layout, whose ScrollView root has sixteen named descendants: five Buttons, a
 * LinearLayout, a CardView, a RadioGroup, five RadioButtons, a Switch and two TextViews. Callers
 * either inflate it through one of the two inflate overloads or wrap an existing tree with bind;
 * both routes end in bind, which resolves every child by id in a fixed order. The first child that
 * cannot be found aborts the whole bind with a NullPointerException naming its resource, so a
 * partly filled binding is never returned. Fields are final references to views in the hierarchy;
 * the binding adds no state of its own.
 */
package com.valrodex.pixel4d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrodex.pixel4d.R;

public final class InAppBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button button8;

  @NonNull
  public final Button button9;

  @NonNull
  public final LinearLayout flareEffectLay;

  @NonNull
  public final Button moreCreations;

  @NonNull
  public final CardView primeBox;

  @NonNull
  public final Button rateApp;

  /**
   * The five RadioButtons are looked up individually from the root, not through rdGrp, so each
   * only has to be a descendant of the root wherever it sits.
   */
  @NonNull
  public final RadioButton rbCBlue;

  @NonNull
  public final RadioButton rbCGreen;

  @NonNull
  public final RadioButton rbCRed;

  @NonNull
  public final RadioButton rbCWhite;

  @NonNull
  public final RadioButton rbCYellow;

  @NonNull
  public final RadioGroup rdGrp;

  @NonNull
  public final Button shareApp;

  /**
   * Typed as the framework android.widget.Switch, so the view with id switch1 must be that class
   * or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Switch switch1;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView8;

  private InAppBinding(@NonNull ScrollView rootView, @NonNull Button button8,
      @NonNull Button button9, @NonNull LinearLayout flareEffectLay,
      @NonNull Button moreCreations, @NonNull CardView primeBox, @NonNull Button rateApp,
      @NonNull RadioButton rbCBlue, @NonNull RadioButton rbCGreen, @NonNull RadioButton rbCRed,
      @NonNull RadioButton rbCWhite, @NonNull RadioButton rbCYellow, @NonNull RadioGroup rdGrp,
      @NonNull Button shareApp, @NonNull Switch switch1, @NonNull TextView textView10,
      @NonNull TextView textView8) {
    this.rootView = rootView;
    this.button8 = button8;
    this.button9 = button9;
    this.flareEffectLay = flareEffectLay;
    this.moreCreations = moreCreations;
    this.primeBox = primeBox;
    this.rateApp = rateApp;
    this.rbCBlue = rbCBlue;
    this.rbCGreen = rbCGreen;
    this.rbCRed = rbCRed;
    this.rbCWhite = rbCWhite;
    this.rbCYellow = rbCYellow;
    this.rdGrp = rdGrp;
    this.shareApp = shareApp;
    this.switch1 = switch1;
    this.textView10 = textView10;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static InAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the root gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The false flag makes inflate return the in_app root itself, which bind needs as its
    // ScrollView; attaching is done separately when requested.
    View root = inflater.inflate(R.layout.in_app, parent, false);
    if (attachToParent) {
      // parent must be non-null on this branch; only the one-argument inflate guarantees the
      // branch is skipped.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InAppBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error below.
    int id;
    // Lookup order decides which id is reported when several views are missing: with both rb_c_red
    // and switch1 absent, the error names rb_c_red because it is checked earlier.
    missingId: {
      id = R.id.button8;
      Button button8 = ViewBindings.findChildViewById(rootView, id);
      if (button8 == null) {
        break missingId;
      }

      id = R.id.button9;
      Button button9 = ViewBindings.findChildViewById(rootView, id);
      if (button9 == null) {
        break missingId;
      }

      id = R.id.flare_effect_lay;
      LinearLayout flareEffectLay = ViewBindings.findChildViewById(rootView, id);
      if (flareEffectLay == null) {
        break missingId;
      }

      id = R.id.more_creations;
      Button moreCreations = ViewBindings.findChildViewById(rootView, id);
      if (moreCreations == null) {
        break missingId;
      }

      id = R.id.prime_box;
      CardView primeBox = ViewBindings.findChildViewById(rootView, id);
      if (primeBox == null) {
        break missingId;
      }

      id = R.id.rate_app;
      Button rateApp = ViewBindings.findChildViewById(rootView, id);
      if (rateApp == null) {
        break missingId;
      }

      id = R.id.rb_c_blue;
      RadioButton rbCBlue = ViewBindings.findChildViewById(rootView, id);
      if (rbCBlue == null) {
        break missingId;
      }

      id = R.id.rb_c_green;
      RadioButton rbCGreen = ViewBindings.findChildViewById(rootView, id);
      if (rbCGreen == null) {
        break missingId;
      }

      id = R.id.rb_c_red;
      RadioButton rbCRed = ViewBindings.findChildViewById(rootView, id);
      if (rbCRed == null) {
        break missingId;
      }

      id = R.id.rb_c_white;
      RadioButton rbCWhite = ViewBindings.findChildViewById(rootView, id);
      if (rbCWhite == null) {
        break missingId;
      }

      id = R.id.rb_c_yellow;
      RadioButton rbCYellow = ViewBindings.findChildViewById(rootView, id);
      if (rbCYellow == null) {
        break missingId;
      }

      id = R.id.rd_grp;
      RadioGroup rdGrp = ViewBindings.findChildViewById(rootView, id);
      if (rdGrp == null) {
        break missingId;
      }

      id = R.id.share_app;
      Button shareApp = ViewBindings.findChildViewById(rootView, id);
      if (shareApp == null) {
        break missingId;
      }

      id = R.id.switch1;
      Switch switch1 = ViewBindings.findChildViewById(rootView, id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // Only reached after all sixteen checks pass; the root cast requires the layout's top-level
      // view to be a ScrollView.
      return new InAppBinding((ScrollView) rootView, button8, button9, flareEffectLay,
          moreCreations, primeBox, rateApp, rbCBlue, rbCGreen, rbCRed, rbCWhite, rbCYellow, rdGrp,
          shareApp, switch1, textView10, textView8);
    }
    // Example message: "Missing required view with ID: com.valrodex.pixel4d:id/rd_grp".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
