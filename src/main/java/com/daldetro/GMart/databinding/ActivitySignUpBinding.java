/*
 * Wraps the sign-up screen's inflated view tree in an object with one typed, final field per
 * required child view. The inflate overloads inflate R.layout.activity_sign_up, optionally attach
 * the result to a parent, and hand the root to bind. bind looks up each child by id in a fixed
 * order, stops at the first one that is absent and throws with its resource name; otherwise it
 * builds the instance. One child, signUpHeader, is not stored as a plain widget: its view is
 * passed to HeaderLayoutWithTitleBinding.bind and the nested binding object is kept instead.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ceryle.radiorealbutton.RadioRealButton;
import co.ceryle.radiorealbutton.RadioRealButtonGroup;

import com.daldetro.GMart.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class ActivitySignUpBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot() returns it and mainRootll holds
   * the same reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, set once from a lookup that bind has already null-checked, so it
   * is never null in a constructed instance.
   */
  @NonNull
  public final EditText dayDateEt;

  @NonNull
  public final RadioRealButton femaleRdBtn;

  @NonNull
  public final EditText firstNameET;

  @NonNull
  public final RadioRealButtonGroup genderSelectionGroup;

  @NonNull
  public final RelativeLayout googleLoginBtn;

  @NonNull
  public final CardView idcvPassword;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imgFb;

  @NonNull
  public final ImageView imgGoogle;

  @NonNull
  public final EditText lastNameET;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout loginTv;

  /**
   * Not a separate child: bind stores the root itself here, so mainRootll == getRoot().
   */
  @NonNull
  public final ConstraintLayout mainRootll;

  @NonNull
  public final RadioRealButton maleRdBtn;

  @NonNull
  public final EditText monthDateEt;

  @NonNull
  public final EditText passwordET;

  @NonNull
  public final TextView passwordMsgTv;

  @NonNull
  public final CircularImageView profileImgView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText referralCode;

  @NonNull
  public final AppCompatSpinner selectCitySpinner;

  @NonNull
  public final ImageView showHidePassword;

  @NonNull
  public final TextView signUpBtn;

  /**
   * Holds a nested binding rather than a View; the header's widgets are reached through this
   * object's own fields.
   */
  @NonNull
  public final HeaderLayoutWithTitleBinding signUpHeader;

  @NonNull
  public final LinearLayout socialLoginLayout;

  @NonNull
  public final CardView takeProfileImage;

  @NonNull
  public final RelativeLayout tvFacebookSignIn;

  @NonNull
  public final EditText userPhoneNoET;

  @NonNull
  public final EditText yearDateEt;

  /**
   * Private, so every instance comes from bind after its checks. Many parameters share a type
   * (nine EditText, five ImageView, four LinearLayout), so a reordered argument list in the call
   * inside bind would still compile yet bind the wrong views; the order must match this list.
   */
  private ActivitySignUpBinding(@NonNull ConstraintLayout rootView, @NonNull EditText dayDateEt,
      @NonNull RadioRealButton femaleRdBtn, @NonNull EditText firstNameET,
      @NonNull RadioRealButtonGroup genderSelectionGroup, @NonNull RelativeLayout googleLoginBtn,
      @NonNull CardView idcvPassword, @NonNull ImageView imageView4, @NonNull ImageView imgFb,
      @NonNull ImageView imgGoogle, @NonNull EditText lastNameET, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout loginTv, @NonNull ConstraintLayout mainRootll,
      @NonNull RadioRealButton maleRdBtn, @NonNull EditText monthDateEt,
      @NonNull EditText passwordET, @NonNull TextView passwordMsgTv,
      @NonNull CircularImageView profileImgView, @NonNull ProgressBar progressBar,
      @NonNull EditText referralCode, @NonNull AppCompatSpinner selectCitySpinner,
      @NonNull ImageView showHidePassword, @NonNull TextView signUpBtn,
      @NonNull HeaderLayoutWithTitleBinding signUpHeader, @NonNull LinearLayout socialLoginLayout,
      @NonNull CardView takeProfileImage, @NonNull RelativeLayout tvFacebookSignIn,
      @NonNull EditText userPhoneNoET, @NonNull EditText yearDateEt) {
    this.rootView = rootView;
    this.dayDateEt = dayDateEt;
    this.femaleRdBtn = femaleRdBtn;
    this.firstNameET = firstNameET;
    this.genderSelectionGroup = genderSelectionGroup;
    this.googleLoginBtn = googleLoginBtn;
    this.idcvPassword = idcvPassword;
    this.imageView4 = imageView4;
    this.imgFb = imgFb;
    this.imgGoogle = imgGoogle;
    this.lastNameET = lastNameET;
    this.linearLayout4 = linearLayout4;
    this.loginTv = loginTv;
    this.mainRootll = mainRootll;
    this.maleRdBtn = maleRdBtn;
    this.monthDateEt = monthDateEt;
    this.passwordET = passwordET;
    this.passwordMsgTv = passwordMsgTv;
    this.profileImgView = profileImgView;
    this.progressBar = progressBar;
    this.referralCode = referralCode;
    this.selectCitySpinner = selectCitySpinner;
    this.showHidePassword = showHidePassword;
    this.signUpBtn = signUpBtn;
    this.signUpHeader = signUpHeader;
    this.socialLoginLayout = socialLoginLayout;
    this.takeProfileImage = takeProfileImage;
    this.tvFacebookSignIn = tvFacebookSignIn;
    this.userPhoneNoET = userPhoneNoET;
    this.yearDateEt = yearDateEt;
  }

  /**
   * Returns the concrete ConstraintLayout type, so callers get the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root unattached, with no parent-specific layout params.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can size layout params against it; attach is
    // always false so the call returns the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    // Manual attachment keeps root as the layout's top view, so bind searches the same tree either
    // way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that holds every id below and whose root is a ConstraintLayout, not only one
   * built by inflate.
   */
  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failed lookup's id is still known after a break.
    int id;
    // Each check breaks out on the first null, so only a full pass reaches the return at the
    // block's end, and ids after the first missing one are never checked.
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants by id; assigning to the
      // declared type means a view of the wrong class throws ClassCastException here rather than
      // taking the missing-id path.
      id = R.id.dayDateEt;
      EditText dayDateEt = ViewBindings.findChildViewById(rootView, id);
      if (dayDateEt == null) {
        break missingId;
      }

      id = R.id.femaleRdBtn;
      RadioRealButton femaleRdBtn = ViewBindings.findChildViewById(rootView, id);
      if (femaleRdBtn == null) {
        break missingId;
      }

      id = R.id.firstNameET;
      EditText firstNameET = ViewBindings.findChildViewById(rootView, id);
      if (firstNameET == null) {
        break missingId;
      }

      id = R.id.genderSelectionGroup;
      RadioRealButtonGroup genderSelectionGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderSelectionGroup == null) {
        break missingId;
      }

      id = R.id.googleLoginBtn;
      RelativeLayout googleLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (googleLoginBtn == null) {
        break missingId;
      }

      id = R.id.idcvPassword;
      CardView idcvPassword = ViewBindings.findChildViewById(rootView, id);
      if (idcvPassword == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      // The resource id names here and at img_google and social_login_layout differ from their
      // field names; the layout file defines the ids, and the fields only hold the found views.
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

      id = R.id.lastNameET;
      EditText lastNameET = ViewBindings.findChildViewById(rootView, id);
      if (lastNameET == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.loginTv;
      LinearLayout loginTv = ViewBindings.findChildViewById(rootView, id);
      if (loginTv == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root of another class throws ClassCastException here,
      // after the lookups above it have already passed.
      ConstraintLayout mainRootll = (ConstraintLayout) rootView;

      id = R.id.maleRdBtn;
      RadioRealButton maleRdBtn = ViewBindings.findChildViewById(rootView, id);
      if (maleRdBtn == null) {
        break missingId;
      }

      id = R.id.monthDateEt;
      EditText monthDateEt = ViewBindings.findChildViewById(rootView, id);
      if (monthDateEt == null) {
        break missingId;
      }

      id = R.id.passwordET;
      EditText passwordET = ViewBindings.findChildViewById(rootView, id);
      if (passwordET == null) {
        break missingId;
      }

      id = R.id.passwordMsgTv;
      TextView passwordMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (passwordMsgTv == null) {
        break missingId;
      }

      id = R.id.profileImgView;
      CircularImageView profileImgView = ViewBindings.findChildViewById(rootView, id);
      if (profileImgView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.referralCode;
      EditText referralCode = ViewBindings.findChildViewById(rootView, id);
      if (referralCode == null) {
        break missingId;
      }

      id = R.id.selectCitySpinner;
      AppCompatSpinner selectCitySpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectCitySpinner == null) {
        break missingId;
      }

      id = R.id.showHidePassword;
      ImageView showHidePassword = ViewBindings.findChildViewById(rootView, id);
      if (showHidePassword == null) {
        break missingId;
      }

      id = R.id.signUpBtn;
      TextView signUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (signUpBtn == null) {
        break missingId;
      }

      id = R.id.signUpHeader;
      // Found as a plain View because it is not kept as a widget; only its existence is checked
      // here, before its own binding is built.
      View signUpHeader = ViewBindings.findChildViewById(rootView, id);
      if (signUpHeader == null) {
        break missingId;
      }
      // Runs in the middle of the sequence, so an exception thrown inside
      // HeaderLayoutWithTitleBinding.bind propagates from here and the remaining lookups below are
      // skipped.
      HeaderLayoutWithTitleBinding binding_signUpHeader = HeaderLayoutWithTitleBinding.bind(signUpHeader);

      id = R.id.social_login_layout;
      LinearLayout socialLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (socialLoginLayout == null) {
        break missingId;
      }

      id = R.id.takeProfileImage;
      CardView takeProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (takeProfileImage == null) {
        break missingId;
      }

      id = R.id.tvFacebookSignIn;
      RelativeLayout tvFacebookSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvFacebookSignIn == null) {
        break missingId;
      }

      id = R.id.userPhoneNoET;
      EditText userPhoneNoET = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneNoET == null) {
        break missingId;
      }

      id = R.id.yearDateEt;
      EditText yearDateEt = ViewBindings.findChildViewById(rootView, id);
      if (yearDateEt == null) {
        break missingId;
      }

      // Reached only after all twenty-nine checks passed; binding_signUpHeader, not the raw header
      // view, fills the signUpHeader parameter.
      return new ActivitySignUpBinding((ConstraintLayout) rootView, dayDateEt, femaleRdBtn,
          firstNameET, genderSelectionGroup, googleLoginBtn, idcvPassword, imageView4, imgFb,
          imgGoogle, lastNameET, linearLayout4, loginTv, mainRootll, maleRdBtn, monthDateEt,
          passwordET, passwordMsgTv, profileImgView, progressBar, referralCode, selectCitySpinner,
          showHidePassword, signUpBtn, binding_signUpHeader, socialLoginLayout, takeProfileImage,
          tvFacebookSignIn, userPhoneNoET, yearDateEt);
    }
    // Turns the failed lookup's numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException with that name, so a caller never
    // receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
