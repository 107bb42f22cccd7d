/*
 * Keeps typed references to the views of one order row in current_oder_itemlist: seventeen
 * children under a RelativeLayout root. They include ten text views, a CardView, three
 * LinearLayouts, a RatingBar, an ImageView and a nested RelativeLayout. Either inflate overload
 * creates the layout and calls bind, which resolves each child by id in a fixed order and
 * constructs the binding only if every lookup returns a view. The first failed lookup stops the
 * sequence, and an exception reports that id's resource name.
 */
package com.daldetro.GMart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldetro.GMart.R;

public final class CurrentOderItemlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a TextView, not a Button. The generic lookup infers TextView, so the XML element must
   * be a TextView or subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final TextView addToCartBtn;

  @NonNull
  public final CardView historyOrderItemLayout;

  @NonNull
  public final TextView itemQtyTv;

  /**
   * orderAgainBtn is a LinearLayout, so any click handling attaches to this container rather than
   * to a button widget.
   */
  @NonNull
  public final LinearLayout orderAgainBtn;

  @NonNull
  public final TextView orderDateTv;

  @NonNull
  public final LinearLayout orderHistoryItemLayout;

  @NonNull
  public final TextView orderIdTv;

  @NonNull
  public final TextView orderIdValueTv;

  /**
   * A RatingBar, not a text view, so code that shows a value here must use RatingBar methods such
   * as setRating.
   */
  @NonNull
  public final RatingBar orderRatingTv;

  @NonNull
  public final ImageView orderStatusIv;

  @NonNull
  public final LinearLayout orderStatusLayout;

  @NonNull
  public final TextView orderStatusTv;

  @NonNull
  public final TextView orderTotalAmountTv;

  /**
   * A nested RelativeLayout, separate from the root. Both share the RelativeLayout type, so
   * ratingll must not be confused with getRoot().
   */
  @NonNull
  public final RelativeLayout ratingll;

  @NonNull
  public final TextView rsTv;

  @NonNull
  public final TextView userAddressTv;

  @NonNull
  public final TextView viewOrderDetailTv;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every field.
   */
  private CurrentOderItemlistBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addToCartBtn, @NonNull CardView historyOrderItemLayout,
      @NonNull TextView itemQtyTv, @NonNull LinearLayout orderAgainBtn,
      @NonNull TextView orderDateTv, @NonNull LinearLayout orderHistoryItemLayout,
      @NonNull TextView orderIdTv, @NonNull TextView orderIdValueTv,
      @NonNull RatingBar orderRatingTv, @NonNull ImageView orderStatusIv,
      @NonNull LinearLayout orderStatusLayout, @NonNull TextView orderStatusTv,
      @NonNull TextView orderTotalAmountTv, @NonNull RelativeLayout ratingll, @NonNull TextView rsTv,
      @NonNull TextView userAddressTv, @NonNull TextView viewOrderDetailTv) {
    this.rootView = rootView;
    this.addToCartBtn = addToCartBtn;
    this.historyOrderItemLayout = historyOrderItemLayout;
    this.itemQtyTv = itemQtyTv;
    this.orderAgainBtn = orderAgainBtn;
    this.orderDateTv = orderDateTv;
    this.orderHistoryItemLayout = orderHistoryItemLayout;
    this.orderIdTv = orderIdTv;
    this.orderIdValueTv = orderIdValueTv;
    this.orderRatingTv = orderRatingTv;
    this.orderStatusIv = orderStatusIv;
    this.orderStatusLayout = orderStatusLayout;
    this.orderStatusTv = orderStatusTv;
    this.orderTotalAmountTv = orderTotalAmountTv;
    this.ratingll = ratingll;
    this.rsTv = rsTv;
    this.userAddressTv = userAddressTv;
    this.viewOrderDetailTv = viewOrderDetailTv;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML get no layout params until the row
   * is added to a container.
   */
  @NonNull
  public static CurrentOderItemlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrentOderItemlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching is left to the explicit addView,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.current_oder_itemlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrentOderItemlistBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in this order. If orderDateTv and ratingll were both missing, the sequence
      // stops at orderDateTv and that name is reported.
      id = R.id.addToCartBtn;
      TextView addToCartBtn = ViewBindings.findChildViewById(rootView, id);
      if (addToCartBtn == null) {
        break missingId;
      }

      id = R.id.historyOrderItemLayout;
      CardView historyOrderItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyOrderItemLayout == null) {
        break missingId;
      }

      id = R.id.itemQtyTv;
      TextView itemQtyTv = ViewBindings.findChildViewById(rootView, id);
      if (itemQtyTv == null) {
        break missingId;
      }

      id = R.id.orderAgainBtn;
      LinearLayout orderAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderAgainBtn == null) {
        break missingId;
      }

      id = R.id.orderDateTv;
      TextView orderDateTv = ViewBindings.findChildViewById(rootView, id);
      if (orderDateTv == null) {
        break missingId;
      }

      id = R.id.orderHistoryItemLayout;
      LinearLayout orderHistoryItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryItemLayout == null) {
        break missingId;
      }

      id = R.id.orderIdTv;
      TextView orderIdTv = ViewBindings.findChildViewById(rootView, id);
      if (orderIdTv == null) {
        break missingId;
      }

      id = R.id.orderIdValueTv;
      TextView orderIdValueTv = ViewBindings.findChildViewById(rootView, id);
      if (orderIdValueTv == null) {
        break missingId;
      }

      // Assigning the generic result to RatingBar casts it, so an XML element of another type here
      // fails with ClassCastException rather than the missing-view error.
      id = R.id.orderRatingTv;
      RatingBar orderRatingTv = ViewBindings.findChildViewById(rootView, id);
      if (orderRatingTv == null) {
        break missingId;
      }

      id = R.id.orderStatusIv;
      ImageView orderStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusIv == null) {
        break missingId;
      }

      id = R.id.orderStatusLayout;
      LinearLayout orderStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusLayout == null) {
        break missingId;
      }

      id = R.id.orderStatusTv;
      TextView orderStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTv == null) {
        break missingId;
      }

      id = R.id.orderTotalAmountTv;
      TextView orderTotalAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalAmountTv == null) {
        break missingId;
      }

      id = R.id.ratingll;
      RelativeLayout ratingll = ViewBindings.findChildViewById(rootView, id);
      if (ratingll == null) {
        break missingId;
      }

      id = R.id.rsTv;
      TextView rsTv = ViewBindings.findChildViewById(rootView, id);
      if (rsTv == null) {
        break missingId;
      }

      id = R.id.userAddressTv;
      TextView userAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (userAddressTv == null) {
        break missingId;
      }

      id = R.id.viewOrderDetailTv;
      TextView viewOrderDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderDetailTv == null) {
        break missingId;
      }

      // Only reached after all seventeen lookups succeed. rootView is cast to RelativeLayout,
      // which throws if the layout root has a different type.
      return new CurrentOderItemlistBinding((RelativeLayout) rootView, addToCartBtn,
          historyOrderItemLayout, itemQtyTv, orderAgainBtn, orderDateTv, orderHistoryItemLayout,
          orderIdTv, orderIdValueTv, orderRatingTv, orderStatusIv, orderStatusLayout, orderStatusTv,
          orderTotalAmountTv, ratingll, rsTv, userAddressTv, viewOrderDetailTv);
    }
    // At this point id still names the failed lookup. getResourceName turns it into
    // package:type/entry text for the message, for example ending in id/rsTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
