/*
 * Gives typed access to the activity_loyalty_points layout. Its RelativeLayout root holds four
 * ConstraintLayouts, two Guidelines, two CardViews, four ImageViews, thirteen TextViews, a
 * LottieAnimationView, a ProgressBar, a RecyclerView and one plain View. The inflate overloads
 * create the view tree and hand its root to bind, which is also the entry point for a root
 * inflated elsewhere. bind checks all 29 required child IDs in order and fails on the first absent
 * one, so a returned binding always has every public field set. Fields are final and are assigned
 * once in the private constructor.
 */
package com.daldetro.GMart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.daldetro.GMart.R;

public final class ActivityLoyaltyPointsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView backBtn;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView barCodeIv;

  @NonNull
  public final ImageView barCodeIv33;

  /**
   * One of four ConstraintLayouts bound here, along with constraintLayout5, invitationll and
   * topbarLl; each is found by its own ID beneath the root.
   */
  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  /**
   * Guidelines are views in the tree too, so they are required like any other child, and a layout
   * without them fails bind.
   */
  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView idtvCopyReferralCode;

  @NonNull
  public final LottieAnimationView imageOnboarding;

  @NonNull
  public final ImageView invitationIv;

  @NonNull
  public final ConstraintLayout invitationll;

  /**
   * Set to the root view itself in bind, not found by ID, so it is the same RelativeLayout that
   * getRoot() returns.
   */
  @NonNull
  public final RelativeLayout mainRootll;

  @NonNull
  public final TextView noTransactionFoundTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView referralCodeValueTv;

  @NonNull
  public final CardView refreshBtn;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final ConstraintLayout topbarLl;

  @NonNull
  public final TextView totalPointsTv;

  @NonNull
  public final TextView totalPointsValueTv;

  @NonNull
  public final RecyclerView transactionHistoryRV;

  /**
   * Typed only as View, so anything beyond the View API needs a cast by the caller.
   */
  @NonNull
  public final View view;

  /**
   * Takes the root plus the 29 found children in lookup order, with mainRootll placed after
   * invitationll. Many neighbouring arguments share a type, so any reordering here must be matched
   * in the call inside bind.
   */
  private ActivityLoyaltyPointsBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView backBtn, @NonNull ImageView backIv, @NonNull ImageView barCodeIv,
      @NonNull ImageView barCodeIv33, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ConstraintLayout constraintLayout5, @NonNull Guideline guideline7,
      @NonNull Guideline guideline8, @NonNull TextView headerTitle,
      @NonNull TextView idtvCopyReferralCode, @NonNull LottieAnimationView imageOnboarding,
      @NonNull ImageView invitationIv, @NonNull ConstraintLayout invitationll,
      @NonNull RelativeLayout mainRootll, @NonNull TextView noTransactionFoundTv,
      @NonNull ProgressBar progressBar, @NonNull TextView referralCodeValueTv,
      @NonNull CardView refreshBtn, @NonNull TextView textView20, @NonNull TextView textView22,
      @NonNull TextView textView24, @NonNull TextView textView25, @NonNull TextView textView28,
      @NonNull TextView textView30, @NonNull TextView textView31,
      @NonNull ConstraintLayout topbarLl, @NonNull TextView totalPointsTv,
      @NonNull TextView totalPointsValueTv, @NonNull RecyclerView transactionHistoryRV,
      @NonNull View view) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.backIv = backIv;
    this.barCodeIv = barCodeIv;
    this.barCodeIv33 = barCodeIv33;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout5 = constraintLayout5;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.headerTitle = headerTitle;
    this.idtvCopyReferralCode = idtvCopyReferralCode;
    this.imageOnboarding = imageOnboarding;
    this.invitationIv = invitationIv;
    this.invitationll = invitationll;
    this.mainRootll = mainRootll;
    this.noTransactionFoundTv = noTransactionFoundTv;
    this.progressBar = progressBar;
    this.referralCodeValueTv = referralCodeValueTv;
    this.refreshBtn = refreshBtn;
    this.textView20 = textView20;
    this.textView22 = textView22;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView28 = textView28;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.topbarLl = topbarLl;
    this.totalPointsTv = totalPointsTv;
    this.totalPointsValueTv = totalPointsValueTv;
    this.transactionHistoryRV = transactionHistoryRV;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoyaltyPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no container supplies layout params for the
    // root; the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoyaltyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asked for it, so here parent
    // only shapes the root's layout params; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_loyalty_points, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoyaltyPointsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each check stores its ID in id before testing, so a break leaves the missing ID there for
    // the name lookup after the block. For example, if barCodeIv33 is absent, the search stops
    // after barCodeIv and the message names barCodeIv33, even if later views such as
    // transactionHistoryRV are also absent.
    missingId: {
      id = R.id.backBtn;
      // findChildViewById searches below rootView and returns the result as the type of the
      // variable it is assigned to. A view with the right ID but a different class fails with
      // ClassCastException at this assignment, not with the missing-view exception.
      CardView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.barCodeIv;
      ImageView barCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (barCodeIv == null) {
        break missingId;
      }

      id = R.id.barCodeIv33;
      ImageView barCodeIv33 = ViewBindings.findChildViewById(rootView, id);
      if (barCodeIv33 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.idtvCopyReferralCode;
      TextView idtvCopyReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (idtvCopyReferralCode == null) {
        break missingId;
      }

      id = R.id.image_onboarding;
      LottieAnimationView imageOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (imageOnboarding == null) {
        break missingId;
      }

      id = R.id.invitationIv;
      ImageView invitationIv = ViewBindings.findChildViewById(rootView, id);
      if (invitationIv == null) {
        break missingId;
      }

      id = R.id.invitationll;
      ConstraintLayout invitationll = ViewBindings.findChildViewById(rootView, id);
      if (invitationll == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A root that is not a RelativeLayout throws
      // ClassCastException only after the first 13 lookups succeed, so a missing view among those
      // is reported first.
      RelativeLayout mainRootll = (RelativeLayout) rootView;

      id = R.id.noTransactionFoundTv;
      TextView noTransactionFoundTv = ViewBindings.findChildViewById(rootView, id);
      if (noTransactionFoundTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.referralCodeValueTv;
      TextView referralCodeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (referralCodeValueTv == null) {
        break missingId;
      }

      id = R.id.refreshBtn;
      CardView refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.topbarLl;
      ConstraintLayout topbarLl = ViewBindings.findChildViewById(rootView, id);
      if (topbarLl == null) {
        break missingId;
      }

      id = R.id.totalPointsTv;
      TextView totalPointsTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPointsTv == null) {
        break missingId;
      }

      id = R.id.totalPointsValueTv;
      TextView totalPointsValueTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPointsValueTv == null) {
        break missingId;
      }

      id = R.id.transactionHistoryRV;
      RecyclerView transactionHistoryRV = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryRV == null) {
        break missingId;
      }

      // The ID entry is named view; missing it breaks out like every other check.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeed; the root is passed both as rootView and as
      // mainRootll.
      return new ActivityLoyaltyPointsBinding((RelativeLayout) rootView, backBtn, backIv, barCodeIv,
          barCodeIv33, constraintLayout4, constraintLayout5, guideline7, guideline8, headerTitle,
          idtvCopyReferralCode, imageOnboarding, invitationIv, invitationll, mainRootll,
          noTransactionFoundTv, progressBar, referralCodeValueTv, refreshBtn, textView20,
          textView22, textView24, textView25, textView28, textView30, textView31, topbarLl,
          totalPointsTv, totalPointsValueTv, transactionHistoryRV, view);
    }
    // Turns the numeric ID into its resource name, of the form package:id/entry, so the message
    // names the layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: callers get either every view or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
