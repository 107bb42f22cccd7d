/*
 * Binds the sub_category_fragment layout, whose LinearLayout root exposes nine child views: two
 * RecyclerViews, two TextViews, three LinearLayouts, a ProgressBar and an ImageView. The
 * single-argument inflate delegates to the three-argument one. That overload inflates the layout,
 * attaches it to the parent if asked, and hands the root to bind. bind resolves the nine ids in
 * declaration order and builds the binding only when all are present; otherwise it throws with the
 * name of the missing id.
 */
package com.daldetro.GMart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldetro.GMart.R;

/**
 * getRoot returns LinearLayout rather than View, so callers get the root with its concrete type
 * and need no cast.
 */
public final class SubCategoryFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout brandsLy;

  @NonNull
  public final RecyclerView itemsTabsRv;

  @NonNull
  public final TextView noItemFoundTv;

  @NonNull
  public final LinearLayout priceRangeLy;

  @NonNull
  public final TextView priceRangeTv;

  @NonNull
  public final RecyclerView productsRV;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView sortingIcon;

  @NonNull
  public final LinearLayout sortingLy;

  /**
   * Private, so every instance comes from bind, where each argument has already been checked for
   * null before this runs.
   */
  private SubCategoryFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout brandsLy, @NonNull RecyclerView itemsTabsRv,
      @NonNull TextView noItemFoundTv, @NonNull LinearLayout priceRangeLy,
      @NonNull TextView priceRangeTv, @NonNull RecyclerView productsRV,
      @NonNull ProgressBar progressBar, @NonNull ImageView sortingIcon,
      @NonNull LinearLayout sortingLy) {
    this.rootView = rootView;
    this.brandsLy = brandsLy;
    this.itemsTabsRv = itemsTabsRv;
    this.noItemFoundTv = noItemFoundTv;
    this.priceRangeLy = priceRangeLy;
    this.priceRangeTv = priceRangeTv;
    this.productsRV = productsRV;
    this.progressBar = progressBar;
    this.sortingIcon = sortingIcon;
    this.sortingLy = sortingLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; attaching happens below only on request,
    // so a null parent is acceptable only when attachToParent is false.
    View root = inflater.inflate(R.layout.sub_category_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubCategoryFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing id breaks out to the throw below before any object is built, so a partially filled
    // binding never exists.
    missingId: {
      id = R.id.brandsLy;
      LinearLayout brandsLy = ViewBindings.findChildViewById(rootView, id);
      if (brandsLy == null) {
        break missingId;
      }

      id = R.id.itemsTabsRv;
      RecyclerView itemsTabsRv = ViewBindings.findChildViewById(rootView, id);
      if (itemsTabsRv == null) {
        break missingId;
      }

      id = R.id.noItemFoundTv;
      TextView noItemFoundTv = ViewBindings.findChildViewById(rootView, id);
      if (noItemFoundTv == null) {
        break missingId;
      }

      id = R.id.priceRangeLy;
      LinearLayout priceRangeLy = ViewBindings.findChildViewById(rootView, id);
      if (priceRangeLy == null) {
        break missingId;
      }

      id = R.id.priceRangeTv;
      TextView priceRangeTv = ViewBindings.findChildViewById(rootView, id);
      if (priceRangeTv == null) {
        break missingId;
      }

      id = R.id.productsRV;
      RecyclerView productsRV = ViewBindings.findChildViewById(rootView, id);
      if (productsRV == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sortingIcon;
      ImageView sortingIcon = ViewBindings.findChildViewById(rootView, id);
      if (sortingIcon == null) {
        break missingId;
      }

      id = R.id.sortingLy;
      LinearLayout sortingLy = ViewBindings.findChildViewById(rootView, id);
      if (sortingLy == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout; the nine children
      // have all been found by this point.
      return new SubCategoryFragmentBinding((LinearLayout) rootView, brandsLy, itemsTabsRv,
          noItemFoundTv, priceRangeLy, priceRangeTv, productsRV, progressBar, sortingIcon,
          sortingLy);
    }
    // Names only the first missing id in lookup order, for example
    // "com.daldetro.GMart:id/brandsLy".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
