/*
 * Wraps the product_item_card layout in an object that holds typed references to its child views
 * and to its ConstraintLayout root. Both inflate overloads inflate the layout and hand the root to
 * bind. bind looks up each child by ID under the root and builds the object only when every one is
 * found. A missing child ends the call with a NullPointerException that names its resource entry.
 * Compared with the all-products card, it does not look up cardView13, cardView8,
 * constraintLayout6, guideline10 or linearLayout12.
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

/**
 * Immutable after construction and bound to the one tree passed to bind.
 */
public final class ProductItemCardBinding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is guaranteed non-null, since bind throws before construction if any lookup
   * returns null.
   */
  @NonNull
  public final LinearLayout addCartLayout;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final CardView cartViewDecrementBtn;

  @NonNull
  public final CardView cartViewIncrementBtn;

  @NonNull
  public final TextView cartViewItemsTv;

  @NonNull
  public final RelativeLayout favBtn;

  @NonNull
  public final CardView favCardView;

  @NonNull
  public final ImageView favIcon;

  /**
   * A CardView here, as in the all-products card. The small card declares plusBtn as a
   * LinearLayout, so shared code cannot treat the field as one type.
   */
  @NonNull
  public final CardView plusBtn;

  @NonNull
  public final TextView productDescripTv;

  @NonNull
  public final ImageView productImg;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final TextView productPriceTv;

  @NonNull
  public final RatingBar rating;

  /**
   * Only bind calls this constructor, after all of its null checks have passed.
   */
  private ProductItemCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addCartLayout, @NonNull CardView cardView4,
      @NonNull CardView cartViewDecrementBtn, @NonNull CardView cartViewIncrementBtn,
      @NonNull TextView cartViewItemsTv, @NonNull RelativeLayout favBtn,
      @NonNull CardView favCardView, @NonNull ImageView favIcon, @NonNull CardView plusBtn,
      @NonNull TextView productDescripTv, @NonNull ImageView productImg,
      @NonNull TextView productNameTv, @NonNull TextView productPriceTv, @NonNull RatingBar rating) {
    this.rootView = rootView;
    this.addCartLayout = addCartLayout;
    this.cardView4 = cardView4;
    this.cartViewDecrementBtn = cartViewDecrementBtn;
    this.cartViewIncrementBtn = cartViewIncrementBtn;
    this.cartViewItemsTv = cartViewItemsTv;
    this.favBtn = favBtn;
    this.favCardView = favCardView;
    this.favIcon = favIcon;
    this.plusBtn = plusBtn;
    this.productDescripTv = productDescripTv;
    this.productImg = productImg;
    this.productNameTv = productNameTv;
    this.productPriceTv = productPriceTv;
    this.rating = rating;
  }

  /**
   * Returns the view that bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached until
   * the caller adds it.
   */
  @NonNull
  public static ProductItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is false so that the inflater returns the new root. Passing true would
    // return the parent, and bind would then search that parent.
    View root = inflater.inflate(R.layout.product_item_card, parent, false);
    // A true attachToParent needs a non-null parent, because addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated view of this layout, such as a recycled list item. The root must
   * be a ConstraintLayout and must contain all of the IDs below.
   */
  @NonNull
  public static ProductItemCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Breaking out of the block leaves id set to the lookup that failed. Example: if
    // cartViewItemsTv and rating are both missing, only cartViewItemsTv is reported, since the
    // lookups stop there.
    missingId: {
      id = R.id.addCartLayout;
      LinearLayout addCartLayout = ViewBindings.findChildViewById(rootView, id);
      if (addCartLayout == null) {
        break missingId;
      }

      id = R.id.cardView4;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.cartViewDecrementBtn;
      CardView cartViewDecrementBtn = ViewBindings.findChildViewById(rootView, id);
      if (cartViewDecrementBtn == null) {
        break missingId;
      }

      id = R.id.cartViewIncrementBtn;
      CardView cartViewIncrementBtn = ViewBindings.findChildViewById(rootView, id);
      if (cartViewIncrementBtn == null) {
        break missingId;
      }

      id = R.id.cartViewItemsTv;
      TextView cartViewItemsTv = ViewBindings.findChildViewById(rootView, id);
      if (cartViewItemsTv == null) {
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

      id = R.id.plusBtn;
      CardView plusBtn = ViewBindings.findChildViewById(rootView, id);
      if (plusBtn == null) {
        break missingId;
      }

      id = R.id.productDescripTv;
      TextView productDescripTv = ViewBindings.findChildViewById(rootView, id);
      if (productDescripTv == null) {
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

      // The cast is reached only when every child was found. A root of another class fails here
      // with ClassCastException.
      return new ProductItemCardBinding((ConstraintLayout) rootView, addCartLayout, cardView4,
          cartViewDecrementBtn, cartViewIncrementBtn, cartViewItemsTv, favBtn, favCardView, favIcon,
          plusBtn, productDescripTv, productImg, productNameTv, productPriceTv, rating);
    }
    // For a failed productImg lookup this yields com.daldetro.GMart:id/productImg in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, so callers never see a half-filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
