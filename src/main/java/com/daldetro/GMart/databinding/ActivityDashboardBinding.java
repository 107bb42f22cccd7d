/*
 * Holds typed references to the views of the activity_dashboard layout, built either by inflating
 * that layout through inflate or by calling bind on an existing root. bind checks each required id
 * under the root in a fixed order, wraps the cartLayout view in a GoToCartLayoutBinding and takes
 * mainRootll straight from the root. Only after that does it call the private constructor, so
 * every public field is non-null. A missing id makes bind throw a NullPointerException that names
 * the id instead of returning a partial binding.
 */
package com.daldetro.GMart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.daldetro.GMart.R;

public final class ActivityDashboardBinding implements ViewBinding {
  /**
   * Same object as mainRootll, because bind passes the root for both arguments.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  /**
   * A nested binding for the included cart view rather than the view itself; its inner views are
   * resolved by GoToCartLayoutBinding.bind.
   */
  @NonNull
  public final GoToCartLayoutBinding cartLayout;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final RelativeLayout contentMain;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final TextView loginMessageTv;

  @NonNull
  public final LottieAnimationView lottieAnimationView2;

  /**
   * Not looked up like the other fields: it is the root LinearLayout itself, so this field and
   * getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout mainRootll;

  @NonNull
  public final TextView orTv;

  @NonNull
  public final CardView orderInProcessBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout requiredLoginLayout;

  @NonNull
  public final TextView signInIntentTv;

  @NonNull
  public final TextView signUpIntentTv;

  /**
   * Private; bind calls it only after every lookup has succeeded. Argument order must follow the
   * field list, because many arguments share a type and a swap would still compile.
   */
  private ActivityDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull BottomNavigationView bottomNavigationView,
      @NonNull GoToCartLayoutBinding cartLayout, @NonNull FrameLayout content,
      @NonNull RelativeLayout contentMain, @NonNull ConstraintLayout loadingLayout,
      @NonNull TextView loginMessageTv, @NonNull LottieAnimationView lottieAnimationView2,
      @NonNull LinearLayout mainRootll, @NonNull TextView orTv,
      @NonNull CardView orderInProcessBtn, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout requiredLoginLayout, @NonNull TextView signInIntentTv,
      @NonNull TextView signUpIntentTv) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.bottomNavigationView = bottomNavigationView;
    this.cartLayout = cartLayout;
    this.content = content;
    this.contentMain = contentMain;
    this.loadingLayout = loadingLayout;
    this.loginMessageTv = loginMessageTv;
    this.lottieAnimationView2 = lottieAnimationView2;
    this.mainRootll = mainRootll;
    this.orTv = orTv;
    this.orderInProcessBtn = orderInProcessBtn;
    this.progressBar = progressBar;
    this.requiredLoginLayout = requiredLoginLayout;
    this.signInIntentTv = signInIntentTv;
    this.signUpIntentTv = signUpIntentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than the parent, while a non-null
    // parent still supplies LayoutParams. If attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups run in this order, so when several views are missing the first one here is the one
    // reported: with both orTv and signUpIntentTv absent, the message names orTv.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.cartLayout;
      // Looked up as a plain View so that a missing include goes through the same reporting path
      // before it is wrapped.
      View cartLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartLayout == null) {
        break missingId;
      }
      GoToCartLayoutBinding binding_cartLayout = GoToCartLayoutBinding.bind(cartLayout);

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentMain;
      RelativeLayout contentMain = ViewBindings.findChildViewById(rootView, id);
      if (contentMain == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.loginMessageTv;
      TextView loginMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (loginMessageTv == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView2;
      LottieAnimationView lottieAnimationView2 = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView2 == null) {
        break missingId;
      }

      // findChildViewById skips the root itself, so the root's own id can't be found that way and
      // the root is cast directly instead. Being the root, it can never be reported missing, and a
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout mainRootll = (LinearLayout) rootView;

      id = R.id.orTv;
      TextView orTv = ViewBindings.findChildViewById(rootView, id);
      if (orTv == null) {
        break missingId;
      }

      id = R.id.orderInProcessBtn;
      CardView orderInProcessBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderInProcessBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.requiredLoginLayout;
      RelativeLayout requiredLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (requiredLoginLayout == null) {
        break missingId;
      }

      id = R.id.signInIntentTv;
      TextView signInIntentTv = ViewBindings.findChildViewById(rootView, id);
      if (signInIntentTv == null) {
        break missingId;
      }

      id = R.id.signUpIntentTv;
      TextView signUpIntentTv = ViewBindings.findChildViewById(rootView, id);
      if (signUpIntentTv == null) {
        break missingId;
      }

      // Reached only if every lookup succeeded; the same root object is passed twice, once as
      // rootView and once as mainRootll.
      return new ActivityDashboardBinding((LinearLayout) rootView, bottomLayout, bottomNavigationView,
          binding_cartLayout, content, contentMain, loadingLayout, loginMessageTv,
          lottieAnimationView2, mainRootll, orTv, orderInProcessBtn, progressBar, requiredLoginLayout,
          signInIntentTv, signUpIntentTv);
    }
    // id holds the first id that was not found. For example, a missing orTv gives
    // "com.daldetro.GMart:id/orTv" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind, so callers of inflate see it too; if attachToParent was true, the root has
    // already been added to parent at that point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
