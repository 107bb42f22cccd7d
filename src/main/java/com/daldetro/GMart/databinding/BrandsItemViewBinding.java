/*
 * Wraps one inflated brands_item_view layout, whose root is a LinearLayout, together with its
 * single RadioButton. inflate creates the tree and hands the root to bind. bind either returns the
 * pair or throws a NullPointerException naming rbBrand when it is missing.
 */
package com.daldetro.GMart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldetro.GMart.R;

public final class BrandsItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbBrand;

  /**
   * Called only from bind, after rbBrand was found.
   */
  private BrandsItemViewBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbBrand) {
    this.rootView = rootView;
    this.rbBrand = rbBrand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item is not attached and its XML layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with false lets a list container supply layout params without attaching the
    // row; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.brands_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandsItemViewBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    missingId: {
      id = R.id.rbBrand;
      RadioButton rbBrand = ViewBindings.findChildViewById(rootView, id);
      if (rbBrand == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new BrandsItemViewBinding((LinearLayout) rootView, rbBrand);
    }
    // rbBrand is the only id checked, so a failure message always names its resource, ending in
    // ":id/rbBrand".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
