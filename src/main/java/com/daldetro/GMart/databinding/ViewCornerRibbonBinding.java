/*
 * Binds the view_corner_ribbon layout, a FrameLayout holding a LinearLayout banner and a sale text
 * view. inflate creates the tree and passes its root to bind. bind finds the banner first and the
 * text second, and throws naming whichever lookup first returns null.
 */
package com.daldetro.GMart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldetro.GMart.R;

public final class ViewCornerRibbonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout saleBanner;

  @NonNull
  public final TextView tvSaleText;

  private ViewCornerRibbonBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout saleBanner,
      @NonNull TextView tvSaleText) {
    this.rootView = rootView;
    this.saleBanner = saleBanner;
    this.tvSaleText = tvSaleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCornerRibbonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCornerRibbonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is supplied only for layout params, with attach false. The explicit addView below
    // attaches the view once, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_corner_ribbon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCornerRibbonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.saleBanner;
      LinearLayout saleBanner = ViewBindings.findChildViewById(rootView, id);
      if (saleBanner == null) {
        break missingId;
      }

      id = R.id.tvSaleText;
      TextView tvSaleText = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleText == null) {
        break missingId;
      }

      // The cast requires a FrameLayout at the root of the layout, or ClassCastException is
      // thrown.
      return new ViewCornerRibbonBinding((FrameLayout) rootView, saleBanner, tvSaleText);
    }
    // If saleBanner is missing, tvSaleText is never looked up, so the message names saleBanner
    // even when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
