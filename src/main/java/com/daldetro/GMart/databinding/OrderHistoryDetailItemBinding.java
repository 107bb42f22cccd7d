/*
 * Gives typed access to the three views of the order_history_detail_item layout, an ImageView and
 * two TextViews under a LinearLayout root. Both inflate methods end in bind, which checks each ID
 * in turn and throws on the first one absent. When every ID is found, bind passes the views to the
 * private constructor, which fills the final fields.
 */
package com.daldetro.GMart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
public final class OrderHistoryDetailItemBinding implements ViewBinding {
  /**
   * Returned by getRoot, and set only through bind because the constructor is private.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cartViewItemImg;

  @NonNull
  public final TextView cartViewItemNameTv;

  @NonNull
  public final TextView itemTotalTv;

  private OrderHistoryDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cartViewItemImg, @NonNull TextView cartViewItemNameTv,
      @NonNull TextView itemTotalTv) {
    this.rootView = rootView;
    this.cartViewItemImg = cartViewItemImg;
    this.cartViewItemNameTv = cartViewItemNameTv;
    this.itemTotalTv = itemTotalTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderHistoryDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderHistoryDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, with LayoutParams built
    // from parent; attaching is done by the addView below, which throws NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.order_history_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderHistoryDetailItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Three lookups in a fixed order, so when several IDs are absent only the first in this
    // sequence is reported.
    missingId: {
      id = R.id.cartViewItemImg;
      ImageView cartViewItemImg = ViewBindings.findChildViewById(rootView, id);
      if (cartViewItemImg == null) {
        break missingId;
      }

      id = R.id.cartViewItemNameTv;
      TextView cartViewItemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (cartViewItemNameTv == null) {
        break missingId;
      }

      id = R.id.itemTotalTv;
      TextView itemTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTotalTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new OrderHistoryDetailItemBinding((LinearLayout) rootView, cartViewItemImg,
          cartViewItemNameTv, itemTotalTv);
    }
    // Reached only by a break. A missing itemTotalTv, for example, leaves id at R.id.itemTotalTv,
    // and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
