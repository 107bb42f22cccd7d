/*
 * Turns the order-detail layout into a set of typed view references. inflate builds the view tree
 * from the layout resource, then hands its root to bind. bind looks up each required view below
 * that root by id and passes the results to the private constructor, which stores them in final
 * public fields. The lookups run in a fixed order and stop at the first absent id, throwing an
 * exception that names it, so an instance exists only when every view was found. After that,
 * callers reach views through the fields and the root through getRoot, without repeating any
 * lookup.
 */
package com.daldetro.GMart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.daldetro.GMart.R;
import com.daldetro.GMart.extlib.roundhorizprogressbar.RoundedHorizontalProgressBar;
import com.smarteist.autoimageslider.SliderView;

/**
 * Holds one reference per required view plus the root. Every field is final and set once in the
 * constructor, so a binding stays tied to the single tree that was passed to bind and never
 * re-reads it.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * The top-level RelativeLayout of the tree. It is private and exposed only through getRoot, the
   * accessor that the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The first of five LottieAnimationView fields, along with assignedAnim, deliveredAnim,
   * pickedAnim and reachedAnim. The binding only locates them and does not start, stop or
   * configure any animation.
   */
  @NonNull
  public final LottieAnimationView acceptedAnim;

  @NonNull
  public final LottieAnimationView assignedAnim;

  @NonNull
  public final CardView backBtn;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView callRider;

  @NonNull
  public final TextView cancelOrderBtn;

  @NonNull
  public final CardView cardView12;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView cardView9;

  @NonNull
  public final LottieAnimationView deliveredAnim;

  @NonNull
  public final TextView deliveryChargesHeadTv;

  @NonNull
  public final TextView deliveryChargesTv;

  @NonNull
  public final LinearLayout idLldate;

  /**
   * Required only by id and type: bind checks that this SwipeRefreshLayout exists somewhere below
   * the root, not where it sits relative to scrollVw or the other views.
   */
  @NonNull
  public final SwipeRefreshLayout idPullToRefresh;

  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final ImageView imageView12;

  /**
   * Only the found RecyclerView; bind assigns it no adapter or anything else.
   */
  @NonNull
  public final RecyclerView itemsRv;

  @NonNull
  public final LinearLayout linearLayout7;

  /**
   * The same object as rootView, not a separate child. bind fills it by casting the root instead
   * of by an id lookup.
   */
  @NonNull
  public final RelativeLayout mainRootll;

  @NonNull
  public final TextView orderDateTv;

  @NonNull
  public final LinearLayout orderItemsLayout;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderStatusHeadingTv;

  @NonNull
  public final TextView orderStatusTv;

  @NonNull
  public final TextView paymentTypeTv;

  @NonNull
  public final LottieAnimationView pickedAnim;

  @NonNull
  public final TextView placeOrderBtn;

  @NonNull
  public final LinearLayout placeOrderLayout;

  @NonNull
  public final TextView pointsRedeemHeadingTv;

  @NonNull
  public final TextView pointsRedeemTv;

  @NonNull
  public final TextView posServiceFeeTv;

  /**
   * A platform ProgressBar, a different type from progressBar1 to progressBar5 despite the similar
   * name.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * The first of five RoundedHorizontalProgressBar fields. Their layout ids are progress_bar_1 to
   * progress_bar_5, so the field names do not match the resource names letter for letter.
   */
  @NonNull
  public final RoundedHorizontalProgressBar progressBar1;

  @NonNull
  public final RoundedHorizontalProgressBar progressBar2;

  @NonNull
  public final RoundedHorizontalProgressBar progressBar3;

  @NonNull
  public final RoundedHorizontalProgressBar progressBar4;

  @NonNull
  public final RoundedHorizontalProgressBar progressBar5;

  @NonNull
  public final LottieAnimationView reachedAnim;

  @NonNull
  public final CardView riderInfoCard;

  @NonNull
  public final TextView riderMobileNoTv;

  @NonNull
  public final TextView riderNameTv;

  @NonNull
  public final NestedScrollView scrollVw;

  @NonNull
  public final TextView specialDeliveryChargesHeadTv;

  @NonNull
  public final TextView specialDeliveryChargesTv;

  @NonNull
  public final TextView subTotalTv;

  /**
   * Named after its id R.id.textView. Like textView35 to textView53, the name tells nothing beyond
   * that id.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout titlell;

  @NonNull
  public final TextView totalChargesTv;

  @NonNull
  public final TextView totalDiscountTv;

  /**
   * Typed only as View, so using anything specific to the widget needs a cast by the caller.
   */
  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind, which ensures every argument is non-null. The
   * constructor just copies its arguments into fields and performs no lookup or check of its own.
   */
  private ActivityOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView acceptedAnim, @NonNull LottieAnimationView assignedAnim,
      @NonNull CardView backBtn, @NonNull ImageView backIv, @NonNull ImageView callRider,
      @NonNull TextView cancelOrderBtn, @NonNull CardView cardView12, @NonNull CardView cardView3,
      @NonNull CardView cardView9, @NonNull LottieAnimationView deliveredAnim,
      @NonNull TextView deliveryChargesHeadTv, @NonNull TextView deliveryChargesTv,
      @NonNull LinearLayout idLldate, @NonNull SwipeRefreshLayout idPullToRefresh,
      @NonNull SliderView imageSlider, @NonNull ImageView imageView12,
      @NonNull RecyclerView itemsRv, @NonNull LinearLayout linearLayout7,
      @NonNull RelativeLayout mainRootll, @NonNull TextView orderDateTv,
      @NonNull LinearLayout orderItemsLayout, @NonNull TextView orderNumber,
      @NonNull TextView orderStatusHeadingTv, @NonNull TextView orderStatusTv,
      @NonNull TextView paymentTypeTv, @NonNull LottieAnimationView pickedAnim,
      @NonNull TextView placeOrderBtn, @NonNull LinearLayout placeOrderLayout,
      @NonNull TextView pointsRedeemHeadingTv, @NonNull TextView pointsRedeemTv,
      @NonNull TextView posServiceFeeTv, @NonNull ProgressBar progressBar,
      @NonNull RoundedHorizontalProgressBar progressBar1,
      @NonNull RoundedHorizontalProgressBar progressBar2,
      @NonNull RoundedHorizontalProgressBar progressBar3,
      @NonNull RoundedHorizontalProgressBar progressBar4,
      @NonNull RoundedHorizontalProgressBar progressBar5,
      @NonNull LottieAnimationView reachedAnim, @NonNull CardView riderInfoCard,
      @NonNull TextView riderMobileNoTv, @NonNull TextView riderNameTv,
      @NonNull NestedScrollView scrollVw, @NonNull TextView specialDeliveryChargesHeadTv,
      @NonNull TextView specialDeliveryChargesTv, @NonNull TextView subTotalTv,
      @NonNull TextView textView, @NonNull TextView textView35, @NonNull TextView textView42,
      @NonNull TextView textView44, @NonNull TextView textView46, @NonNull TextView textView50,
      @NonNull TextView textView52, @NonNull TextView textView53, @NonNull TextView titleTv,
      @NonNull LinearLayout titlell, @NonNull TextView totalChargesTv,
      @NonNull TextView totalDiscountTv, @NonNull View view2) {
    this.rootView = rootView;
    this.acceptedAnim = acceptedAnim;
    this.assignedAnim = assignedAnim;
    this.backBtn = backBtn;
    this.backIv = backIv;
    this.callRider = callRider;
    this.cancelOrderBtn = cancelOrderBtn;
    this.cardView12 = cardView12;
    this.cardView3 = cardView3;
    this.cardView9 = cardView9;
    this.deliveredAnim = deliveredAnim;
    this.deliveryChargesHeadTv = deliveryChargesHeadTv;
    this.deliveryChargesTv = deliveryChargesTv;
    this.idLldate = idLldate;
    this.idPullToRefresh = idPullToRefresh;
    this.imageSlider = imageSlider;
    this.imageView12 = imageView12;
    this.itemsRv = itemsRv;
    this.linearLayout7 = linearLayout7;
    this.mainRootll = mainRootll;
    this.orderDateTv = orderDateTv;
    this.orderItemsLayout = orderItemsLayout;
    this.orderNumber = orderNumber;
    this.orderStatusHeadingTv = orderStatusHeadingTv;
    this.orderStatusTv = orderStatusTv;
    this.paymentTypeTv = paymentTypeTv;
    this.pickedAnim = pickedAnim;
    this.placeOrderBtn = placeOrderBtn;
    this.placeOrderLayout = placeOrderLayout;
    this.pointsRedeemHeadingTv = pointsRedeemHeadingTv;
    this.pointsRedeemTv = pointsRedeemTv;
    this.posServiceFeeTv = posServiceFeeTv;
    this.progressBar = progressBar;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.progressBar4 = progressBar4;
    this.progressBar5 = progressBar5;
    this.reachedAnim = reachedAnim;
    this.riderInfoCard = riderInfoCard;
    this.riderMobileNoTv = riderMobileNoTv;
    this.riderNameTv = riderNameTv;
    this.scrollVw = scrollVw;
    this.specialDeliveryChargesHeadTv = specialDeliveryChargesHeadTv;
    this.specialDeliveryChargesTv = specialDeliveryChargesTv;
    this.subTotalTv = subTotalTv;
    this.textView = textView;
    this.textView35 = textView35;
    this.textView42 = textView42;
    this.textView44 = textView44;
    this.textView46 = textView46;
    this.textView50 = textView50;
    this.textView52 = textView52;
    this.textView53 = textView53;
    this.titleTv = titleTv;
    this.titlell = titlell;
    this.totalChargesTv = totalChargesTv;
    this.totalDiscountTv = totalDiscountTv;
    this.view2 = view2;
  }

  /**
   * Returns the same RelativeLayout on every call, because the binding never replaces its root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With no container to generate them, the root gets
   * no layout parameters from the XML until the caller adds it to a parent.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView. A null parent combined with true ends in a NullPointerException at that call,
   * after inflation has already happened.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so inflate returns the layout's own root
    // rather than parent. With true it would return parent, and bind would then receive the wrong
    // view as the root. A non-null parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the manual attach, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere. That root must be a RelativeLayout, or the cast for
   * mainRootll fails partway through the lookups. Each lookup searches only below the root, among
   * its descendants.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // The labeled block lets every null check jump straight past the constructor call to the error
    // path below. The block cannot end normally, because its last statement returns.
    missingId: {
      // id is reassigned before every lookup so that, after a break, it holds the id that failed.
      // For example, if acceptedAnim and assignedAnim are found but backBtn is not, id equals
      // R.id.backBtn when the block exits, and the message names that resource.
      id = R.id.acceptedAnim;
      // findChildViewById returns the found view cast to the declared type. A view with this id
      // but a different class fails with ClassCastException here instead of producing null, so
      // type mismatches bypass the missing-view message.
      LottieAnimationView acceptedAnim = ViewBindings.findChildViewById(rootView, id);
      if (acceptedAnim == null) {
        break missingId;
      }

      id = R.id.assignedAnim;
      LottieAnimationView assignedAnim = ViewBindings.findChildViewById(rootView, id);
      if (assignedAnim == null) {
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

      id = R.id.callRider;
      ImageView callRider = ViewBindings.findChildViewById(rootView, id);
      if (callRider == null) {
        break missingId;
      }

      id = R.id.cancelOrderBtn;
      TextView cancelOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderBtn == null) {
        break missingId;
      }

      id = R.id.cardView12;
      CardView cardView12 = ViewBindings.findChildViewById(rootView, id);
      if (cardView12 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.cardView9;
      CardView cardView9 = ViewBindings.findChildViewById(rootView, id);
      if (cardView9 == null) {
        break missingId;
      }

      id = R.id.deliveredAnim;
      LottieAnimationView deliveredAnim = ViewBindings.findChildViewById(rootView, id);
      if (deliveredAnim == null) {
        break missingId;
      }

      id = R.id.deliveryChargesHeadTv;
      TextView deliveryChargesHeadTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryChargesHeadTv == null) {
        break missingId;
      }

      id = R.id.deliveryChargesTv;
      TextView deliveryChargesTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryChargesTv == null) {
        break missingId;
      }

      id = R.id.idLldate;
      LinearLayout idLldate = ViewBindings.findChildViewById(rootView, id);
      if (idLldate == null) {
        break missingId;
      }

      // Only presence and type are checked for this SwipeRefreshLayout. Nesting and order inside
      // the layout can change freely without affecting bind.
      id = R.id.idPullToRefresh;
      SwipeRefreshLayout idPullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (idPullToRefresh == null) {
        break missingId;
      }

      id = R.id.imageSlider;
      SliderView imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.itemsRv;
      RecyclerView itemsRv = ViewBindings.findChildViewById(rootView, id);
      if (itemsRv == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      // The root is cast rather than searched, because findChildViewById looks only among the
      // root's descendants and would never return the root itself. The cast sits in the middle of
      // the sequence, so a root that is not a RelativeLayout fails here with ClassCastException,
      // after the first eighteen lookups have succeeded.
      RelativeLayout mainRootll = (RelativeLayout) rootView;

      id = R.id.orderDateTv;
      TextView orderDateTv = ViewBindings.findChildViewById(rootView, id);
      if (orderDateTv == null) {
        break missingId;
      }

      id = R.id.orderItemsLayout;
      LinearLayout orderItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderItemsLayout == null) {
        break missingId;
      }

      id = R.id.orderNumber;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.orderStatusHeadingTv;
      TextView orderStatusHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusHeadingTv == null) {
        break missingId;
      }

      id = R.id.orderStatusTv;
      TextView orderStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTv == null) {
        break missingId;
      }

      id = R.id.paymentTypeTv;
      TextView paymentTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeTv == null) {
        break missingId;
      }

      id = R.id.pickedAnim;
      LottieAnimationView pickedAnim = ViewBindings.findChildViewById(rootView, id);
      if (pickedAnim == null) {
        break missingId;
      }

      id = R.id.placeOrderBtn;
      TextView placeOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderBtn == null) {
        break missingId;
      }

      id = R.id.placeOrderLayout;
      LinearLayout placeOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderLayout == null) {
        break missingId;
      }

      id = R.id.pointsRedeemHeadingTv;
      TextView pointsRedeemHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (pointsRedeemHeadingTv == null) {
        break missingId;
      }

      id = R.id.pointsRedeemTv;
      TextView pointsRedeemTv = ViewBindings.findChildViewById(rootView, id);
      if (pointsRedeemTv == null) {
        break missingId;
      }

      id = R.id.posServiceFeeTv;
      TextView posServiceFeeTv = ViewBindings.findChildViewById(rootView, id);
      if (posServiceFeeTv == null) {
        break missingId;
      }

      // A plain ProgressBar id, distinct from the underscored progress_bar_ ids that follow.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The resource id uses underscores while the field is camel-cased. Renaming the id in the
      // layout means changing this lookup too, or bind throws naming progress_bar_1.
      id = R.id.progress_bar_1;
      RoundedHorizontalProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.progress_bar_2;
      RoundedHorizontalProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.progress_bar_3;
      RoundedHorizontalProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.progress_bar_4;
      RoundedHorizontalProgressBar progressBar4 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar4 == null) {
        break missingId;
      }

      id = R.id.progress_bar_5;
      RoundedHorizontalProgressBar progressBar5 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar5 == null) {
        break missingId;
      }

      // reachedAnim is the last Lottie view in the sequence, even though it is declared among the
      // others above. The lookup order follows the field order, not any grouping by type.
      id = R.id.reachedAnim;
      LottieAnimationView reachedAnim = ViewBindings.findChildViewById(rootView, id);
      if (reachedAnim == null) {
        break missingId;
      }

      id = R.id.riderInfoCard;
      CardView riderInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (riderInfoCard == null) {
        break missingId;
      }

      id = R.id.riderMobileNoTv;
      TextView riderMobileNoTv = ViewBindings.findChildViewById(rootView, id);
      if (riderMobileNoTv == null) {
        break missingId;
      }

      id = R.id.riderNameTv;
      TextView riderNameTv = ViewBindings.findChildViewById(rootView, id);
      if (riderNameTv == null) {
        break missingId;
      }

      id = R.id.scrollVw;
      NestedScrollView scrollVw = ViewBindings.findChildViewById(rootView, id);
      if (scrollVw == null) {
        break missingId;
      }

      id = R.id.specialDeliveryChargesHeadTv;
      TextView specialDeliveryChargesHeadTv = ViewBindings.findChildViewById(rootView, id);
      if (specialDeliveryChargesHeadTv == null) {
        break missingId;
      }

      id = R.id.specialDeliveryChargesTv;
      TextView specialDeliveryChargesTv = ViewBindings.findChildViewById(rootView, id);
      if (specialDeliveryChargesTv == null) {
        break missingId;
      }

      id = R.id.subTotalTv;
      TextView subTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (subTotalTv == null) {
        break missingId;
      }

      // Text views are matched by id only; bind never reads or sets their text.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = ViewBindings.findChildViewById(rootView, id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.textView52;
      TextView textView52 = ViewBindings.findChildViewById(rootView, id);
      if (textView52 == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView53 = ViewBindings.findChildViewById(rootView, id);
      if (textView53 == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.titlell;
      LinearLayout titlell = ViewBindings.findChildViewById(rootView, id);
      if (titlell == null) {
        break missingId;
      }

      id = R.id.totalChargesTv;
      TextView totalChargesTv = ViewBindings.findChildViewById(rootView, id);
      if (totalChargesTv == null) {
        break missingId;
      }

      id = R.id.totalDiscountTv;
      TextView totalDiscountTv = ViewBindings.findChildViewById(rootView, id);
      if (totalDiscountTv == null) {
        break missingId;
      }

      // Requested as a plain View, so a view of any class with this id passes the check.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which matches the constructor's @NonNull
      // parameters. The root is passed twice, once as rootView and once as mainRootll, so both
      // fields refer to the same object.
      return new ActivityOrderDetailBinding((RelativeLayout) rootView, acceptedAnim, assignedAnim,
          backBtn, backIv, callRider, cancelOrderBtn, cardView12, cardView3, cardView9,
          deliveredAnim, deliveryChargesHeadTv, deliveryChargesTv, idLldate, idPullToRefresh,
          imageSlider, imageView12, itemsRv, linearLayout7, mainRootll, orderDateTv,
          orderItemsLayout, orderNumber, orderStatusHeadingTv, orderStatusTv, paymentTypeTv,
          pickedAnim, placeOrderBtn, placeOrderLayout, pointsRedeemHeadingTv, pointsRedeemTv,
          posServiceFeeTv, progressBar, progressBar1, progressBar2, progressBar3, progressBar4,
          progressBar5, reachedAnim, riderInfoCard, riderMobileNoTv, riderNameTv, scrollVw,
          specialDeliveryChargesHeadTv, specialDeliveryChargesTv, subTotalTv, textView, textView35,
          textView42, textView44, textView46, textView50, textView52, textView53, titleTv, titlell,
          totalChargesTv, totalDiscountTv, view2);
    }
    // Reached only through a break, so id is the first absent view in lookup order.
    // getResourceName turns the numeric id into its full resource name, with package, type and
    // entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a required view. Because the lookups stop at the first gap, a
    // layout missing several views reports only the earliest one in the order above, and fixing it
    // may expose the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
