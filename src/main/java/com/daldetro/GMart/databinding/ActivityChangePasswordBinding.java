/*
 * Binds the change-password layout to typed fields. These cover three password inputs with their
 * show/hide icons, an OTP section built on a PinView with timer, resend and verify texts, a
 * loading layout holding an animation, and a save control. An instance comes from either inflate
 * method, which inflates the layout and passes its root to bind, or from bind on an existing root.
 * bind checks every id in a fixed order, wraps the included header in its own binding, and
 * constructs the object only when each required view exists. The first absent id is reported in a
 * NullPointerException.
 */
package com.daldetro.GMart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.daldetro.GMart.R;
import com.calroren.view.PinView;

public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it is the same object as mainRootll.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included header layout, not a raw view.
   */
  @NonNull
  public final HeaderLayoutWithTitleBinding changePasswordHeader;

  @NonNull
  public final LinearLayout changePasswordLayout;

  @NonNull
  public final EditText confirmNewPasswordET;

  /**
   * A PinView from an outside library, looked up by id like any other child view.
   */
  @NonNull
  public final PinView forgotPinView;

  /**
   * Despite its name this field is a LottieAnimationView, and bind looks it up with that type.
   */
  @NonNull
  public final LottieAnimationView imageView4;

  @NonNull
  public final LinearLayout loadingLayout;

  /**
   * Same object as rootView, taken by cast in bind.
   */
  @NonNull
  public final ConstraintLayout mainRootll;

  @NonNull
  public final EditText newPasswordET;

  /**
   * A separate view from oldPasswordET, found by its own id, so the card and the input inside it
   * can each be addressed.
   */
  @NonNull
  public final CardView oldPasswordCVLayout;

  @NonNull
  public final EditText oldPasswordET;

  @NonNull
  public final LinearLayout otpLayout;

  @NonNull
  public final TextView otpTimerTv;

  @NonNull
  public final TextView otpTv;

  @NonNull
  public final TextView passwordMsgTv;

  /**
   * Bound as a TextView, so only TextView methods are available without a cast.
   */
  @NonNull
  public final TextView resentOTPBtn;

  /**
   * A LinearLayout, not a Button. If the layout's view under this id changes class, the assignment
   * in bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final LinearLayout saveNewPasswordBtn;

  @NonNull
  public final ImageView showHideNewPassword;

  @NonNull
  public final ImageView showHidePasswordConfirm;

  @NonNull
  public final ImageView showOldPassword;

  /**
   * Like resentOTPBtn, typed as a TextView.
   */
  @NonNull
  public final TextView verifyotpBtn;

  /**
   * Private, so every instance has passed bind's check of all twenty child views.
   */
  private ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderLayoutWithTitleBinding changePasswordHeader,
      @NonNull LinearLayout changePasswordLayout, @NonNull EditText confirmNewPasswordET,
      @NonNull PinView forgotPinView, @NonNull LottieAnimationView imageView4,
      @NonNull LinearLayout loadingLayout, @NonNull ConstraintLayout mainRootll,
      @NonNull EditText newPasswordET, @NonNull CardView oldPasswordCVLayout,
      @NonNull EditText oldPasswordET, @NonNull LinearLayout otpLayout,
      @NonNull TextView otpTimerTv, @NonNull TextView otpTv, @NonNull TextView passwordMsgTv,
      @NonNull TextView resentOTPBtn, @NonNull LinearLayout saveNewPasswordBtn,
      @NonNull ImageView showHideNewPassword, @NonNull ImageView showHidePasswordConfirm,
      @NonNull ImageView showOldPassword, @NonNull TextView verifyotpBtn) {
    this.rootView = rootView;
    this.changePasswordHeader = changePasswordHeader;
    this.changePasswordLayout = changePasswordLayout;
    this.confirmNewPasswordET = confirmNewPasswordET;
    this.forgotPinView = forgotPinView;
    this.imageView4 = imageView4;
    this.loadingLayout = loadingLayout;
    this.mainRootll = mainRootll;
    this.newPasswordET = newPasswordET;
    this.oldPasswordCVLayout = oldPasswordCVLayout;
    this.oldPasswordET = oldPasswordET;
    this.otpLayout = otpLayout;
    this.otpTimerTv = otpTimerTv;
    this.otpTv = otpTv;
    this.passwordMsgTv = passwordMsgTv;
    this.resentOTPBtn = resentOTPBtn;
    this.saveNewPasswordBtn = saveNewPasswordBtn;
    this.showHideNewPassword = showHideNewPassword;
    this.showHidePasswordConfirm = showHidePasswordConfirm;
    this.showOldPassword = showOldPassword;
    this.verifyotpBtn = verifyotpBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never allowed to attach; when attachToParent is true, the root is added by
   * hand, which requires a non-null parent. Even when not attaching, parent lets the inflater
   * build layout params.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    // findChildViewById searches below the root, not the root itself. Lookups run in field order,
    // so if both oldPasswordET and verifyotpBtn are absent, the error names oldPasswordET, because
    // it is checked first.
    missingId: {
      id = R.id.changePasswordHeader;
      View changePasswordHeader = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordHeader == null) {
        break missingId;
      }
      // Only the header include's root is required here; its contents are left to
      // HeaderLayoutWithTitleBinding.bind.
      HeaderLayoutWithTitleBinding bindingChangePasswordHeader = HeaderLayoutWithTitleBinding.bind(changePasswordHeader);

      id = R.id.changePasswordLayout;
      LinearLayout changePasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordLayout == null) {
        break missingId;
      }

      id = R.id.confirmNewPasswordET;
      EditText confirmNewPasswordET = ViewBindings.findChildViewById(rootView, id);
      if (confirmNewPasswordET == null) {
        break missingId;
      }

      id = R.id.forgotPinView;
      PinView forgotPinView = ViewBindings.findChildViewById(rootView, id);
      if (forgotPinView == null) {
        break missingId;
      }

      id = R.id.imageView4;
      LottieAnimationView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      // mainRootll is the root, so it is cast rather than searched for. A root that is not a
      // ConstraintLayout throws ClassCastException here, before newPasswordET is checked.
      ConstraintLayout mainRootll = (ConstraintLayout) rootView;

      id = R.id.newPasswordET;
      EditText newPasswordET = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordET == null) {
        break missingId;
      }

      id = R.id.oldPasswordCVLayout;
      CardView oldPasswordCVLayout = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordCVLayout == null) {
        break missingId;
      }

      id = R.id.oldPasswordET;
      EditText oldPasswordET = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordET == null) {
        break missingId;
      }

      id = R.id.otpLayout;
      LinearLayout otpLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpLayout == null) {
        break missingId;
      }

      id = R.id.otpTimerTv;
      TextView otpTimerTv = ViewBindings.findChildViewById(rootView, id);
      if (otpTimerTv == null) {
        break missingId;
      }

      id = R.id.otpTv;
      TextView otpTv = ViewBindings.findChildViewById(rootView, id);
      if (otpTv == null) {
        break missingId;
      }

      id = R.id.passwordMsgTv;
      TextView passwordMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (passwordMsgTv == null) {
        break missingId;
      }

      id = R.id.resentOTPBtn;
      TextView resentOTPBtn = ViewBindings.findChildViewById(rootView, id);
      if (resentOTPBtn == null) {
        break missingId;
      }

      id = R.id.saveNewPasswordBtn;
      LinearLayout saveNewPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveNewPasswordBtn == null) {
        break missingId;
      }

      id = R.id.showHideNewPassword;
      ImageView showHideNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (showHideNewPassword == null) {
        break missingId;
      }

      id = R.id.showHidePasswordConfirm;
      ImageView showHidePasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (showHidePasswordConfirm == null) {
        break missingId;
      }

      id = R.id.showOldPassword;
      ImageView showOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (showOldPassword == null) {
        break missingId;
      }

      id = R.id.verifyotpBtn;
      TextView verifyotpBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyotpBtn == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The header goes in as its binding, and the root
      // goes in twice, as rootView and as mainRootll.
      return new ActivityChangePasswordBinding((ConstraintLayout) rootView,
          bindingChangePasswordHeader, changePasswordLayout, confirmNewPasswordET, forgotPinView,
          imageView4, loadingLayout, mainRootll, newPasswordET, oldPasswordCVLayout, oldPasswordET,
          otpLayout, otpTimerTv, otpTv, passwordMsgTv, resentOTPBtn, saveNewPasswordBtn,
          showHideNewPassword, showHidePasswordConfirm, showOldPassword, verifyotpBtn);
    }
    // Resolves the last id tried to its resource name, so the NullPointerException message
    // pinpoints the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
