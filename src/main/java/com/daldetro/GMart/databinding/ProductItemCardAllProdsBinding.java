/*
 * Turns the product_item_card_all_prods layout into an object whose public fields hold nineteen
 * child views, plus a private ConstraintLayout root. Callers either use one of the two inflate
 * methods, which both end in bind, or pass an already inflated view straight to bind. bind looks
 * each child up by ID under the root and builds the object only when all of them are found.
 * Otherwise it throws a NullPointerException that names the ID. The fields are final, so a binding
 * stays tied to the views of one inflated tree.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldetro.GMart.R;

/**
 * Implements ViewBinding so that getRoot exposes the top view. Nothing in the binding changes
 * after construction.
 */
public final class ProductItemCardAllProdsBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is private and is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is non-null by construction, because bind refuses to create the
   * object if any lookup fails.
   */
  @NonNull
  public final LinearLayout addCartLayout;

  /**
   * Typed as a LinearLayout, so the view under R.id.cardView13 must be one or its subclass.
   * Another class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout cardView13;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final CardView cardView8;

  @NonNull
  public final CardView cartViewDecrementBtn;

  @NonNull
  public final CardView cartViewIncrementBtn;

  @NonNull
  public final TextView cartViewItemsTv;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final RelativeLayout favBtn;

  @NonNull
  public final CardView favCardView;

  @NonNull
  public final ImageView favIcon;

  /**
   * A ConstraintLayout Guideline is only a positioning helper, yet bind requires it just like the
   * visible views.
   */
  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final LinearLayout linearLayout12;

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
   * Private, so bind is the only way to create an instance. It just stores the references bind has
   * already checked for null.
   */
  private ProductItemCardAllProdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addCartLayout, @NonNull LinearLayout cardView13,
      @NonNull CardView cardView4, @NonNull CardView cardView8,
      @NonNull CardView cartViewDecrementBtn, @NonNull CardView cartViewIncrementBtn,
      @NonNull TextView cartViewItemsTv, @NonNull ConstraintLayout constraintLayout6,
      @NonNull RelativeLayout favBtn, @NonNull CardView favCardView, @NonNull ImageView favIcon,
      @NonNull Guideline guideline10, @NonNull LinearLayout linearLayout12,
      @NonNull CardView plusBtn, @NonNull TextView productDescripTv, @NonNull ImageView productImg,
      @NonNull TextView productNameTv, @NonNull TextView productPriceTv, @NonNull RatingBar rating) {
    this.rootView = rootView;
    this.addCartLayout = addCartLayout;
    this.cardView13 = cardView13;
    this.cardView4 = cardView4;
    this.cardView8 = cardView8;
    this.cartViewDecrementBtn = cartViewDecrementBtn;
    this.cartViewIncrementBtn = cartViewIncrementBtn;
    this.cartViewItemsTv = cartViewItemsTv;
    this.constraintLayout6 = constraintLayout6;
    this.favBtn = favBtn;
    this.favCardView = favCardView;
    this.favIcon = favIcon;
    this.guideline10 = guideline10;
    this.linearLayout12 = linearLayout12;
    this.plusBtn = plusBtn;
    this.productDescripTv = productDescripTv;
    this.productImg = productImg;
    this.productNameTv = productNameTv;
    this.productPriceTv = productPriceTv;
    this.rating = rating;
  }

  /**
   * Returns the same view that was passed to bind, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot give the root layout params from a container, and nothing
   * is attached. The caller must add the root to a ViewGroup itself.
   */
  @NonNull
  public static ProductItemCardAllProdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductItemCardAllProdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater, so parent only supplies the root's layout params. With true,
    // the inflater would return the parent instead of the new root, and bind would search the
    // wrong view.
    View root = inflater.inflate(R.layout.product_item_card_all_prods, parent, false);
    // Setting attachToParent to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view of this layout, such as one reused by an adapter. The view
   * must be a ConstraintLayout whose descendants carry all the listed IDs.
   */
  @NonNull
  public static ProductItemCardAllProdsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block lets a failed lookup skip the constructor call with id still holding the
    // ID that failed. Example: if favBtn and rating are both absent, the break happens at favBtn
    // and the message names favBtn, because rating is never looked up.
    missingId: {
      id = R.id.addCartLayout;
      LinearLayout addCartLayout = ViewBindings.findChildViewById(rootView, id);
      if (addCartLayout == null) {
        break missingId;
      }

      id = R.id.cardView13;
      LinearLayout cardView13 = ViewBindings.findChildViewById(rootView, id);
      if (cardView13 == null) {
        break missingId;
      }

      id = R.id.cardView4;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.cardView8;
      CardView cardView8 = ViewBindings.findChildViewById(rootView, id);
      if (cardView8 == null) {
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

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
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

      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.linearLayout12;
      LinearLayout linearLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout12 == null) {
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

      // The cast runs only after every lookup has succeeded. A root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view error.
      return new ProductItemCardAllProdsBinding((ConstraintLayout) rootView, addCartLayout,
          cardView13, cardView4, cardView8, cartViewDecrementBtn, cartViewIncrementBtn,
          cartViewItemsTv, constraintLayout6, favBtn, favCardView, favIcon, guideline10,
          linearLayout12, plusBtn, productDescripTv, productImg, productNameTv, productPriceTv,
          rating);
    }
    // getResourceName gives the package:type/entry form, e.g. com.daldetro.GMart:id/rating
    // when only the rating lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets an exception and no partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
