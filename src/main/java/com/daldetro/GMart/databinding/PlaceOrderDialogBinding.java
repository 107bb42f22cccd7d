/*
 * Binds the views of the place_order_dialog layout to typed, final fields so callers reach them
 * without repeated findViewById calls. Either inflate overload builds the view tree and hands its
 * top view to bind. bind looks up twenty-two required children by ID in a fixed order and passes
 * them to the private constructor. The result is all-or-nothing: bind either returns a binding
 * with every child field set or throws, naming the first ID it could not find. getRoot hands back
 * the top LinearLayout for the caller to attach or show.
 */
package com.daldetro.GMart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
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
 * Each instance belongs to the single view tree passed to bind, so a freshly inflated tree needs
 * its own binding.
 */
public final class PlaceOrderDialogBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value of getRoot; it is the same view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView availablePointsTv;

  @NonNull
  public final RelativeLayout cancelOrderDialogLayout;

  @NonNull
  public final TextView cancelOrderTv;

  @NonNull
  public final CardView cvInvoice;

  @NonNull
  public final TextView deliveryChargesTv;

  @NonNull
  public final TextView discontTv;

  @NonNull
  public final RelativeLayout discountContainer;

  @NonNull
  public final RelativeLayout discountLy;

  @NonNull
  public final TextView discountTotalChargesTv;

  @NonNull
  public final TextView itemTotalTv;

  @NonNull
  public final TextView maxRedeemPointsTv;

  @NonNull
  public final TextView placeOrderTv;

  @NonNull
  public final RelativeLayout posChargesRl;

  @NonNull
  public final TextView posChargesTv;

  @NonNull
  public final EditText redeemPointsEt;

  @NonNull
  public final RelativeLayout redeemPointsLy;

  @NonNull
  public final ConstraintLayout redeemPointsShowLy;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView totalChargesTv;

  @NonNull
  public final TextView totalPoints;

  @NonNull
  public final TextView totalTv;

  @NonNull
  public final TextView tvDeliveryMsg;

  /**
   * Private, so instances come only from bind; it stores the views without checks and relies on
   * bind having confirmed each one exists.
   */
  private PlaceOrderDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView availablePointsTv, @NonNull RelativeLayout cancelOrderDialogLayout,
      @NonNull TextView cancelOrderTv, @NonNull CardView cvInvoice,
      @NonNull TextView deliveryChargesTv, @NonNull TextView discontTv,
      @NonNull RelativeLayout discountContainer, @NonNull RelativeLayout discountLy,
      @NonNull TextView discountTotalChargesTv, @NonNull TextView itemTotalTv,
      @NonNull TextView maxRedeemPointsTv, @NonNull TextView placeOrderTv,
      @NonNull RelativeLayout posChargesRl, @NonNull TextView posChargesTv,
      @NonNull EditText redeemPointsEt, @NonNull RelativeLayout redeemPointsLy,
      @NonNull ConstraintLayout redeemPointsShowLy, @NonNull TextView textView4,
      @NonNull TextView totalChargesTv, @NonNull TextView totalPoints, @NonNull TextView totalTv,
      @NonNull TextView tvDeliveryMsg) {
    this.rootView = rootView;
    this.availablePointsTv = availablePointsTv;
    this.cancelOrderDialogLayout = cancelOrderDialogLayout;
    this.cancelOrderTv = cancelOrderTv;
    this.cvInvoice = cvInvoice;
    this.deliveryChargesTv = deliveryChargesTv;
    this.discontTv = discontTv;
    this.discountContainer = discountContainer;
    this.discountLy = discountLy;
    this.discountTotalChargesTv = discountTotalChargesTv;
    this.itemTotalTv = itemTotalTv;
    this.maxRedeemPointsTv = maxRedeemPointsTv;
    this.placeOrderTv = placeOrderTv;
    this.posChargesRl = posChargesRl;
    this.posChargesTv = posChargesTv;
    this.redeemPointsEt = redeemPointsEt;
    this.redeemPointsLy = redeemPointsLy;
    this.redeemPointsShowLy = redeemPointsShowLy;
    this.textView4 = textView4;
    this.totalChargesTv = totalChargesTv;
    this.totalPoints = totalPoints;
    this.totalTv = totalTv;
    this.tvDeliveryMsg = tvDeliveryMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is left unattached.
   */
  @NonNull
  public static PlaceOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout's own top view rather than the
    // parent; a given parent still supplies that view's layout params.
    View root = inflater.inflate(R.layout.place_order_dialog, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound the same way whether or not it was attached.
    return bind(root);
  }

  /**
   * Resolves every required child under rootView and wraps them in a new binding. Each step writes
   * its ID into id before searching, so when a lookup returns null, id still names the missing
   * view, and the views after it are never searched.
   */
  @NonNull
  public static PlaceOrderDialogBinding bind(@NonNull View rootView) {
    // A missing required view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.availablePointsTv;
      // findChildViewById searches below rootView, not rootView itself. The result is cast to the
      // local's type on assignment, so a view with the right ID but another class throws
      // ClassCastException instead of reaching the missing-view path.
      TextView availablePointsTv = ViewBindings.findChildViewById(rootView, id);
      if (availablePointsTv == null) {
        break missingId;
      }

      id = R.id.cancelOrderDialogLayout;
      RelativeLayout cancelOrderDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderDialogLayout == null) {
        break missingId;
      }

      id = R.id.cancel_order_tv;
      TextView cancelOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderTv == null) {
        break missingId;
      }

      id = R.id.cvInvoice;
      CardView cvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (cvInvoice == null) {
        break missingId;
      }

      id = R.id.delivery_charges_tv;
      TextView deliveryChargesTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryChargesTv == null) {
        break missingId;
      }

      id = R.id.discont_tv;
      TextView discontTv = ViewBindings.findChildViewById(rootView, id);
      if (discontTv == null) {
        break missingId;
      }

      id = R.id.discountContainer;
      RelativeLayout discountContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountContainer == null) {
        break missingId;
      }

      id = R.id.discount_ly;
      RelativeLayout discountLy = ViewBindings.findChildViewById(rootView, id);
      if (discountLy == null) {
        break missingId;
      }

      id = R.id.discount_total_charges_tv;
      TextView discountTotalChargesTv = ViewBindings.findChildViewById(rootView, id);
      if (discountTotalChargesTv == null) {
        break missingId;
      }

      id = R.id.item_total_tv;
      TextView itemTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTotalTv == null) {
        break missingId;
      }

      id = R.id.max_redeem_points_tv;
      TextView maxRedeemPointsTv = ViewBindings.findChildViewById(rootView, id);
      if (maxRedeemPointsTv == null) {
        break missingId;
      }

      id = R.id.place_order_tv;
      TextView placeOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderTv == null) {
        break missingId;
      }

      id = R.id.pos_charges_rl;
      RelativeLayout posChargesRl = ViewBindings.findChildViewById(rootView, id);
      if (posChargesRl == null) {
        break missingId;
      }

      id = R.id.pos_charges_tv;
      TextView posChargesTv = ViewBindings.findChildViewById(rootView, id);
      if (posChargesTv == null) {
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

      id = R.id.redeem_points_show_ly;
      ConstraintLayout redeemPointsShowLy = ViewBindings.findChildViewById(rootView, id);
      if (redeemPointsShowLy == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.total_charges_tv;
      TextView totalChargesTv = ViewBindings.findChildViewById(rootView, id);
      if (totalChargesTv == null) {
        break missingId;
      }

      id = R.id.totalPoints;
      TextView totalPoints = ViewBindings.findChildViewById(rootView, id);
      if (totalPoints == null) {
        break missingId;
      }

      id = R.id.total_tv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      id = R.id.tv_delivery_msg;
      TextView tvDeliveryMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryMsg == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeed; the root cast throws ClassCastException
      // if the layout's top view is not a LinearLayout.
      return new PlaceOrderDialogBinding((LinearLayout) rootView, availablePointsTv,
          cancelOrderDialogLayout, cancelOrderTv, cvInvoice, deliveryChargesTv, discontTv,
          discountContainer, discountLy, discountTotalChargesTv, itemTotalTv, maxRedeemPointsTv,
          placeOrderTv, posChargesRl, posChargesTv, redeemPointsEt, redeemPointsLy,
          redeemPointsShowLy, textView4, totalChargesTv, totalPoints, totalTv, tvDeliveryMsg);
    }
    // Example: if the layout lacks pos_charges_tv, the thirteen lookups before it succeed and id
    // is left as R.id.pos_charges_tv. getResourceName then yields the full name in
    // package:id/pos_charges_tv form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so a broken layout fails before any caller can touch an absent view
    // through this binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
