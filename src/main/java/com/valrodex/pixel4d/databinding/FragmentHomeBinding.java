/*
 * Wraps the fragment_home layout so callers reach its ConstraintLayout root, one TextView and
 * three RecyclerViews through fields instead of repeated lookups. Both inflate overloads end in
 * bind, which looks up each child by id in a fixed order and either builds the binding or throws,
 * naming the first id it could not find. Fields are final and set once in the private constructor,
 * so a returned binding always holds all four children.
 */
package com.valrodex.pixel4d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrodex.pixel4d.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView FeaturedRecyclerView;

  @NonNull
  public final TextView Featuretitle;

  @NonNull
  public final RecyclerView ImageRecyclerView;

  @NonNull
  public final RecyclerView TagRecyclerView;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView FeaturedRecyclerView, @NonNull TextView Featuretitle,
      @NonNull RecyclerView ImageRecyclerView, @NonNull RecyclerView TagRecyclerView) {
    this.rootView = rootView;
    this.FeaturedRecyclerView = FeaturedRecyclerView;
    this.Featuretitle = Featuretitle;
    this.ImageRecyclerView = ImageRecyclerView;
    this.TagRecyclerView = TagRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, cast to ConstraintLayout; this is the view to
    // hand to whatever displays the layout.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's own root rather than parent; parent, when
    // given, only supplies the layout params for that root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, otherwise this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.FeaturedRecyclerView;
      RecyclerView FeaturedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (FeaturedRecyclerView == null) {
        break missingId;
      }

      id = R.id.Featuretitle;
      TextView Featuretitle = ViewBindings.findChildViewById(rootView, id);
      if (Featuretitle == null) {
        break missingId;
      }

      id = R.id.ImageRecyclerView;
      RecyclerView ImageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ImageRecyclerView == null) {
        break missingId;
      }

      id = R.id.TagRecyclerView;
      RecyclerView TagRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (TagRecyclerView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if the
      // root view is not a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, FeaturedRecyclerView, Featuretitle,
          ImageRecyclerView, TagRecyclerView);
    }
    // The name has the form package:type/entry, e.g. "com.valrodex.pixel4d:id/Featuretitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
