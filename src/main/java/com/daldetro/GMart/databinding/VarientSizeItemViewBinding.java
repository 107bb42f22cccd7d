/*
 * Binds the varient_size_item_view layout, a LinearLayout row holding a radio button and three
 * text views for the variant name, discount price and price. inflate builds the row and passes its
 * root to bind. bind fetches each child below that root in a fixed order and stops at the first
 * one missing by throwing with its resource name. A successful bind yields final, non-null fields
 * for the caller to fill and to read the radio button's state from.
 */
package com.daldetro.GMart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldetro.GMart.R;

public final class VarientSizeItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView variantNameTv;

  @NonNull
  public final TextView variantPriceDiscountTv;

  @NonNull
  public final TextView variantPriceTv;

  private VarientSizeItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton radioButton, @NonNull TextView variantNameTv,
      @NonNull TextView variantPriceDiscountTv, @NonNull TextView variantPriceTv) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.variantNameTv = variantNameTv;
    this.variantPriceDiscountTv = variantPriceDiscountTv;
    this.variantPriceTv = variantPriceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VarientSizeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so layout params are left for the caller or a
    // container to supply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VarientSizeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent contributes only layout params. The manual addView below is the
    // single place the row joins parent, which must then be non-null.
    View root = inflater.inflate(R.layout.varient_size_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VarientSizeItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.variantNameTv;
      TextView variantNameTv = ViewBindings.findChildViewById(rootView, id);
      if (variantNameTv == null) {
        break missingId;
      }

      id = R.id.variantPriceDiscountTv;
      TextView variantPriceDiscountTv = ViewBindings.findChildViewById(rootView, id);
      if (variantPriceDiscountTv == null) {
        break missingId;
      }

      id = R.id.variantPriceTv;
      TextView variantPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (variantPriceTv == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new VarientSizeItemViewBinding((LinearLayout) rootView, radioButton, variantNameTv,
          variantPriceDiscountTv, variantPriceTv);
    }
    // Lookups run radioButton, variantNameTv, variantPriceDiscountTv, variantPriceTv. If both text
    // price views are missing, the message names variantPriceDiscountTv because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
