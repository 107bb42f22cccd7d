/*
 * Binds the order_item_layout views, four TextViews for an item's name, ordered quantity, discount
 * and price under a LinearLayout root. Both inflate methods call bind, which resolves the four IDs
 * in order, throws on the first one missing and then fills the final fields through the private
 * constructor. Instances therefore never hold a null view.
 */
package com.daldetro.GMart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldetro.GMart.R;

/**
 * A view binding for {@link LinearLayout} that contains a root view for the given layout file.
 * Bindings for view IDs defined in the layout file are provided through the fields
 * of this class.
 */
public final class OrderItemLayoutBinding implements ViewBinding {
  /**
   * The LinearLayout returned by getRoot; the private constructor means only bind assigns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemNameTv;

  @NonNull
  public final TextView itemOrderedQtyDiscountTv;

  @NonNull
  public final TextView itemOrderedQtyTv;

  @NonNull
  public final TextView itemPriceTV;

  private OrderItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView itemNameTv,
      @NonNull TextView itemOrderedQtyDiscountTv, @NonNull TextView itemOrderedQtyTv,
      @NonNull TextView itemPriceTV) {
    this.rootView = rootView;
    this.itemNameTv = itemNameTv;
    this.itemOrderedQtyDiscountTv = itemOrderedQtyDiscountTv;
    this.itemOrderedQtyTv = itemOrderedQtyTv;
    this.itemPriceTV = itemPriceTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the layout root; parent only supplies
    // LayoutParams. When attachToParent is true, addView attaches it and needs parent to be
    // non-null, since a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.order_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Checked in sequence: if itemNameTv is found but itemOrderedQtyDiscountTv is not, the loop
      // leaves at the second step with id set to that ID.
      id = R.id.itemNameTv;
      TextView itemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTv == null) {
        break missingId;
      }

      id = R.id.itemOrderedQtyDiscountTv;
      TextView itemOrderedQtyDiscountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderedQtyDiscountTv == null) {
        break missingId;
      }

      id = R.id.itemOrderedQtyTv;
      TextView itemOrderedQtyTv = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderedQtyTv == null) {
        break missingId;
      }

      id = R.id.itemPriceTV;
      TextView itemPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceTV == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout, even though all four
      // children were found.
      return new OrderItemLayoutBinding((LinearLayout) rootView, itemNameTv,
          itemOrderedQtyDiscountTv, itemOrderedQtyTv, itemPriceTV);
    }
    // The resource name of the first missing ID forms the message, giving for example Missing
    // required view with ID: package:id/itemPriceTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
