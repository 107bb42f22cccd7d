/*
 * Binds the similar_products_item layout, exposing sixteen child views (TextViews, ImageViews,
 * CardViews, LinearLayouts, a RelativeLayout and a RatingBar) as public final fields beside a
 * private ConstraintLayout root. Both inflate overloads funnel into bind. bind resolves every
 * child by id in a fixed order and either returns a fully populated binding or throws, naming the
 * first id it could not find. Callers read the fields directly; each instance holds only its own
 * views.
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

public final class SimilarProductsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addToCartBtn;

  @NonNull
  public final CardView cardView4;

  /**
   * The field type is LinearLayout whatever its name suggests; the assignment in bind throws
   * ClassCastException if the view carrying this id is of another class.
   */
  @NonNull
  public final LinearLayout constraintLayout6;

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
   * Takes the root and the sixteen children in the same order bind finds them and stores each
   * unchanged, with no null checks of its own, so only bind guarantees non-null values.
   */
  private SimilarProductsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addToCartBtn, @NonNull CardView cardView4,
      @NonNull LinearLayout constraintLayout6, @NonNull RelativeLayout favBtn,
      @NonNull CardView favCardView, @NonNull ImageView favIcon,
      @NonNull LinearLayout idllPlusMinusButtons, @NonNull TextView itemCountTv,
      @NonNull LinearLayout linearLayout12, @NonNull LinearLayout minusBtn,
      @NonNull LinearLayout plusBtn, @NonNull TextView productDiscountPriceTv,
      @NonNull ImageView productImg, @NonNull TextView productNameTv,
      @NonNull TextView productPriceTv, @NonNull RatingBar rating) {
    this.rootView = rootView;
    this.addToCartBtn = addToCartBtn;
    this.cardView4 = cardView4;
    this.constraintLayout6 = constraintLayout6;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimilarProductsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root's layout
    // attributes are not turned into layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimilarProductsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent supplies layout params, but attaching waits for the explicit
    // addView below, so bind always receives the inflated root itself; attachToParent true with a
    // null parent throws from addView.
    View root = inflater.inflate(R.layout.similar_products_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimilarProductsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order and stop at the first null, so when several ids are absent only
    // the earliest is reported, and id always holds the id of the lookup that failed.
    missingId: {
      id = R.id.addToCartBtn;
      // findChildViewById searches the views below rootView, not rootView itself, so an id set on
      // the root would not be found here.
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

      // Arguments follow the constructor's parameter order; several share the TextView or
      // LinearLayout type, so swapping two of them still compiles but binds views to the wrong
      // fields.
      return new SimilarProductsItemBinding((ConstraintLayout) rootView, addToCartBtn, cardView4,
          constraintLayout6, favBtn, favCardView, favIcon, idllPlusMinusButtons, itemCountTv,
          linearLayout12, minusBtn, plusBtn, productDiscountPriceTv, productImg, productNameTv,
          productPriceTv, rating);
    }
    // The resource name has the package:type/name form, for example
    // "com.daldetro.GMart:id/rating" when rating is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
