/*
 * Binds the product_item_card_small layout, whose children differ from those of the other product
 * cards. It adds a ShimmerRibbonView discount tag from the androidribbon library, an add-to-cart
 * text view, a discounted price and plus/minus controls built from LinearLayouts. Callers either
 * inflate through one of the two overloads or pass an inflated view to bind. bind finds each child
 * by ID under the root and creates the binding only when all of them are present. The first absent
 * child, in lookup order, ends the call with a NullPointerException naming it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldetro.GMart.R;
import com.skydoves.androidribbon.ShimmerRibbonView;

/**
 * Holds its references for the lifetime of the object. No method changes them after construction.
 */
public final class ProductItemCardSmallBinding implements ViewBinding {
  /**
   * Top of the inflated tree, reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All public fields are non-null once the object exists, because bind checks each one before
   * calling the constructor.
   */
  @NonNull
  public final TextView addToCartBtn;

  @NonNull
  public final CardView cardView4;

  /**
   * A LinearLayout here, while the all-products card declares a field of the same name as a
   * ConstraintLayout.
   */
  @NonNull
  public final LinearLayout constraintLayout6;

  /**
   * Its type comes from com.skydoves.androidribbon. If the view under R.id.discountTag is of
   * another class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShimmerRibbonView discountTag;

  @NonNull
  public final RelativeLayout favBtn;

  @NonNull
  public final CardView favCardView;

  @NonNull
  public final ImageView favIcon;

  @NonNull
  public final LinearLayout idllPlusMinusButtons;

  @NonNull
  public final TextView itemCountTv;

  @NonNull
  public final LinearLayout linearLayout12;

  /**
   * Both minusBtn and plusBtn are LinearLayouts in this layout, whereas the other cards use
   * CardView for plusBtn.
   */
  @NonNull
  public final LinearLayout minusBtn;

  @NonNull
  public final LinearLayout plusBtn;

  @NonNull
  public final TextView productDiscountPriceTv;

  @NonNull
  public final ImageView productImg;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final TextView productPriceTv;

  @NonNull
  public final RatingBar rating;

  /**
   * Reached only from bind, once every child has passed its null check.
   */
  private ProductItemCardSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addToCartBtn, @NonNull CardView cardView4,
      @NonNull LinearLayout constraintLayout6, @NonNull ShimmerRibbonView discountTag,
      @NonNull RelativeLayout favBtn, @NonNull CardView favCardView, @NonNull ImageView favIcon,
      @NonNull LinearLayout idllPlusMinusButtons, @NonNull TextView itemCountTv,
      @NonNull LinearLayout linearLayout12, @NonNull LinearLayout minusBtn,
      @NonNull LinearLayout plusBtn, @NonNull TextView productDiscountPriceTv,
      @NonNull ImageView productImg, @NonNull TextView productNameTv,
      @NonNull TextView productPriceTv, @NonNull RatingBar rating) {
    this.rootView = rootView;
    this.addToCartBtn = addToCartBtn;
    this.cardView4 = cardView4;
    this.constraintLayout6 = constraintLayout6;
    this.discountTag = discountTag;
    this.favBtn = favBtn;
    this.favCardView = favCardView;
    this.favIcon = favIcon;
    this.idllPlusMinusButtons = idllPlusMinusButtons;
    this.itemCountTv = itemCountTv;
    this.linearLayout12 = linearLayout12;
    this.minusBtn = minusBtn;
    this.plusBtn = plusBtn;
    this.productDiscountPriceTv = productDiscountPriceTv;
    this.productImg = productImg;
    this.productNameTv = productNameTv;
    this.productPriceTv = productPriceTv;
    this.rating = rating;
  }

  /**
   * Gives back the view passed to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root gets no container layout params and is left detached, so the caller
   * must add it somewhere.
   */
  @NonNull
  public static ProductItemCardSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductItemCardSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root. With true, the parent would come
    // back and bind would search it instead.
    View root = inflater.inflate(R.layout.product_item_card_small, parent, false);
    // attachToParent true presumes a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view that is already inflated, for example one reused by an adapter. The view must be
   * a ConstraintLayout containing all the IDs below.
   */
  @NonNull
  public static ProductItemCardSmallBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Each break leaves id at the failed lookup. Example: if plusBtn and rating are both missing,
    // the message names plusBtn, since the lookups stop at the first failure.
    missingId: {
      id = R.id.addToCartBtn;
      TextView addToCartBtn = ViewBindings.findChildViewById(rootView, id);
      if (addToCartBtn == null) {
        break missingId;
      }

      id = R.id.cardView4;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      LinearLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.discountTag;
      ShimmerRibbonView discountTag = ViewBindings.findChildViewById(rootView, id);
      if (discountTag == null) {
        break missingId;
      }

      id = R.id.favBtn;
      RelativeLayout favBtn = ViewBindings.findChildViewById(rootView, id);
      if (favBtn == null) {
        break missingId;
      }

      id = R.id.favCardView;
      CardView favCardView = ViewBindings.findChildViewById(rootView, id);
      if (favCardView == null) {
        break missingId;
      }

      id = R.id.favIcon;
      ImageView favIcon = ViewBindings.findChildViewById(rootView, id);
      if (favIcon == null) {
        break missingId;
      }

      id = R.id.idllPlusMinusButtons;
      LinearLayout idllPlusMinusButtons = ViewBindings.findChildViewById(rootView, id);
      if (idllPlusMinusButtons == null) {
        break missingId;
      }

      id = R.id.itemCountTv;
      TextView itemCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCountTv == null) {
        break missingId;
      }

      id = R.id.linearLayout12;
      LinearLayout linearLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout12 == null) {
        break missingId;
      }

      id = R.id.minusBtn;
      LinearLayout minusBtn = ViewBindings.findChildViewById(rootView, id);
      if (minusBtn == null) {
        break missingId;
      }

      id = R.id.plusBtn;
      LinearLayout plusBtn = ViewBindings.findChildViewById(rootView, id);
      if (plusBtn == null) {
        break missingId;
      }

      id = R.id.productDiscountPriceTv;
      TextView productDiscountPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (productDiscountPriceTv == null) {
        break missingId;
      }

      id = R.id.productImg;
      ImageView productImg = ViewBindings.findChildViewById(rootView, id);
      if (productImg == null) {
        break missingId;
      }

      id = R.id.productNameTv;
      TextView productNameTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      id = R.id.productPriceTv;
      TextView productPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (productPriceTv == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      // The root is cast only after all lookups have succeeded. A non-ConstraintLayout root fails
      // here with ClassCastException, not with the missing-view message.
      return new ProductItemCardSmallBinding((ConstraintLayout) rootView, addToCartBtn, cardView4,
          constraintLayout6, discountTag, favBtn, favCardView, favIcon, idllPlusMinusButtons,
          itemCountTv, linearLayout12, minusBtn, plusBtn, productDiscountPriceTv, productImg,
          productNameTv, productPriceTv, rating);
    }
    // Gives the package:type/entry name, e.g. com.daldetro.GMart:id/discountTag when that
    // lookup is the first to fail.
    String missingId = rootView.getResources().getResourceName(id);
    // Ends the call without a binding, so no caller ever receives a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
