/*
 * Gives typed access to the views of the activity_login layout: two EditTexts, several TextViews,
 * ImageViews, CardViews and LinearLayouts, a ProgressBar, and an included header exposed as its
 * own HeaderLayoutWithTitleBinding. Both inflate overloads funnel into bind. bind resolves every
 * required child ID in a fixed order and stops at the first one it cannot find. The private
 * constructor is reached only from bind, so every public field is final and non-null once a
 * binding is returned.
 */
package com.daldetro.GMart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldetro.GMart.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout donthaveTv;

  @NonNull
  public final TextView forgetPasswordTv;

  @NonNull
  public final LinearLayout forgetPasswordTvv;

  @NonNull
  public final CardView googleLoginBtn;

  @NonNull
  public final TextView imageView4;

  @NonNull
  public final ImageView imgFb;

  @NonNull
  public final ImageView imgGoogle;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final TextView loginBtn;

  /**
   * The included header is held as its own binding, so its children are reached through this field
   * rather than as fields of this class.
   */
  @NonNull
  public final HeaderLayoutWithTitleBinding loginHeader;

  /**
   * Not looked up by ID: bind assigns it the root view itself, so mainRootll and getRoot() are the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout mainRootll;

  @NonNull
  public final EditText passwordET;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView showHidePassword;

  @NonNull
  public final LinearLayout socialLoginLayout;

  @NonNull
  public final CardView tvFacebookSignIn;

  @NonNull
  public final EditText usernameET;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout donthaveTv, @NonNull TextView forgetPasswordTv,
      @NonNull LinearLayout forgetPasswordTvv, @NonNull CardView googleLoginBtn,
      @NonNull TextView imageView4, @NonNull ImageView imgFb, @NonNull ImageView imgGoogle,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout loadingLayout,
      @NonNull TextView loginBtn, @NonNull HeaderLayoutWithTitleBinding loginHeader,
      @NonNull ConstraintLayout mainRootll, @NonNull EditText passwordET,
      @NonNull ProgressBar progressBar, @NonNull ImageView showHidePassword,
      @NonNull LinearLayout socialLoginLayout, @NonNull CardView tvFacebookSignIn,
      @NonNull EditText usernameET) {
    this.rootView = rootView;
    this.donthaveTv = donthaveTv;
    this.forgetPasswordTv = forgetPasswordTv;
    this.forgetPasswordTvv = forgetPasswordTvv;
    this.googleLoginBtn = googleLoginBtn;
    this.imageView4 = imageView4;
    this.imgFb = imgFb;
    this.imgGoogle = imgGoogle;
    this.linearLayout4 = linearLayout4;
    this.loadingLayout = loadingLayout;
    this.loginBtn = loginBtn;
    this.loginHeader = loginHeader;
    this.mainRootll = mainRootll;
    this.passwordET = passwordET;
    this.progressBar = progressBar;
    this.showHidePassword = showHidePassword;
    this.socialLoginLayout = socialLoginLayout;
    this.tvFacebookSignIn = tvFacebookSignIn;
    this.usernameET = usernameET;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is passed with attach set to false, so the inflater can build layout params
    // for the root without adding it; adding happens just below, and only when asked.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true flag requires a non-null parent, because parent.addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before testing its result, so a failed check that breaks out of this
    // block leaves the missing ID in id. Every break follows such an assignment, which is what
    // lets the code after the block read id.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss: if both donthaveTv and
      // usernameET were absent, the exception would name only donthaveTv.
      id = R.id.donthaveTv;
      LinearLayout donthaveTv = ViewBindings.findChildViewById(rootView, id);
      if (donthaveTv == null) {
        break missingId;
      }

      id = R.id.forgetPasswordTv;
      TextView forgetPasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordTv == null) {
        break missingId;
      }

      id = R.id.forgetPasswordTvv;
      LinearLayout forgetPasswordTvv = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordTvv == null) {
        break missingId;
      }

      id = R.id.googleLoginBtn;
      CardView googleLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (googleLoginBtn == null) {
        break missingId;
      }

      id = R.id.imageView4;
      TextView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.img_fb;
      ImageView imgFb = ViewBindings.findChildViewById(rootView, id);
      if (imgFb == null) {
        break missingId;
      }

      id = R.id.img_google;
      ImageView imgGoogle = ViewBindings.findChildViewById(rootView, id);
      if (imgGoogle == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.loginHeader;
      // The header is fetched as a plain View and then handed to
      // HeaderLayoutWithTitleBinding.bind, which builds the nested binding stored in loginHeader.
      View loginHeader = ViewBindings.findChildViewById(rootView, id);
      if (loginHeader == null) {
        break missingId;
      }
      HeaderLayoutWithTitleBinding binding_loginHeader = HeaderLayoutWithTitleBinding.bind(loginHeader);

      // The root is cast rather than searched for. A root that is not a ConstraintLayout throws
      // ClassCastException here, and only after the earlier lookups have succeeded.
      ConstraintLayout mainRootll = (ConstraintLayout) rootView;

      id = R.id.passwordET;
      EditText passwordET = ViewBindings.findChildViewById(rootView, id);
      if (passwordET == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.showHidePassword;
      ImageView showHidePassword = ViewBindings.findChildViewById(rootView, id);
      if (showHidePassword == null) {
        break missingId;
      }

      id = R.id.social_login_layout;
      LinearLayout socialLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (socialLoginLayout == null) {
        break missingId;
      }

      id = R.id.tvFacebookSignIn;
      CardView tvFacebookSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvFacebookSignIn == null) {
        break missingId;
      }

      id = R.id.usernameET;
      EditText usernameET = ViewBindings.findChildViewById(rootView, id);
      if (usernameET == null) {
        break missingId;
      }

      // Reached only once all lookups succeed; rootView and mainRootll are passed as the same
      // object.
      return new ActivityLoginBinding((ConstraintLayout) rootView, donthaveTv, forgetPasswordTv,
          forgetPasswordTvv, googleLoginBtn, imageView4, imgFb, imgGoogle, linearLayout4,
          loadingLayout, loginBtn, binding_loginHeader, mainRootll, passwordET, progressBar,
          showHidePassword, socialLoginLayout, tvFacebookSignIn, usernameET);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry, for example
    // ending in id/usernameET, so the message says which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException instead of returning a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
