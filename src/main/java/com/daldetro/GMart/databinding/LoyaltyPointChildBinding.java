/*
 * Binds the loyalty_point_child layout. inflate builds the tree from R.layout.loyalty_point_child,
 * and bind resolves five child views by id: three TextViews, a nested ConstraintLayout and an
 * ImageView. It stores them, with the ConstraintLayout root, in public final fields. A binding is
 * built only when every lookup succeeds, so a caller holding one can use each field without null
 * checks. The object never queries the tree again, so its fields stay tied to the views found at
 * bind time.
 */
package com.daldetro.GMart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldetro.GMart.R;

public final class LoyaltyPointChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pointEarnedTv;

  @NonNull
  public final TextView pointEarnedTypeTv;

  @NonNull
  public final TextView pointStatusTv;

  @NonNull
  public final ConstraintLayout pointsLayout;

  @NonNull
  public final ImageView pointsStatusImg;

  private LoyaltyPointChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView pointEarnedTv, @NonNull TextView pointEarnedTypeTv,
      @NonNull TextView pointStatusTv, @NonNull ConstraintLayout pointsLayout,
      @NonNull ImageView pointsStatusImg) {
    this.rootView = rootView;
    this.pointEarnedTv = pointEarnedTv;
    this.pointEarnedTypeTv = pointEarnedTypeTv;
    this.pointStatusTv = pointStatusTv;
    this.pointsLayout = pointsLayout;
    this.pointsStatusImg = pointsStatusImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyPointChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyPointChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params suited to parent while leaving
    // insertion to addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.loyalty_point_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyPointChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error path, with id
    // still set to the view that failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if pointStatusTv
      // is absent, the message names pointStatusTv, and pointsLayout and pointsStatusImg are never
      // checked.
      id = R.id.pointEarnedTv;
      TextView pointEarnedTv = ViewBindings.findChildViewById(rootView, id);
      if (pointEarnedTv == null) {
        break missingId;
      }

      id = R.id.pointEarnedTypeTv;
      TextView pointEarnedTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (pointEarnedTypeTv == null) {
        break missingId;
      }

      id = R.id.pointStatusTv;
      TextView pointStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (pointStatusTv == null) {
        break missingId;
      }

      id = R.id.pointsLayout;
      // pointsLayout is a ConstraintLayout nested inside the root and is exposed separately from
      // getRoot().
      ConstraintLayout pointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointsLayout == null) {
        break missingId;
      }

      id = R.id.pointsStatusImg;
      ImageView pointsStatusImg = ViewBindings.findChildViewById(rootView, id);
      if (pointsStatusImg == null) {
        break missingId;
      }

      return new LoyaltyPointChildBinding((ConstraintLayout) rootView, pointEarnedTv,
          pointEarnedTypeTv, pointStatusTv, pointsLayout, pointsStatusImg);
    }
    // getResourceName can itself throw Resources.NotFoundException if the id has no name in the
    // resources of rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
