/*
 * Binds the live_wall_frag layout: a LinearLayout root with a TextView, a RecyclerView, a
 * ProgressBar and a RelativeLayout among its descendants. Both inflate overloads end in bind,
 * which resolves the four views by id in order and returns a binding only when all are present,
 * otherwise throwing a NullPointerException with the first missing resource name.
 */
package com.valrodex.pixel4d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrodex.pixel4d.R;

public final class LiveWallFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final RecyclerView liveRecyler;

  @NonNull
  public final ProgressBar prBar1;

  @NonNull
  public final RelativeLayout relativeLayout2;

  private LiveWallFragBinding(@NonNull LinearLayout rootView, @NonNull TextView filterText,
      @NonNull RecyclerView liveRecyler, @NonNull ProgressBar prBar1,
      @NonNull RelativeLayout relativeLayout2) {
    this.rootView = rootView;
    this.filterText = filterText;
    this.liveRecyler = liveRecyler;
    this.prBar1 = prBar1;
    this.relativeLayout2 = relativeLayout2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveWallFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater ignores the root's layout_ attributes and leaves the
    // root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveWallFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params because attach is false; addView below
    // performs the actual attach.
    View root = inflater.inflate(R.layout.live_wall_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveWallFragBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error below.
    int id;
    missingId: {
      // A view missing from the layout stops the block here or at a later check. The error names
      // only that first id, e.g. "com.valrodex.pixel4d:id/filter_text".
      id = R.id.filter_text;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      id = R.id.live_recyler;
      RecyclerView liveRecyler = ViewBindings.findChildViewById(rootView, id);
      if (liveRecyler == null) {
        break missingId;
      }

      id = R.id.prBar1;
      ProgressBar prBar1 = ViewBindings.findChildViewById(rootView, id);
      if (prBar1 == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      // The LinearLayout cast applies to the root only; each child was already type-checked when
      // assigned to its typed local.
      return new LiveWallFragBinding((LinearLayout) rootView, filterText, liveRecyler, prBar1,
          relativeLayout2);
    }
    // id was last set to the failing lookup's id, so a missing prBar1, for example, yields a
    // message ending in ":id/prBar1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
