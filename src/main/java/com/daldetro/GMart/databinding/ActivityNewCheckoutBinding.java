/*
 * Holds typed references to every view in the checkout screen layout,
 * R.layout.activity_new_checkout, so callers can reach them without repeated id lookups. Callers
 * start with one of the inflate overloads, which inflate the layout and pass its root to bind, or
 * they call bind directly on a view they already inflated. bind looks up each required child by id
 * in a fixed order. Only when every lookup succeeds does it hand the whole set to the private
 * constructor, which stores them in final fields. The first id that cannot be found stops the
 * lookups and is reported in a NullPointerException, so a returned instance never holds a null
 * view. The root LinearLayout is kept twice, as the private rootView returned by getRoot and as
 * the public field mainRootll.
 */
package com.daldetro.GMart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldetro.GMart.R;
import com.daldetro.GMart.utils.custom_views.NoDoubleClickTextView;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Instances are immutable: the class is final, its constructor is private and every field is
 * final. Instances therefore come only from bind, called directly or through inflate, and each
 * field is set exactly once. Implementing ViewBinding obliges the class to expose its top-level
 * view through getRoot.
 */
public final class ActivityNewCheckoutBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout. It is kept private and exposed only through getRoot. It
   * holds the same object as the public mainRootll field, because bind passes the cast rootView
   * for both constructor arguments.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final LinearLayout availDiscountLayout;

  @NonNull
  public final TextView availLoaylityTv;

  @NonNull
  public final LinearLayout availLoyalPointsLayout;

  @NonNull
  public final ImageView availLoyalityIv;

  /**
   * The declared type is the contract with the layout. bind's lookup returns a generic View type
   * that is narrowed on assignment. If the view under this id has a different class, bind fails
   * with a ClassCastException at that line rather than with the missing-id exception.
   */
  @NonNull
  public final RadioButton availLoyalityRdBtn;

  @NonNull
  public final TextView availablePointsTv;

  @NonNull
  public final CardView backBtn;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView cardIv;

  @NonNull
  public final LinearLayout cardMethodLayout;

  @NonNull
  public final TextView cardMethodTV;

  @NonNull
  public final RadioButton cardRdBtn;

  @NonNull
  public final ImageView cashIv;

  @NonNull
  public final LinearLayout cashMethodLayout;

  @NonNull
  public final TextView cashMethodTV;

  @NonNull
  public final RadioButton cashRdBtn;

  @NonNull
  public final LinearLayout changeAddressLayout;

  @NonNull
  public final TextView changeAddressTv;

  @NonNull
  public final LinearLayout checkOutTotalLayout;

  @NonNull
  public final LinearLayout checkoutLayout;

  @NonNull
  public final TextView deliveryAddressTv;

  @NonNull
  public final TextView deliveryChargesValueTv;

  /**
   * Looked up in bind with R.id.deliverycharge_tv. The field name is the camel-case form of that
   * underscored id, so searching the layout for the field name finds nothing.
   */
  @NonNull
  public final TextView deliverychargeTv;

  @NonNull
  public final LinearLayout disableLoyalityLayout;

  @NonNull
  public final RadioButton disableLoyalityRdBtn;

  @NonNull
  public final TextView discountChargeLabel;

  @NonNull
  public final TextView discountTv;

  /**
   * Typed as SwitchButton from the com.kyleduo.switchbutton library, not a platform widget. The
   * layout must declare that class under this id for the typed assignment in bind to succeed.
   */
  @NonNull
  public final SwitchButton enableLoyalityPointsSw;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final TextView gourmetProductsTv;

  @NonNull
  public final TextView gourmetTotalTv;

  @NonNull
  public final TextView grandTotalValueTv;

  @NonNull
  public final TextView headerTitleTv;

  @NonNull
  public final TextView homeDeliveryTv;

  @NonNull
  public final TextView insufficientPointsTv;

  @NonNull
  public final TextView invalidPointsTv;

  @NonNull
  public final LinearLayout llDiscountParent;

  /**
   * A CardView, like backBtn. The field's type decides what bind expects, whatever the name
   * suggests.
   */
  @NonNull
  public final CardView locationLayout;

  /**
   * Not found by id: bind assigns the root view itself to this field. It and getRoot() therefore
   * return the same LinearLayout, and a change made through either one is seen through both.
   */
  @NonNull
  public final LinearLayout mainRootll;

  @NonNull
  public final TextView nonGourmetProductsTv;

  @NonNull
  public final TextView nonGourmetTotalTv;

  @NonNull
  public final LinearLayout notesLayout;

  @NonNull
  public final TextView orderNumberTv;

  @NonNull
  public final ImageView payFullAmountIv;

  @NonNull
  public final TextView payFullAmountTv;

  @NonNull
  public final LinearLayout paymentMethodsLayout;

  /**
   * NoDoubleClickTextView is an app class from utils.custom_views, and its click handling is
   * defined there. This binding only guarantees that a view of that type exists under
   * R.id.placeOrderBtn.
   */
  @NonNull
  public final NoDoubleClickTextView placeOrderBtn;

  @NonNull
  public final LinearLayout pointsCriteriaLayout;

  @NonNull
  public final LinearLayout pointsLayout;

  @NonNull
  public final LinearLayout pointsMessageLayout;

  @NonNull
  public final LinearLayout posChargesRl;

  @NonNull
  public final TextView posChargesTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText redeemPointsEt;

  @NonNull
  public final LinearLayout redeemPointsLayout;

  @NonNull
  public final TextView redeemPointsTv;

  @NonNull
  public final LinearLayout redeemedPointsLayout;

  @NonNull
  public final TextView redemPoints;

  @NonNull
  public final LinearLayout rlDeliveryCharges;

  @NonNull
  public final LinearLayout rlSpecialDeliveryCharges;

  @NonNull
  public final TextView specialDeliveryChargesValueTv;

  @NonNull
  public final TextView specialDeliverychargeTV;

  @NonNull
  public final TextView subTotalTv;

  @NonNull
  public final ImageView takeAwayIv;

  @NonNull
  public final LinearLayout takeAwayMethodLayout;

  @NonNull
  public final TextView takeAwayMethodTV;

  @NonNull
  public final RadioButton takeAwayRdBtn;

  @NonNull
  public final TextView taxtv;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * The only ConstraintLayout field; every other container field is a LinearLayout or a CardView.
   * The layout must use that exact class here, or bind throws a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout topbarLayout;

  @NonNull
  public final LinearLayout totalDiscountLy;

  @NonNull
  public final TextView totalItemsDiscountTv;

  @NonNull
  public final TextView totalItemsTv;

  @NonNull
  public final TextView totalItemsValueTv;

  @NonNull
  public final LinearLayout totalLayout;

  @NonNull
  public final TextView tvItemTotal;

  @NonNull
  public final TextView txtT;

  @NonNull
  public final TextView wordCountTv;

  /**
   * Private, so bind is the sole caller. It takes the root first, then one argument per view in
   * the same alphabetical order as the fields. Dozens of parameters share a type, such as TextView
   * or LinearLayout. Passing two same-typed arguments in swapped order would still compile and
   * would silently bind the wrong views, so bind's call must keep this order exactly.
   */
  private ActivityNewCheckoutBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTv,
      @NonNull LinearLayout availDiscountLayout, @NonNull TextView availLoaylityTv,
      @NonNull LinearLayout availLoyalPointsLayout, @NonNull ImageView availLoyalityIv,
      @NonNull RadioButton availLoyalityRdBtn, @NonNull TextView availablePointsTv,
      @NonNull CardView backBtn, @NonNull ImageView backIv, @NonNull ImageView cardIv,
      @NonNull LinearLayout cardMethodLayout, @NonNull TextView cardMethodTV,
      @NonNull RadioButton cardRdBtn, @NonNull ImageView cashIv,
      @NonNull LinearLayout cashMethodLayout, @NonNull TextView cashMethodTV,
      @NonNull RadioButton cashRdBtn, @NonNull LinearLayout changeAddressLayout,
      @NonNull TextView changeAddressTv, @NonNull LinearLayout checkOutTotalLayout,
      @NonNull LinearLayout checkoutLayout, @NonNull TextView deliveryAddressTv,
      @NonNull TextView deliveryChargesValueTv, @NonNull TextView deliverychargeTv,
      @NonNull LinearLayout disableLoyalityLayout, @NonNull RadioButton disableLoyalityRdBtn,
      @NonNull TextView discountChargeLabel, @NonNull TextView discountTv,
      @NonNull SwitchButton enableLoyalityPointsSw, @NonNull EditText etNotes,
      @NonNull TextView gourmetProductsTv, @NonNull TextView gourmetTotalTv,
      @NonNull TextView grandTotalValueTv, @NonNull TextView headerTitleTv,
      @NonNull TextView homeDeliveryTv, @NonNull TextView insufficientPointsTv,
      @NonNull TextView invalidPointsTv, @NonNull LinearLayout llDiscountParent,
      @NonNull CardView locationLayout, @NonNull LinearLayout mainRootll,
      @NonNull TextView nonGourmetProductsTv, @NonNull TextView nonGourmetTotalTv,
      @NonNull LinearLayout notesLayout, @NonNull TextView orderNumberTv,
      @NonNull ImageView payFullAmountIv, @NonNull TextView payFullAmountTv,
      @NonNull LinearLayout paymentMethodsLayout, @NonNull NoDoubleClickTextView placeOrderBtn,
      @NonNull LinearLayout pointsCriteriaLayout, @NonNull LinearLayout pointsLayout,
      @NonNull LinearLayout pointsMessageLayout, @NonNull LinearLayout posChargesRl,
      @NonNull TextView posChargesTv, @NonNull ProgressBar progressBar,
      @NonNull EditText redeemPointsEt, @NonNull LinearLayout redeemPointsLayout,
      @NonNull TextView redeemPointsTv, @NonNull LinearLayout redeemedPointsLayout,
      @NonNull TextView redemPoints, @NonNull LinearLayout rlDeliveryCharges,
      @NonNull LinearLayout rlSpecialDeliveryCharges,
      @NonNull TextView specialDeliveryChargesValueTv, @NonNull TextView specialDeliverychargeTV,
      @NonNull TextView subTotalTv, @NonNull ImageView takeAwayIv,
      @NonNull LinearLayout takeAwayMethodLayout, @NonNull TextView takeAwayMethodTV,
      @NonNull RadioButton takeAwayRdBtn, @NonNull TextView taxtv, @NonNull LinearLayout topLayout,
      @NonNull ConstraintLayout topbarLayout, @NonNull LinearLayout totalDiscountLy,
      @NonNull TextView totalItemsDiscountTv, @NonNull TextView totalItemsTv,
      @NonNull TextView totalItemsValueTv, @NonNull LinearLayout totalLayout,
      @NonNull TextView tvItemTotal, @NonNull TextView txtT, @NonNull TextView wordCountTv) {
    // Plain assignments with no null checks. The constructor relies on bind having stopped before
    // construction if any view was missing.
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.availDiscountLayout = availDiscountLayout;
    this.availLoaylityTv = availLoaylityTv;
    this.availLoyalPointsLayout = availLoyalPointsLayout;
    this.availLoyalityIv = availLoyalityIv;
    this.availLoyalityRdBtn = availLoyalityRdBtn;
    this.availablePointsTv = availablePointsTv;
    this.backBtn = backBtn;
    this.backIv = backIv;
    this.cardIv = cardIv;
    this.cardMethodLayout = cardMethodLayout;
    this.cardMethodTV = cardMethodTV;
    this.cardRdBtn = cardRdBtn;
    this.cashIv = cashIv;
    this.cashMethodLayout = cashMethodLayout;
    this.cashMethodTV = cashMethodTV;
    this.cashRdBtn = cashRdBtn;
    this.changeAddressLayout = changeAddressLayout;
    this.changeAddressTv = changeAddressTv;
    this.checkOutTotalLayout = checkOutTotalLayout;
    this.checkoutLayout = checkoutLayout;
    this.deliveryAddressTv = deliveryAddressTv;
    this.deliveryChargesValueTv = deliveryChargesValueTv;
    this.deliverychargeTv = deliverychargeTv;
    this.disableLoyalityLayout = disableLoyalityLayout;
    this.disableLoyalityRdBtn = disableLoyalityRdBtn;
    this.discountChargeLabel = discountChargeLabel;
    this.discountTv = discountTv;
    this.enableLoyalityPointsSw = enableLoyalityPointsSw;
    this.etNotes = etNotes;
    this.gourmetProductsTv = gourmetProductsTv;
    this.gourmetTotalTv = gourmetTotalTv;
    this.grandTotalValueTv = grandTotalValueTv;
    this.headerTitleTv = headerTitleTv;
    this.homeDeliveryTv = homeDeliveryTv;
    this.insufficientPointsTv = insufficientPointsTv;
    this.invalidPointsTv = invalidPointsTv;
    this.llDiscountParent = llDiscountParent;
    this.locationLayout = locationLayout;
    // Receives the same object as rootView, assigned above.
    this.mainRootll = mainRootll;
    this.nonGourmetProductsTv = nonGourmetProductsTv;
    this.nonGourmetTotalTv = nonGourmetTotalTv;
    this.notesLayout = notesLayout;
    this.orderNumberTv = orderNumberTv;
    this.payFullAmountIv = payFullAmountIv;
    this.payFullAmountTv = payFullAmountTv;
    this.paymentMethodsLayout = paymentMethodsLayout;
    this.placeOrderBtn = placeOrderBtn;
    this.pointsCriteriaLayout = pointsCriteriaLayout;
    this.pointsLayout = pointsLayout;
    this.pointsMessageLayout = pointsMessageLayout;
    this.posChargesRl = posChargesRl;
    this.posChargesTv = posChargesTv;
    this.progressBar = progressBar;
    this.redeemPointsEt = redeemPointsEt;
    this.redeemPointsLayout = redeemPointsLayout;
    this.redeemPointsTv = redeemPointsTv;
    this.redeemedPointsLayout = redeemedPointsLayout;
    this.redemPoints = redemPoints;
    this.rlDeliveryCharges = rlDeliveryCharges;
    this.rlSpecialDeliveryCharges = rlSpecialDeliveryCharges;
    this.specialDeliveryChargesValueTv = specialDeliveryChargesValueTv;
    this.specialDeliverychargeTV = specialDeliverychargeTV;
    this.subTotalTv = subTotalTv;
    this.takeAwayIv = takeAwayIv;
    this.takeAwayMethodLayout = takeAwayMethodLayout;
    this.takeAwayMethodTV = takeAwayMethodTV;
    this.takeAwayRdBtn = takeAwayRdBtn;
    this.taxtv = taxtv;
    this.topLayout = topLayout;
    this.topbarLayout = topbarLayout;
    this.totalDiscountLy = totalDiscountLy;
    this.totalItemsDiscountTv = totalItemsDiscountTv;
    this.totalItemsTv = totalItemsTv;
    this.totalItemsValueTv = totalItemsValueTv;
    this.totalLayout = totalLayout;
    this.tvItemTotal = tvItemTotal;
    this.txtT = txtT;
    this.wordCountTv = wordCountTv;
  }

  /**
   * The return type is narrowed from View to LinearLayout through a covariant override of
   * ViewBinding.getRoot. Callers therefore get the concrete root type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for callers with no parent. It delegates with a null parent and attachToParent false.
   * With no parent, LayoutInflater ignores the root element's layout_ attributes, because it has
   * no parent type to build layout params from.
   */
  @NonNull
  public static ActivityNewCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null. Otherwise parent.addView
   * throws a NullPointerException after the layout has already been inflated. When attachToParent
   * is false, parent may be null and is used only during inflation.
   */
  @NonNull
  public static ActivityNewCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when the caller asked to attach. With attachToRoot
    // true, LayoutInflater.inflate returns the parent instead of the inflated root, and bind would
    // then search the wrong view. Passing parent here still lets the inflater create layout params
    // for the root that match the parent's type.
    View root = inflater.inflate(R.layout.activity_new_checkout, parent, false);
    // Attaching is done by hand after inflation. addView keeps the layout params assigned during
    // inflation, so the result matches what inflating with attachToRoot true would have produced.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a required view is missing, the exception propagates while
    // the root stays added to parent.
    return bind(root);
  }

  /**
   * Usable on a view inflated elsewhere. Preconditions: rootView must be a LinearLayout, because
   * it is cast for mainRootll and for the constructor's first argument. Every id looked up below
   * must also exist somewhere beneath it.
   */
  @NonNull
  public static ActivityNewCheckoutBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup. It is declared outside the labeled block so the code
    // after the block can still read it and report which view was missing.
    int id;
    // Labeled block: any null lookup executes break missingId, which skips the return and falls
    // through to the exception. The only normal exit is the return at the end of the block.
    // Example: if addressTv and availDiscountLayout are found but availLoaylityTv is not, id
    // equals R.id.availLoaylityTv when the break runs, and the exception message names that id.
    missingId: {
      id = R.id.addressTv;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // but not rootView itself. An id placed only on the root would never satisfy these lookups.
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.availDiscountLayout;
      LinearLayout availDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (availDiscountLayout == null) {
        break missingId;
      }

      id = R.id.availLoaylityTv;
      TextView availLoaylityTv = ViewBindings.findChildViewById(rootView, id);
      if (availLoaylityTv == null) {
        break missingId;
      }

      id = R.id.availLoyalPointsLayout;
      LinearLayout availLoyalPointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (availLoyalPointsLayout == null) {
        break missingId;
      }

      id = R.id.availLoyalityIv;
      ImageView availLoyalityIv = ViewBindings.findChildViewById(rootView, id);
      if (availLoyalityIv == null) {
        break missingId;
      }

      id = R.id.availLoyalityRdBtn;
      RadioButton availLoyalityRdBtn = ViewBindings.findChildViewById(rootView, id);
      if (availLoyalityRdBtn == null) {
        break missingId;
      }

      id = R.id.availablePointsTv;
      TextView availablePointsTv = ViewBindings.findChildViewById(rootView, id);
      if (availablePointsTv == null) {
        break missingId;
      }

      id = R.id.backBtn;
      CardView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.cardIv;
      ImageView cardIv = ViewBindings.findChildViewById(rootView, id);
      if (cardIv == null) {
        break missingId;
      }

      id = R.id.cardMethodLayout;
      LinearLayout cardMethodLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardMethodLayout == null) {
        break missingId;
      }

      id = R.id.cardMethodTV;
      TextView cardMethodTV = ViewBindings.findChildViewById(rootView, id);
      if (cardMethodTV == null) {
        break missingId;
      }

      id = R.id.cardRdBtn;
      RadioButton cardRdBtn = ViewBindings.findChildViewById(rootView, id);
      if (cardRdBtn == null) {
        break missingId;
      }

      id = R.id.cashIv;
      ImageView cashIv = ViewBindings.findChildViewById(rootView, id);
      if (cashIv == null) {
        break missingId;
      }

      id = R.id.cashMethodLayout;
      LinearLayout cashMethodLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashMethodLayout == null) {
        break missingId;
      }

      id = R.id.cashMethodTV;
      TextView cashMethodTV = ViewBindings.findChildViewById(rootView, id);
      if (cashMethodTV == null) {
        break missingId;
      }

      id = R.id.cashRdBtn;
      RadioButton cashRdBtn = ViewBindings.findChildViewById(rootView, id);
      if (cashRdBtn == null) {
        break missingId;
      }

      id = R.id.changeAddressLayout;
      LinearLayout changeAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeAddressLayout == null) {
        break missingId;
      }

      id = R.id.changeAddressTv;
      TextView changeAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (changeAddressTv == null) {
        break missingId;
      }

      id = R.id.checkOutTotalLayout;
      LinearLayout checkOutTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkOutTotalLayout == null) {
        break missingId;
      }

      id = R.id.checkoutLayout;
      LinearLayout checkoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkoutLayout == null) {
        break missingId;
      }

      id = R.id.deliveryAddressTv;
      TextView deliveryAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressTv == null) {
        break missingId;
      }

      id = R.id.deliveryChargesValueTv;
      TextView deliveryChargesValueTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryChargesValueTv == null) {
        break missingId;
      }

      // Underscored id: the field is deliverychargeTv. Several ids below use the same pattern, so
      // the R.id spelling has to be checked for each field.
      id = R.id.deliverycharge_tv;
      TextView deliverychargeTv = ViewBindings.findChildViewById(rootView, id);
      if (deliverychargeTv == null) {
        break missingId;
      }

      id = R.id.disableLoyalityLayout;
      LinearLayout disableLoyalityLayout = ViewBindings.findChildViewById(rootView, id);
      if (disableLoyalityLayout == null) {
        break missingId;
      }

      id = R.id.disableLoyalityRdBtn;
      RadioButton disableLoyalityRdBtn = ViewBindings.findChildViewById(rootView, id);
      if (disableLoyalityRdBtn == null) {
        break missingId;
      }

      // Id discount_charge_label maps to the field discountChargeLabel.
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

      id = R.id.enableLoyalityPointsSw;
      SwitchButton enableLoyalityPointsSw = ViewBindings.findChildViewById(rootView, id);
      if (enableLoyalityPointsSw == null) {
        break missingId;
      }

      // Id et_notes maps to the field etNotes.
      id = R.id.et_notes;
      EditText etNotes = ViewBindings.findChildViewById(rootView, id);
      if (etNotes == null) {
        break missingId;
      }

      id = R.id.gourmetProductsTv;
      TextView gourmetProductsTv = ViewBindings.findChildViewById(rootView, id);
      if (gourmetProductsTv == null) {
        break missingId;
      }

      id = R.id.gourmetTotalTv;
      TextView gourmetTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (gourmetTotalTv == null) {
        break missingId;
      }

      id = R.id.grandTotalValueTv;
      TextView grandTotalValueTv = ViewBindings.findChildViewById(rootView, id);
      if (grandTotalValueTv == null) {
        break missingId;
      }

      id = R.id.headerTitleTv;
      TextView headerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTv == null) {
        break missingId;
      }

      id = R.id.homeDeliveryTv;
      TextView homeDeliveryTv = ViewBindings.findChildViewById(rootView, id);
      if (homeDeliveryTv == null) {
        break missingId;
      }

      id = R.id.insufficientPointsTv;
      TextView insufficientPointsTv = ViewBindings.findChildViewById(rootView, id);
      if (insufficientPointsTv == null) {
        break missingId;
      }

      id = R.id.invalidPointsTv;
      TextView invalidPointsTv = ViewBindings.findChildViewById(rootView, id);
      if (invalidPointsTv == null) {
        break missingId;
      }

      id = R.id.llDiscountParent;
      LinearLayout llDiscountParent = ViewBindings.findChildViewById(rootView, id);
      if (llDiscountParent == null) {
        break missingId;
      }

      id = R.id.locationLayout;
      CardView locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because the child search skips rootView. The cast
      // runs before the remaining lookups. Provided the earlier lookups succeeded, a root that is
      // not a LinearLayout fails here with a ClassCastException instead of the missing-id
      // exception.
      LinearLayout mainRootll = (LinearLayout) rootView;

      id = R.id.nonGourmetProductsTv;
      TextView nonGourmetProductsTv = ViewBindings.findChildViewById(rootView, id);
      if (nonGourmetProductsTv == null) {
        break missingId;
      }

      id = R.id.nonGourmetTotalTv;
      TextView nonGourmetTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (nonGourmetTotalTv == null) {
        break missingId;
      }

      id = R.id.notesLayout;
      LinearLayout notesLayout = ViewBindings.findChildViewById(rootView, id);
      if (notesLayout == null) {
        break missingId;
      }

      id = R.id.orderNumberTv;
      TextView orderNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberTv == null) {
        break missingId;
      }

      id = R.id.payFullAmountIv;
      ImageView payFullAmountIv = ViewBindings.findChildViewById(rootView, id);
      if (payFullAmountIv == null) {
        break missingId;
      }

      id = R.id.payFullAmountTv;
      TextView payFullAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (payFullAmountTv == null) {
        break missingId;
      }

      id = R.id.paymentMethodsLayout;
      LinearLayout paymentMethodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsLayout == null) {
        break missingId;
      }

      // The assignment narrows to NoDoubleClickTextView. A plain TextView under this id would fail
      // with a ClassCastException, not with a null.
      id = R.id.placeOrderBtn;
      NoDoubleClickTextView placeOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderBtn == null) {
        break missingId;
      }

      id = R.id.pointsCriteriaLayout;
      LinearLayout pointsCriteriaLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointsCriteriaLayout == null) {
        break missingId;
      }

      id = R.id.pointsLayout;
      LinearLayout pointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointsLayout == null) {
        break missingId;
      }

      id = R.id.pointsMessageLayout;
      LinearLayout pointsMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointsMessageLayout == null) {
        break missingId;
      }

      // Id pos_charges_rl maps to the field posChargesRl, which is typed LinearLayout.
      id = R.id.pos_charges_rl;
      LinearLayout posChargesRl = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.redeemPointsEt;
      EditText redeemPointsEt = ViewBindings.findChildViewById(rootView, id);
      if (redeemPointsEt == null) {
        break missingId;
      }

      id = R.id.redeemPointsLayout;
      LinearLayout redeemPointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (redeemPointsLayout == null) {
        break missingId;
      }

      id = R.id.redeemPointsTv;
      TextView redeemPointsTv = ViewBindings.findChildViewById(rootView, id);
      if (redeemPointsTv == null) {
        break missingId;
      }

      id = R.id.redeemedPointsLayout;
      LinearLayout redeemedPointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (redeemedPointsLayout == null) {
        break missingId;
      }

      id = R.id.redemPoints;
      TextView redemPoints = ViewBindings.findChildViewById(rootView, id);
      if (redemPoints == null) {
        break missingId;
      }

      // Id rl_delivery_charges maps to rlDeliveryCharges. The next lookup follows the same pattern
      // with rl_special_delivery_charges.
      id = R.id.rl_delivery_charges;
      LinearLayout rlDeliveryCharges = ViewBindings.findChildViewById(rootView, id);
      if (rlDeliveryCharges == null) {
        break missingId;
      }

      id = R.id.rl_special_delivery_charges;
      LinearLayout rlSpecialDeliveryCharges = ViewBindings.findChildViewById(rootView, id);
      if (rlSpecialDeliveryCharges == null) {
        break missingId;
      }

      id = R.id.specialDeliveryChargesValueTv;
      TextView specialDeliveryChargesValueTv = ViewBindings.findChildViewById(rootView, id);
      if (specialDeliveryChargesValueTv == null) {
        break missingId;
      }

      id = R.id.specialDeliverychargeTV;
      TextView specialDeliverychargeTV = ViewBindings.findChildViewById(rootView, id);
      if (specialDeliverychargeTV == null) {
        break missingId;
      }

      id = R.id.subTotalTv;
      TextView subTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (subTotalTv == null) {
        break missingId;
      }

      id = R.id.takeAwayIv;
      ImageView takeAwayIv = ViewBindings.findChildViewById(rootView, id);
      if (takeAwayIv == null) {
        break missingId;
      }

      id = R.id.takeAwayMethodLayout;
      LinearLayout takeAwayMethodLayout = ViewBindings.findChildViewById(rootView, id);
      if (takeAwayMethodLayout == null) {
        break missingId;
      }

      id = R.id.takeAwayMethodTV;
      TextView takeAwayMethodTV = ViewBindings.findChildViewById(rootView, id);
      if (takeAwayMethodTV == null) {
        break missingId;
      }

      id = R.id.takeAwayRdBtn;
      RadioButton takeAwayRdBtn = ViewBindings.findChildViewById(rootView, id);
      if (takeAwayRdBtn == null) {
        break missingId;
      }

      id = R.id.taxtv;
      TextView taxtv = ViewBindings.findChildViewById(rootView, id);
      if (taxtv == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.topbarLayout;
      // The only lookup narrowed to ConstraintLayout; its type must match the topbarLayout field.
      ConstraintLayout topbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topbarLayout == null) {
        break missingId;
      }

      id = R.id.totalDiscountLy;
      LinearLayout totalDiscountLy = ViewBindings.findChildViewById(rootView, id);
      if (totalDiscountLy == null) {
        break missingId;
      }

      id = R.id.totalItemsDiscountTv;
      TextView totalItemsDiscountTv = ViewBindings.findChildViewById(rootView, id);
      if (totalItemsDiscountTv == null) {
        break missingId;
      }

      // Id total_items_tv maps to totalItemsTv, while the neighbouring totalItemsValueTv uses a
      // camel-case id. Both naming forms coexist in this layout.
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

      id = R.id.totalLayout;
      LinearLayout totalLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalLayout == null) {
        break missingId;
      }

      // Id tv_item_total maps to tvItemTotal.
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

      // The last lookup. Control reaches the return only if this one and every earlier lookup
      // found its view.
      id = R.id.wordCountTv;
      TextView wordCountTv = ViewBindings.findChildViewById(rootView, id);
      if (wordCountTv == null) {
        break missingId;
      }

      // Arguments are passed in the constructor's exact parameter order. The cast rootView and
      // mainRootll are the same object, filling both the private root and the public mainRootll
      // field.
      return new ActivityNewCheckoutBinding((LinearLayout) rootView, addressTv, availDiscountLayout,
          availLoaylityTv, availLoyalPointsLayout, availLoyalityIv, availLoyalityRdBtn,
          availablePointsTv, backBtn, backIv, cardIv, cardMethodLayout, cardMethodTV, cardRdBtn,
          cashIv, cashMethodLayout, cashMethodTV, cashRdBtn, changeAddressLayout, changeAddressTv,
          checkOutTotalLayout, checkoutLayout, deliveryAddressTv, deliveryChargesValueTv,
          deliverychargeTv, disableLoyalityLayout, disableLoyalityRdBtn, discountChargeLabel,
          discountTv, enableLoyalityPointsSw, etNotes, gourmetProductsTv, gourmetTotalTv,
          grandTotalValueTv, headerTitleTv, homeDeliveryTv, insufficientPointsTv, invalidPointsTv,
          llDiscountParent, locationLayout, mainRootll, nonGourmetProductsTv, nonGourmetTotalTv,
          notesLayout, orderNumberTv, payFullAmountIv, payFullAmountTv, paymentMethodsLayout,
          placeOrderBtn, pointsCriteriaLayout, pointsLayout, pointsMessageLayout, posChargesRl,
          posChargesTv, progressBar, redeemPointsEt, redeemPointsLayout, redeemPointsTv,
          redeemedPointsLayout, redemPoints, rlDeliveryCharges, rlSpecialDeliveryCharges,
          specialDeliveryChargesValueTv, specialDeliverychargeTV, subTotalTv, takeAwayIv,
          takeAwayMethodLayout, takeAwayMethodTV, takeAwayRdBtn, taxtv, topLayout, topbarLayout,
          totalDiscountLy, totalItemsDiscountTv, totalItemsTv, totalItemsValueTv, totalLayout,
          tvItemTotal, txtT, wordCountTv);
    }
    // Reached only through a break, with id still holding the failed lookup's id. getResourceName
    // turns that integer into the form package:type/entry, for example one ending in
    // id/availLoaylityTv, so the message can be read without looking up the number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown with the resource name appended to a fixed prefix. bind
    // either returns a complete binding or throws; it never returns a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
