/*
 * Binds the live_full_activity layout and exposes seven of its descendants: an AppCompatImageView,
 * an AppCompatTextView, two RelativeLayouts, a LinearLayout, a TextView and a
 * RoundCornerProgressBar from the roundcornerprogressbar library. inflate creates the tree and
 * delegates to bind; bind resolves each descendant by id in declaration order and throws on the
 * first one it cannot find, so every public field of a returned binding is non-null. The binding
 * holds only references; the views stay owned by their hierarchy.
 */
package com.valrodex.pixel4d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.valrodex.pixel4d.R;

public final class LiveFullActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final RelativeLayout headerlay;

  @NonNull
  public final LinearLayout loadingLay;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final RelativeLayout mainContainer;

  /**
   * Named seekBar but typed as RoundCornerProgressBar, so the view with id seek_bar must be that
   * library class or bind fails with ClassCastException.
   */
  @NonNull
  public final RoundCornerProgressBar seekBar;

  private LiveFullActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView backArrow, @NonNull AppCompatTextView headerText,
      @NonNull RelativeLayout headerlay, @NonNull LinearLayout loadingLay,
      @NonNull TextView loadingText, @NonNull RelativeLayout mainContainer,
      @NonNull RoundCornerProgressBar seekBar) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.headerText = headerText;
    this.headerlay = headerlay;
    this.loadingLay = loadingLay;
    this.loadingText = loadingText;
    this.mainContainer = mainContainer;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFullActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: null parent and no attachment, for callers that add the returned root
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFullActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is suppressed here so the returned view is the layout root rather than parent.
    View root = inflater.inflate(R.layout.live_full_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFullActivityBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.back_arrow;
      AppCompatImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.header_text;
      AppCompatTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.headerlay;
      RelativeLayout headerlay = ViewBindings.findChildViewById(rootView, id);
      if (headerlay == null) {
        break missingId;
      }

      id = R.id.loadingLay;
      LinearLayout loadingLay = ViewBindings.findChildViewById(rootView, id);
      if (loadingLay == null) {
        break missingId;
      }

      id = R.id.loadingText;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.main_container;
      RelativeLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      RoundCornerProgressBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a root of another type throws ClassCastException even
      // though every child lookup succeeded.
      return new LiveFullActivityBinding((RelativeLayout) rootView, backArrow, headerText, headerlay,
          loadingLay, loadingText, mainContainer, seekBar);
    }
    // Example: if loadingText is absent, id still equals R.id.loadingText and the message ends
    // with ":id/loadingText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
