/*
 * Binds the popular_items_view layout, whose top view is a ConstraintLayout, to eighteen typed
 * final fields: text, image, card, layout and rating bar views plus a ribbon view. The inflate
 * overloads build the tree and pass its top view to bind. bind looks up each required child by ID
 * in a fixed order, and the private constructor only stores what bind found. bind either returns a
 * binding with every field set or throws, naming the first missing ID.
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

public final class PopularItemsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addToCartBtn;

  @NonNull
  public final CardView cardView4;

  /**
   * Declared and looked up as a LinearLayout, and the layout must match that type, whatever the
   * name suggests.
   */
  @NonNull
  public final LinearLayout constraintLayout6;

  /**
   * ShimmerRibbonView comes from the imported androidribbon library, so the layout must place that
   * class under this ID for the cast in bind to succeed.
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

  @NonNull
  public final LinearLayout minusBtn;

  @NonNull
  public final LinearLayout plusBtn;

  @NonNull
  public final TextView productDescription;

  @NonNull
  public final ImageView productImg;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final TextView productPriceDiscountTv;

  @NonNull
  public final TextView productPriceTv;

  @NonNull
  public final RatingBar rating;

  /**
   * Called only from bind after every view is confirmed non-null; it performs no checks of its
   * own.
   */
  private PopularItemsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addToCartBtn, @NonNull CardView cardView4,
      @NonNull LinearLayout constraintLayout6, @NonNull ShimmerRibbonView discountTag,
      @NonNull RelativeLayout favBtn, @NonNull CardView favCardView, @NonNull ImageView favIcon,
      @NonNull LinearLayout idllPlusMinusButtons, @NonNull TextView itemCountTv,
      @NonNull LinearLayout linearLayout12, @NonNull LinearLayout minusBtn,
      @NonNull LinearLayout plusBtn, @NonNull TextView productDescription,
      @NonNull ImageView productImg, @NonNull TextView productNameTv,
      @NonNull TextView productPriceDiscountTv, @NonNull TextView productPriceTv,
      @NonNull RatingBar rating) {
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
    this.productDescription = productDescription;
    this.productImg = productImg;
    this.productNameTv = productNameTv;
    this.productPriceDiscountTv = productPriceDiscountTv;
    this.productPriceTv = productPriceTv;
    this.rating = rating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopularItemsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is inflated without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopularItemsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning this layout's own ConstraintLayout rather than parent,
    // which bind needs; parent, if given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.popular_items_view, parent, false);
    // A true flag needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches descendants of rootView in declaration order, writing each ID to id first. The first
   * null lookup leaves the block with that ID still in id, and the views after it are not
   * searched.
   */
  @NonNull
  public static PopularItemsViewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.addToCartBtn;
      // The assignment casts to TextView, so a view of another class under this ID throws
      // ClassCastException, not the missing-view exception.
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

      id = R.id.productDescription;
      TextView productDescription = ViewBindings.findChildViewById(rootView, id);
      if (productDescription == null) {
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

      id = R.id.productPriceDiscountTv;
      TextView productPriceDiscountTv = ViewBindings.findChildViewById(rootView, id);
      if (productPriceDiscountTv == null) {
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

      // All eighteen lookups succeeded; casting rootView requires the layout's top view to be a
      // ConstraintLayout.
      return new PopularItemsViewBinding((ConstraintLayout) rootView, addToCartBtn, cardView4,
          constraintLayout6, discountTag, favBtn, favCardView, favIcon, idllPlusMinusButtons,
          itemCountTv, linearLayout12, minusBtn, plusBtn, productDescription, productImg,
          productNameTv, productPriceDiscountTv, productPriceTv, rating);
    }
    // Example: if only rating is absent, the seventeen earlier lookups succeed, id remains
    // R.id.rating, and the message ends with the resource name in package:id/rating form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
