/*
 * Keeps typed references to the thirteen identified children of one cart_view_item_layout row:
 * image views, text views, two inner LinearLayouts and a ShimmerRibbonView, all under a
 * LinearLayout root. inflate builds the layout and delegates to bind, which resolves each child by
 * id in a fixed sequence. The first child not found stops the sequence and raises an exception
 * naming that id. Fields are final and set once in the private constructor, so each binding always
 * reflects exactly one row's views.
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
import com.skydoves.androidribbon.ShimmerRibbonView;

public final class CartViewItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addLayout;

  @NonNull
  public final ImageView cartViewItemImg;

  @NonNull
  public final TextView cartViewItemNameTv;

  @NonNull
  public final TextView cartViewItemPriceDiscountTv;

  @NonNull
  public final TextView cartViewItemPriceTv;

  @NonNull
  public final TextView cartViewItemsTv;

  @NonNull
  public final LinearLayout constraintLayout3;

  @NonNull
  public final ImageView deleteIv;

  /**
   * Ribbon widget from the androidribbon library. Its lookup uses the same generic
   * findChildViewById, so the XML element must be this type, or the assignment fails at runtime
   * with a ClassCastException.
   */
  @NonNull
  public final ShimmerRibbonView discountTag;

  @NonNull
  public final LinearLayout idllPlusMinusButtons;

  @NonNull
  public final ImageView minusLayout;

  @NonNull
  public final TextView quantityTv;

  @NonNull
  public final TextView quantityValueTv;

  private CartViewItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView addLayout,
      @NonNull ImageView cartViewItemImg, @NonNull TextView cartViewItemNameTv,
      @NonNull TextView cartViewItemPriceDiscountTv, @NonNull TextView cartViewItemPriceTv,
      @NonNull TextView cartViewItemsTv, @NonNull LinearLayout constraintLayout3,
      @NonNull ImageView deleteIv, @NonNull ShimmerRibbonView discountTag,
      @NonNull LinearLayout idllPlusMinusButtons, @NonNull ImageView minusLayout,
      @NonNull TextView quantityTv, @NonNull TextView quantityValueTv) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.cartViewItemImg = cartViewItemImg;
    this.cartViewItemNameTv = cartViewItemNameTv;
    this.cartViewItemPriceDiscountTv = cartViewItemPriceDiscountTv;
    this.cartViewItemPriceTv = cartViewItemPriceTv;
    this.cartViewItemsTv = cartViewItemsTv;
    this.constraintLayout3 = constraintLayout3;
    this.deleteIv = deleteIv;
    this.discountTag = discountTag;
    this.idllPlusMinusButtons = idllPlusMinusButtons;
    this.minusLayout = minusLayout;
    this.quantityTv = quantityTv;
    this.quantityValueTv = quantityValueTv;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartViewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML produce no layout params until
    // the row is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartViewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here, so the parent only supplies layout params. The
    // optional attach happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cart_view_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartViewItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Ids are checked in this order, so when several views are missing the error reports the
      // first one: addLayout before cartViewItemImg, and so on down the list.
      id = R.id.addLayout;
      ImageView addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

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

      id = R.id.cartViewItemPriceDiscountTv;
      TextView cartViewItemPriceDiscountTv = ViewBindings.findChildViewById(rootView, id);
      if (cartViewItemPriceDiscountTv == null) {
        break missingId;
      }

      id = R.id.cartViewItemPriceTv;
      TextView cartViewItemPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (cartViewItemPriceTv == null) {
        break missingId;
      }

      id = R.id.cartViewItemsTv;
      TextView cartViewItemsTv = ViewBindings.findChildViewById(rootView, id);
      if (cartViewItemsTv == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      LinearLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.deleteIv;
      ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.discountTag;
      ShimmerRibbonView discountTag = ViewBindings.findChildViewById(rootView, id);
      if (discountTag == null) {
        break missingId;
      }

      id = R.id.idllPlusMinusButtons;
      LinearLayout idllPlusMinusButtons = ViewBindings.findChildViewById(rootView, id);
      if (idllPlusMinusButtons == null) {
        break missingId;
      }

      id = R.id.minusLayout;
      ImageView minusLayout = ViewBindings.findChildViewById(rootView, id);
      if (minusLayout == null) {
        break missingId;
      }

      id = R.id.quantityTv;
      TextView quantityTv = ViewBindings.findChildViewById(rootView, id);
      if (quantityTv == null) {
        break missingId;
      }

      id = R.id.quantityValueTv;
      TextView quantityValueTv = ViewBindings.findChildViewById(rootView, id);
      if (quantityValueTv == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new CartViewItemLayoutBinding((LinearLayout) rootView, addLayout, cartViewItemImg,
          cartViewItemNameTv, cartViewItemPriceDiscountTv, cartViewItemPriceTv, cartViewItemsTv,
          constraintLayout3, deleteIv, discountTag, idllPlusMinusButtons, minusLayout, quantityTv,
          quantityValueTv);
    }
    // id still holds the last id tried, which is the missing one. For example, if deleteIv is
    // absent, id equals R.id.deleteIv and the message ends with its full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
