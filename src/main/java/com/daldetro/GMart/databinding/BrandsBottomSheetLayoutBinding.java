/*
 * Binds the brands_bottom_sheet_layout layout: a LinearLayout root with a RecyclerView and two
 * TextViews. Inflation through either inflate method ends in bind. bind returns an instance only
 * when all three ids are found, and throws a NullPointerException naming the first missing id
 * otherwise.
 */
package com.daldetro.GMart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldetro.GMart.R;

public final class BrandsBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView brandsRv;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final TextView tvSortBy;

  private BrandsBottomSheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView brandsRv, @NonNull TextView btnApply, @NonNull TextView tvSortBy) {
    this.rootView = rootView;
    this.brandsRv = brandsRv;
    this.btnApply = btnApply;
    this.tvSortBy = tvSortBy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandsBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandsBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. When attachToParent is true, the view is added below,
    // so a null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.brands_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks brandsRv, btnApply and tvSortBy in that order and stops at the first one not found
   * below rootView.
   */
  @NonNull
  public static BrandsBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    missingId: {
      id = R.id.brandsRv;
      RecyclerView brandsRv = ViewBindings.findChildViewById(rootView, id);
      if (brandsRv == null) {
        break missingId;
      }

      id = R.id.btnApply;
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.tvSortBy;
      TextView tvSortBy = ViewBindings.findChildViewById(rootView, id);
      if (tvSortBy == null) {
        break missingId;
      }

      // Casts the passed root to LinearLayout; a different root type fails here with a
      // ClassCastException.
      return new BrandsBottomSheetLayoutBinding((LinearLayout) rootView, brandsRv, btnApply,
          tvSortBy);
    }
    // The message carries the full resource name, for example one ending in ":id/btnApply" when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
