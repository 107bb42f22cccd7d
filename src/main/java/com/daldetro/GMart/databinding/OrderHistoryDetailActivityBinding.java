/*
 * Gives typed access to the views of the order_history_detail_activity layout, so callers need no
 * findViewById calls or casts. An instance comes from one of the two inflate methods or from bind
 * on an already inflated tree, and both inflate methods end in bind. bind looks up each required
 * child by ID in a fixed order and wraps the included header in its own binding. It then passes
 * every view to the private constructor, which stores them in final public fields. If any ID is
 * absent, bind stops at that ID and throws rather than return a partly filled binding.
 */
package com.daldetro.GMart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldetro.GMart.R;

/**
 * A view binding for {@link RelativeLayout} that contains a root view for the given layout file.
 * Bindings for view IDs defined in the layout file are provided through the fields
 * of this class.
 */
public final class OrderHistoryDetailActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot; mainRootll refers to this same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included header, so the header's own child views are reached through
   * its fields rather than through a plain View.
   */
  @NonNull
  public final HeaderLayoutWithTitleBinding cartHeader;

  @NonNull
  public final LinearLayout checkOutTotalLayout;

  @NonNull
  public final TextView deliveryChargesValueTv;

  @NonNull
  public final TextView deliverychargeTv;

  @NonNull
  public final TextView discountChargeLabel;

  @NonNull
  public final TextView discountTv;

  @NonNull
  public final TextView grandTotalTv;

  @NonNull
  public final TextView grandTotalValue;

  @NonNull
  public final SwipeRefreshLayout idPullToRefresh;

  @NonNull
  public final RelativeLayout idllMainData;

  /**
   * Not looked up as a child: bind assigns it by casting the root itself, so it is always the same
   * RelativeLayout that getRoot returns.
   */
  @NonNull
  public final RelativeLayout mainRootll;

  @NonNull
  public final TextView orderAddress;

  @NonNull
  public final TextView orderAddressTv;

  @NonNull
  public final TextView orderAgainBtn;

  @NonNull
  public final LinearLayout orderAgainLy;

  @NonNull
  public final TextView orderDateTv;

  @NonNull
  public final TextView orderDateVal;

  /**
   * Only the RecyclerView is bound here; bind sets no adapter or layout manager on it, so callers
   * must supply both.
   */
  @NonNull
  public final RecyclerView orderListViewRV;

  @NonNull
  public final TextView orderNoTv;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderStatusTv;

  @NonNull
  public final TextView placeOrderBtn;

  @NonNull
  public final RelativeLayout posChargesRl;

  @NonNull
  public final TextView posChargesTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout rateUsLayout;

  @NonNull
  public final TextView ratingTv;

  /**
   * Typed as a RatingBar, not a TextView, because bind looks this ID up with that type.
   */
  @NonNull
  public final RatingBar ratingValueTv;

  /**
   * A ConstraintLayout, unlike the RelativeLayout and LinearLayout containers around it, so its
   * children are positioned by constraints.
   */
  @NonNull
  public final ConstraintLayout ratingll;

  @NonNull
  public final TextView redeemPointsTv;

  @NonNull
  public final RelativeLayout redeemedPointsLayout;

  @NonNull
  public final TextView redemPoints;

  @NonNull
  public final RelativeLayout rlDeliveryCharges;

  @NonNull
  public final RelativeLayout rlSpecialDeliveryCharges;

  @NonNull
  public final TextView specialDeliveryChargesValueTv;

  @NonNull
  public final TextView specialDeliverychargeTv;

  @NonNull
  public final TextView subtotalValueTv;

  @NonNull
  public final RelativeLayout subtotatalLayout;

  /**
   * Bound only as a View, so a caller that needs a subclass must cast it.
   */
  @NonNull
  public final View view2;

  private OrderHistoryDetailActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull HeaderLayoutWithTitleBinding cartHeader,
      @NonNull LinearLayout checkOutTotalLayout, @NonNull TextView deliveryChargesValueTv,
      @NonNull TextView deliverychargeTv, @NonNull TextView discountChargeLabel,
      @NonNull TextView discountTv, @NonNull TextView grandTotalTv,
      @NonNull TextView grandTotalValue, @NonNull SwipeRefreshLayout idPullToRefresh,
      @NonNull RelativeLayout idllMainData, @NonNull RelativeLayout mainRootll,
      @NonNull TextView orderAddress, @NonNull TextView orderAddressTv,
      @NonNull TextView orderAgainBtn, @NonNull LinearLayout orderAgainLy,
      @NonNull TextView orderDateTv, @NonNull TextView orderDateVal,
      @NonNull RecyclerView orderListViewRV, @NonNull TextView orderNoTv,
      @NonNull TextView orderNumber, @NonNull TextView orderStatusTv,
      @NonNull TextView placeOrderBtn, @NonNull RelativeLayout posChargesRl,
      @NonNull TextView posChargesTv, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout rateUsLayout, @NonNull TextView ratingTv,
      @NonNull RatingBar ratingValueTv, @NonNull ConstraintLayout ratingll,
      @NonNull TextView redeemPointsTv, @NonNull RelativeLayout redeemedPointsLayout,
      @NonNull TextView redemPoints, @NonNull RelativeLayout rlDeliveryCharges,
      @NonNull RelativeLayout rlSpecialDeliveryCharges,
      @NonNull TextView specialDeliveryChargesValueTv,
      @NonNull TextView specialDeliverychargeTv, @NonNull TextView subtotalValueTv,
      @NonNull RelativeLayout subtotatalLayout, @NonNull View view2) {
    // Plain stores with no checks of their own, since all validation happened in bind before this
    // call.
    this.rootView = rootView;
    this.cartHeader = cartHeader;
    this.checkOutTotalLayout = checkOutTotalLayout;
    this.deliveryChargesValueTv = deliveryChargesValueTv;
    this.deliverychargeTv = deliverychargeTv;
    this.discountChargeLabel = discountChargeLabel;
    this.discountTv = discountTv;
    this.grandTotalTv = grandTotalTv;
    this.grandTotalValue = grandTotalValue;
    this.idPullToRefresh = idPullToRefresh;
    this.idllMainData = idllMainData;
    this.mainRootll = mainRootll;
    this.orderAddress = orderAddress;
    this.orderAddressTv = orderAddressTv;
    this.orderAgainBtn = orderAgainBtn;
    this.orderAgainLy = orderAgainLy;
    this.orderDateTv = orderDateTv;
    this.orderDateVal = orderDateVal;
    this.orderListViewRV = orderListViewRV;
    this.orderNoTv = orderNoTv;
    this.orderNumber = orderNumber;
    this.orderStatusTv = orderStatusTv;
    this.placeOrderBtn = placeOrderBtn;
    this.posChargesRl = posChargesRl;
    this.posChargesTv = posChargesTv;
    this.progressBar = progressBar;
    this.rateUsLayout = rateUsLayout;
    this.ratingTv = ratingTv;
    this.ratingValueTv = ratingValueTv;
    this.ratingll = ratingll;
    this.redeemPointsTv = redeemPointsTv;
    this.redeemedPointsLayout = redeemedPointsLayout;
    this.redemPoints = redemPoints;
    this.rlDeliveryCharges = rlDeliveryCharges;
    this.rlSpecialDeliveryCharges = rlSpecialDeliveryCharges;
    this.specialDeliveryChargesValueTv = specialDeliveryChargesValueTv;
    this.specialDeliverychargeTv = specialDeliverychargeTv;
    this.subtotalValueTv = subtotalValueTv;
    this.subtotatalLayout = subtotatalLayout;
    this.view2 = view2;
  }

  /**
   * The RelativeLayout return type narrows ViewBinding's View, so callers can use the root as a
   * RelativeLayout without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderHistoryDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_* attributes are not applied; attachToParent must then be false, since there is
    // nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderHistoryDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always attachToRoot false: the parent lets the inflater build fitting
    // LayoutParams for the root, while attaching is left to the addView below. With attachToRoot
    // true, inflate would return the parent rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.order_history_detail_activity, parent, false);
    // attachToParent true with a null parent reaches addView on null and throws
    // NullPointerException, so true must always come with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths finish here, so a layout that lacks any required ID fails during
    // inflation with the exception bind throws.
    return bind(root);
  }

  /**
   * Accepts any inflated tree whose root is a RelativeLayout. A missing required ID throws
   * NullPointerException, and a root of another type throws ClassCastException at the final cast.
   */
  @NonNull
  public static OrderHistoryDetailActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.cartHeader;
      // Each lookup searches below rootView for the ID. If the view found under an ID has another
      // class than the declared local type, the assignment fails with ClassCastException.
      View cartHeader = ViewBindings.findChildViewById(rootView, id);
      if (cartHeader == null) {
        break missingId;
      }
      // The header view is handed to its own binding's bind before any later ID is checked, so any
      // failure inside the header surfaces ahead of the checks below.
      HeaderLayoutWithTitleBinding binding_cartHeader = HeaderLayoutWithTitleBinding.bind(cartHeader);

      // The order of these checks only decides which ID is reported when several are absent; the
      // first missing one in this sequence wins.
      id = R.id.checkOutTotalLayout;
      LinearLayout checkOutTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkOutTotalLayout == null) {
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

      id = R.id.grandTotalTv;
      TextView grandTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (grandTotalTv == null) {
        break missingId;
      }

      id = R.id.grandTotalValue;
      TextView grandTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (grandTotalValue == null) {
        break missingId;
      }

      id = R.id.idPullToRefresh;
      SwipeRefreshLayout idPullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (idPullToRefresh == null) {
        break missingId;
      }

      id = R.id.idllMainData;
      RelativeLayout idllMainData = ViewBindings.findChildViewById(rootView, id);
      if (idllMainData == null) {
        break missingId;
      }

      // Needs no lookup and can never break out of the block, so id still holds R.id.idllMainData
      // at this point.
      RelativeLayout mainRootll = (RelativeLayout) rootView;

      id = R.id.orderAddress;
      TextView orderAddress = ViewBindings.findChildViewById(rootView, id);
      if (orderAddress == null) {
        break missingId;
      }

      id = R.id.orderAddressTv;
      TextView orderAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (orderAddressTv == null) {
        break missingId;
      }

      id = R.id.orderAgainBtn;
      TextView orderAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderAgainBtn == null) {
        break missingId;
      }

      id = R.id.orderAgainLy;
      LinearLayout orderAgainLy = ViewBindings.findChildViewById(rootView, id);
      if (orderAgainLy == null) {
        break missingId;
      }

      id = R.id.orderDateTv;
      TextView orderDateTv = ViewBindings.findChildViewById(rootView, id);
      if (orderDateTv == null) {
        break missingId;
      }

      id = R.id.orderDateVal;
      TextView orderDateVal = ViewBindings.findChildViewById(rootView, id);
      if (orderDateVal == null) {
        break missingId;
      }

      id = R.id.orderListViewRV;
      RecyclerView orderListViewRV = ViewBindings.findChildViewById(rootView, id);
      if (orderListViewRV == null) {
        break missingId;
      }

      id = R.id.orderNoTv;
      TextView orderNoTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNoTv == null) {
        break missingId;
      }

      id = R.id.orderNumber;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.orderStatusTv;
      TextView orderStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTv == null) {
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

      id = R.id.rateUsLayout;
      LinearLayout rateUsLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateUsLayout == null) {
        break missingId;
      }

      id = R.id.ratingTv;
      TextView ratingTv = ViewBindings.findChildViewById(rootView, id);
      if (ratingTv == null) {
        break missingId;
      }

      id = R.id.ratingValueTv;
      // Looked up with the RatingBar type, matching the field it fills.
      RatingBar ratingValueTv = ViewBindings.findChildViewById(rootView, id);
      if (ratingValueTv == null) {
        break missingId;
      }

      id = R.id.ratingll;
      // The ConstraintLayout type here must match the field's declared type, or the constructor
      // call below would not accept it.
      ConstraintLayout ratingll = ViewBindings.findChildViewById(rootView, id);
      if (ratingll == null) {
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

      id = R.id.rl_delivery_charges;
      RelativeLayout rlDeliveryCharges = ViewBindings.findChildViewById(rootView, id);
      if (rlDeliveryCharges == null) {
        break missingId;
      }

      id = R.id.rl_special_delivery_charges;
      RelativeLayout rlSpecialDeliveryCharges = ViewBindings.findChildViewById(rootView, id);
      if (rlSpecialDeliveryCharges == null) {
        break missingId;
      }

      id = R.id.specialDeliveryChargesValueTv;
      TextView specialDeliveryChargesValueTv = ViewBindings.findChildViewById(rootView, id);
      if (specialDeliveryChargesValueTv == null) {
        break missingId;
      }

      id = R.id.specialDeliverycharge_tv;
      TextView specialDeliverychargeTv = ViewBindings.findChildViewById(rootView, id);
      if (specialDeliverychargeTv == null) {
        break missingId;
      }

      id = R.id.subtotalValueTv;
      TextView subtotalValueTv = ViewBindings.findChildViewById(rootView, id);
      if (subtotalValueTv == null) {
        break missingId;
      }

      id = R.id.subtotatalLayout;
      RelativeLayout subtotatalLayout = ViewBindings.findChildViewById(rootView, id);
      if (subtotatalLayout == null) {
        break missingId;
      }

      id = R.id.view2;
      // Last check; once it passes, every required view is known to be non-null.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again here, so both rootView
      // and mainRootll end up holding the same object.
      return new OrderHistoryDetailActivityBinding((RelativeLayout) rootView, binding_cartHeader,
          checkOutTotalLayout, deliveryChargesValueTv, deliverychargeTv, discountChargeLabel,
          discountTv, grandTotalTv, grandTotalValue, idPullToRefresh, idllMainData, mainRootll,
          orderAddress, orderAddressTv, orderAgainBtn, orderAgainLy, orderDateTv, orderDateVal,
          orderListViewRV, orderNoTv, orderNumber, orderStatusTv, placeOrderBtn, posChargesRl,
          posChargesTv, progressBar, rateUsLayout, ratingTv, ratingValueTv, ratingll, redeemPointsTv,
          redeemedPointsLayout, redemPoints, rlDeliveryCharges, rlSpecialDeliveryCharges,
          specialDeliveryChargesValueTv, specialDeliverychargeTv, subtotalValueTv, subtotatalLayout,
          view2);
    }
    // Turns the ID left by the failing step into a resource name. If orderAddress were missing, id
    // holds R.id.orderAddress and the name takes the form package:id/orderAddress.
    String missingId = rootView.getResources().getResourceName(id);
    // The message would then read Missing required view with ID: followed by that
    // package:id/orderAddress name, pointing straight at the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
