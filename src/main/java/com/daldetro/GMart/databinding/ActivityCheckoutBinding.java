/*
 * Holds typed references to the views of the activity_checkout layout so callers can reach them
 * without repeated id lookups. Callers get an instance from one of the inflate overloads, which
 * inflate the layout and hand its root to bind, or by calling bind directly on a root that is
 * already inflated. bind looks up every required id under the root in a fixed sequence and wraps
 * the checkoutHeader view in its own HeaderLayoutWithTitleBinding. Only then does it call the
 * private constructor, so every public field is set once and none is null. If any id is absent,
 * bind throws instead of returning a partial binding.
 */
package com.daldetro.GMart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
 * The binding never changes after construction: every reference is final and assigned only in the
 * private constructor, which only bind calls.
 */
public final class ActivityCheckoutBinding implements ViewBinding {
  /**
   * The layout's top-level ConstraintLayout, kept private and exposed through getRoot; it is the
   * same object that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView availblePointsTv;

  @NonNull
  public final TextView availblePointsValueTv;

  @NonNull
  public final ImageView cardImg;

  @NonNull
  public final TextView cardTv;

  @NonNull
  public final CardView cardView7;

  @NonNull
  public final CardView cashCardView;

  @NonNull
  public final ImageView cashImg;

  @NonNull
  public final TextView cashTv;

  @NonNull
  public final CardView changeAddressLayout;

  /**
   * Holds a nested binding rather than a view: bind finds the included header by
   * R.id.checkoutHeader and wraps it with HeaderLayoutWithTitleBinding.bind, so the header's inner
   * views are reached through this object.
   */
  @NonNull
  public final HeaderLayoutWithTitleBinding checkoutHeader;

  @NonNull
  public final TextView consumePointsTv;

  @NonNull
  public final TextView consumePointsValueTv;

  @NonNull
  public final CardView craditCardView;

  @NonNull
  public final CardView cvInvoice;

  @NonNull
  public final TextView deliveryChargesValueTv;

  /**
   * Field names are the camel-case form of the layout ids, so underscored ids such as
   * deliverycharge_tv become deliverychargeTv and et_notes becomes etNotes; search the layout for
   * the underscored name when tracing a field.
   */
  @NonNull
  public final TextView deliverychargeTv;

  @NonNull
  public final TextView discountChargeLabel;

  @NonNull
  public final TextView discountTv;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final TextView grandTotalValueTv;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final LinearLayout linearLayout10;

  /**
   * Declared as TextView, not Button, so code using it gets only the TextView API; giving this id
   * a view in the layout that is not a TextView makes bind fail with ClassCastException.
   */
  @NonNull
  public final TextView placeOrderBtn;

  @NonNull
  public final RelativeLayout posChargesRl;

  @NonNull
  public final TextView posChargesTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText redeemPointsEt;

  @NonNull
  public final RelativeLayout redeemPointsLy;

  @NonNull
  public final TextView redeemPointsTv;

  @NonNull
  public final RelativeLayout redeemedPointsLayout;

  @NonNull
  public final TextView redemPoints;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout rlDeliveryCharges;

  @NonNull
  public final TextView subTotalTv;

  @NonNull
  public final TextView taxtv;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView totalItemsTv;

  @NonNull
  public final TextView totalItemsValueTv;

  @NonNull
  public final TextView tvItemTotal;

  @NonNull
  public final TextView txtT;

  private ActivityCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView availblePointsTv, @NonNull TextView availblePointsValueTv,
      @NonNull ImageView cardImg, @NonNull TextView cardTv, @NonNull CardView cardView7,
      @NonNull CardView cashCardView, @NonNull ImageView cashImg, @NonNull TextView cashTv,
      @NonNull CardView changeAddressLayout,
      @NonNull HeaderLayoutWithTitleBinding checkoutHeader, @NonNull TextView consumePointsTv,
      @NonNull TextView consumePointsValueTv, @NonNull CardView craditCardView,
      @NonNull CardView cvInvoice, @NonNull TextView deliveryChargesValueTv,
      @NonNull TextView deliverychargeTv, @NonNull TextView discountChargeLabel,
      @NonNull TextView discountTv, @NonNull EditText etNotes, @NonNull TextView grandTotalValueTv,
      @NonNull Guideline guideline9, @NonNull ImageView imageView11,
      @NonNull LinearLayout linearLayout10, @NonNull TextView placeOrderBtn,
      @NonNull RelativeLayout posChargesRl, @NonNull TextView posChargesTv,
      @NonNull ProgressBar progressBar, @NonNull EditText redeemPointsEt,
      @NonNull RelativeLayout redeemPointsLy, @NonNull TextView redeemPointsTv,
      @NonNull RelativeLayout redeemedPointsLayout, @NonNull TextView redemPoints,
      @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout rlDeliveryCharges,
      @NonNull TextView subTotalTv, @NonNull TextView taxtv, @NonNull TextView textView29,
      @NonNull TextView textView32, @NonNull TextView textView33, @NonNull TextView textView34,
      @NonNull TextView totalItemsTv, @NonNull TextView totalItemsValueTv,
      @NonNull TextView tvItemTotal, @NonNull TextView txtT) {
    this.rootView = rootView;
    this.availblePointsTv = availblePointsTv;
    this.availblePointsValueTv = availblePointsValueTv;
    this.cardImg = cardImg;
    this.cardTv = cardTv;
    this.cardView7 = cardView7;
    this.cashCardView = cashCardView;
    this.cashImg = cashImg;
    this.cashTv = cashTv;
    this.changeAddressLayout = changeAddressLayout;
    this.checkoutHeader = checkoutHeader;
    this.consumePointsTv = consumePointsTv;
    this.consumePointsValueTv = consumePointsValueTv;
    this.craditCardView = craditCardView;
    this.cvInvoice = cvInvoice;
    this.deliveryChargesValueTv = deliveryChargesValueTv;
    this.deliverychargeTv = deliverychargeTv;
    this.discountChargeLabel = discountChargeLabel;
    this.discountTv = discountTv;
    this.etNotes = etNotes;
    this.grandTotalValueTv = grandTotalValueTv;
    this.guideline9 = guideline9;
    this.imageView11 = imageView11;
    this.linearLayout10 = linearLayout10;
    this.placeOrderBtn = placeOrderBtn;
    this.posChargesRl = posChargesRl;
    this.posChargesTv = posChargesTv;
    this.progressBar = progressBar;
    this.redeemPointsEt = redeemPointsEt;
    this.redeemPointsLy = redeemPointsLy;
    this.redeemPointsTv = redeemPointsTv;
    this.redeemedPointsLayout = redeemedPointsLayout;
    this.redemPoints = redemPoints;
    this.relativeLayout2 = relativeLayout2;
    this.rlDeliveryCharges = rlDeliveryCharges;
    this.subTotalTv = subTotalTv;
    this.taxtv = taxtv;
    this.textView29 = textView29;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.totalItemsTv = totalItemsTv;
    this.totalItemsValueTv = totalItemsValueTv;
    this.tvItemTotal = tvItemTotal;
    this.txtT = txtT;
  }

  /**
   * Each call returns the same ConstraintLayout that bind received; no new view is created.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere and the layout_ attributes on
    // its root element get no parent to supply LayoutParams; the caller decides where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when attachToParent is true: with true,
    // LayoutInflater.inflate would return the parent instead of the inflated root, and bind needs
    // the root. A non-null parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_checkout, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent here throws
    // NullPointerException at addView before any binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw, so inflate either returns a complete binding or throws;
    // when attachToParent was true, the root has already been added to parent by the time that
    // happens.
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block gives every failed lookup one shared exit to the reporting code below;
    // control cannot fall off the end of the block because its last statement returns.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first in this
      // sequence is reported: if both cardTv and taxtv are absent, the message names cardTv.
      id = R.id.availblePointsTv;
      // findChildViewById searches the root's descendants but not the root itself. Its result is
      // cast to the declared type at assignment, so a view with this id but an unrelated class
      // fails with ClassCastException rather than the missing-view message.
      TextView availblePointsTv = ViewBindings.findChildViewById(rootView, id);
      if (availblePointsTv == null) {
        break missingId;
      }

      id = R.id.availblePointsValueTv;
      TextView availblePointsValueTv = ViewBindings.findChildViewById(rootView, id);
      if (availblePointsValueTv == null) {
        break missingId;
      }

      id = R.id.cardImg;
      ImageView cardImg = ViewBindings.findChildViewById(rootView, id);
      if (cardImg == null) {
        break missingId;
      }

      id = R.id.cardTv;
      TextView cardTv = ViewBindings.findChildViewById(rootView, id);
      if (cardTv == null) {
        break missingId;
      }

      id = R.id.cardView7;
      CardView cardView7 = ViewBindings.findChildViewById(rootView, id);
      if (cardView7 == null) {
        break missingId;
      }

      id = R.id.cashCardView;
      CardView cashCardView = ViewBindings.findChildViewById(rootView, id);
      if (cashCardView == null) {
        break missingId;
      }

      id = R.id.cashImg;
      ImageView cashImg = ViewBindings.findChildViewById(rootView, id);
      if (cashImg == null) {
        break missingId;
      }

      id = R.id.cashTv;
      TextView cashTv = ViewBindings.findChildViewById(rootView, id);
      if (cashTv == null) {
        break missingId;
      }

      id = R.id.changeAddressLayout;
      CardView changeAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeAddressLayout == null) {
        break missingId;
      }

      // The included header is first looked up as a plain View, so a missing include takes the
      // same missing-id path as every other view before anything tries to wrap it.
      id = R.id.checkoutHeader;
      View checkoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (checkoutHeader == null) {
        break missingId;
      }
      // The header's own child views are resolved by HeaderLayoutWithTitleBinding.bind inside the
      // included view, not here.
      HeaderLayoutWithTitleBinding binding_checkoutHeader = HeaderLayoutWithTitleBinding.bind(checkoutHeader);

      id = R.id.consumePointsTv;
      TextView consumePointsTv = ViewBindings.findChildViewById(rootView, id);
      if (consumePointsTv == null) {
        break missingId;
      }

      id = R.id.consumePointsValueTv;
      TextView consumePointsValueTv = ViewBindings.findChildViewById(rootView, id);
      if (consumePointsValueTv == null) {
        break missingId;
      }

      id = R.id.craditCardView;
      CardView craditCardView = ViewBindings.findChildViewById(rootView, id);
      if (craditCardView == null) {
        break missingId;
      }

      id = R.id.cvInvoice;
      CardView cvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (cvInvoice == null) {
        break missingId;
      }

      id = R.id.deliveryChargesValueTv;
      TextView deliveryChargesValueTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryChargesValueTv == null) {
        break missingId;
      }

      id = R.id.deliverycharge_tv;
      TextView deliverychargeTv = ViewBindings.findChildViewById(rootView, id);
      if (deliverychargeTv == null) {
        break missingId;
      }

      id = R.id.discount_charge_label;
      TextView discountChargeLabel = ViewBindings.findChildViewById(rootView, id);
      if (discountChargeLabel == null) {
        break missingId;
      }

      id = R.id.discountTv;
      TextView discountTv = ViewBindings.findChildViewById(rootView, id);
      if (discountTv == null) {
        break missingId;
      }

      id = R.id.et_notes;
      EditText etNotes = ViewBindings.findChildViewById(rootView, id);
      if (etNotes == null) {
        break missingId;
      }

      id = R.id.grandTotalValueTv;
      TextView grandTotalValueTv = ViewBindings.findChildViewById(rootView, id);
      if (grandTotalValueTv == null) {
        break missingId;
      }

      // A Guideline is a View too, so it is found and required in the same way even though it
      // draws nothing and only positions other views.
      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.placeOrderBtn;
      TextView placeOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderBtn == null) {
        break missingId;
      }

      id = R.id.pos_charges_rl;
      RelativeLayout posChargesRl = ViewBindings.findChildViewById(rootView, id);
      if (posChargesRl == null) {
        break missingId;
      }

      id = R.id.posChargesTv;
      TextView posChargesTv = ViewBindings.findChildViewById(rootView, id);
      if (posChargesTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.redeem_points_et;
      EditText redeemPointsEt = ViewBindings.findChildViewById(rootView, id);
      if (redeemPointsEt == null) {
        break missingId;
      }

      id = R.id.redeem_points_ly;
      RelativeLayout redeemPointsLy = ViewBindings.findChildViewById(rootView, id);
      if (redeemPointsLy == null) {
        break missingId;
      }

      id = R.id.redeemPointsTv;
      TextView redeemPointsTv = ViewBindings.findChildViewById(rootView, id);
      if (redeemPointsTv == null) {
        break missingId;
      }

      id = R.id.redeemedPointsLayout;
      RelativeLayout redeemedPointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (redeemedPointsLayout == null) {
        break missingId;
      }

      id = R.id.redemPoints;
      TextView redemPoints = ViewBindings.findChildViewById(rootView, id);
      if (redemPoints == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.rl_delivery_charges;
      RelativeLayout rlDeliveryCharges = ViewBindings.findChildViewById(rootView, id);
      if (rlDeliveryCharges == null) {
        break missingId;
      }

      id = R.id.subTotalTv;
      TextView subTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (subTotalTv == null) {
        break missingId;
      }

      id = R.id.taxtv;
      TextView taxtv = ViewBindings.findChildViewById(rootView, id);
      if (taxtv == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.total_items_tv;
      TextView totalItemsTv = ViewBindings.findChildViewById(rootView, id);
      if (totalItemsTv == null) {
        break missingId;
      }

      id = R.id.totalItemsValueTv;
      TextView totalItemsValueTv = ViewBindings.findChildViewById(rootView, id);
      if (totalItemsValueTv == null) {
        break missingId;
      }

      id = R.id.tv_item_total;
      TextView tvItemTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTotal == null) {
        break missingId;
      }

      id = R.id.txtT;
      TextView txtT = ViewBindings.findChildViewById(rootView, id);
      if (txtT == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root is cast to ConstraintLayout only
      // here, after the lookups, so a root of another class fails with ClassCastException, not
      // with the missing-view message.
      return new ActivityCheckoutBinding((ConstraintLayout) rootView, availblePointsTv,
          availblePointsValueTv, cardImg, cardTv, cardView7, cashCardView, cashImg, cashTv,
          changeAddressLayout, binding_checkoutHeader, consumePointsTv, consumePointsValueTv,
          craditCardView, cvInvoice, deliveryChargesValueTv, deliverychargeTv, discountChargeLabel,
          discountTv, etNotes, grandTotalValueTv, guideline9, imageView11, linearLayout10,
          placeOrderBtn, posChargesRl, posChargesTv, progressBar, redeemPointsEt, redeemPointsLy,
          redeemPointsTv, redeemedPointsLayout, redemPoints, relativeLayout2, rlDeliveryCharges,
          subTotalTv, taxtv, textView29, textView32, textView33, textView34, totalItemsTv,
          totalItemsValueTv, tvItemTotal, txtT);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null. The
    // resource name has the form package:type/entry, for example
    // "com.daldetro.GMart:id/cardTv" when cardTv is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in this class catches the exception, so it reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
