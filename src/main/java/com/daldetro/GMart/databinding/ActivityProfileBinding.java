/*
 * Wraps the profile screen's inflated view tree in an object with one typed, final field per
 * required child view, so callers reach widgets without their own lookups or casts. Both inflate
 * overloads inflate R.layout.activity_profile, optionally attach the result to a parent, and pass
 * it to bind. bind looks up each child by resource id in a fixed order and stops at the first one
 * that is absent, throwing with that id's resource name. Once an instance exists, every field
 * points at a view inside the tree returned by getRoot(), and none of them is null.
 */
package com.daldetro.GMart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ceryle.radiorealbutton.RadioRealButton;
import co.ceryle.radiorealbutton.RadioRealButtonGroup;

import com.daldetro.GMart.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; getRoot() returns it, and mainRootll holds
   * the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView addressLayout;

  @NonNull
  public final CardView backBtn;

  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final CircularImageView circularImageView;

  @NonNull
  public final CardView deleteAccountBtn;

  @NonNull
  public final RadioRealButton femaleGenderRdBtn;

  @NonNull
  public final EditText firstNameET;

  @NonNull
  public final RadioRealButtonGroup genderSelectionGroup;

  @NonNull
  public final CoordinatorLayout idclBottomSheet;

  @NonNull
  public final LinearLayout idllImageSheetLayout;

  @NonNull
  public final TextView idtvDrag;

  @NonNull
  public final TextView idtvSelecteFromCamera;

  @NonNull
  public final TextView idtvSelecteFromGallery;

  @NonNull
  public final EditText lastNameET;

  @NonNull
  public final CardView loyaltyPointsLayout;

  /**
   * Not a separate child: bind casts the root itself into this field, so mainRootll == getRoot()
   * always holds.
   */
  @NonNull
  public final RelativeLayout mainRootll;

  @NonNull
  public final RadioRealButton maleGenderRdBtn;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final EditText phoneNumberET;

  @NonNull
  public final TextView profile;

  @NonNull
  public final TextView profileNameTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CardView resetPasswordLayout;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final AppCompatSpinner selectCitySpinner;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Private, so the only way to get an instance is through bind and its checks. Several parameters
   * share a type (six CardView, eight TextView, three EditText), so swapping two of them in the
   * call inside bind would still compile but would hand callers the wrong widgets; argument order
   * must match the field order here.
   */
  private ActivityProfileBinding(@NonNull RelativeLayout rootView, @NonNull CardView addressLayout,
      @NonNull CardView backBtn, @NonNull NestedScrollView bottomSheet,
      @NonNull CircularImageView circularImageView, @NonNull CardView deleteAccountBtn,
      @NonNull RadioRealButton femaleGenderRdBtn, @NonNull EditText firstNameET,
      @NonNull RadioRealButtonGroup genderSelectionGroup, @NonNull CoordinatorLayout idclBottomSheet,
      @NonNull LinearLayout idllImageSheetLayout, @NonNull TextView idtvDrag,
      @NonNull TextView idtvSelecteFromCamera, @NonNull TextView idtvSelecteFromGallery,
      @NonNull EditText lastNameET, @NonNull CardView loyaltyPointsLayout,
      @NonNull RelativeLayout mainRootll, @NonNull RadioRealButton maleGenderRdBtn,
      @NonNull TextView phoneNumber, @NonNull EditText phoneNumberET, @NonNull TextView profile,
      @NonNull TextView profileNameTv, @NonNull ProgressBar progressBar,
      @NonNull CardView resetPasswordLayout, @NonNull TextView saveBtn,
      @NonNull AppCompatSpinner selectCitySpinner, @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.backBtn = backBtn;
    this.bottomSheet = bottomSheet;
    this.circularImageView = circularImageView;
    this.deleteAccountBtn = deleteAccountBtn;
    this.femaleGenderRdBtn = femaleGenderRdBtn;
    this.firstNameET = firstNameET;
    this.genderSelectionGroup = genderSelectionGroup;
    this.idclBottomSheet = idclBottomSheet;
    this.idllImageSheetLayout = idllImageSheetLayout;
    this.idtvDrag = idtvDrag;
    this.idtvSelecteFromCamera = idtvSelecteFromCamera;
    this.idtvSelecteFromGallery = idtvSelecteFromGallery;
    this.lastNameET = lastNameET;
    this.loyaltyPointsLayout = loyaltyPointsLayout;
    this.mainRootll = mainRootll;
    this.maleGenderRdBtn = maleGenderRdBtn;
    this.phoneNumber = phoneNumber;
    this.phoneNumberET = phoneNumberET;
    this.profile = profile;
    this.profileNameTv = profileNameTv;
    this.progressBar = progressBar;
    this.resetPasswordLayout = resetPasswordLayout;
    this.saveBtn = saveBtn;
    this.selectCitySpinner = selectCitySpinner;
    this.topLayout = topLayout;
  }

  /**
   * Returns the RelativeLayout type rather than plain View, so callers get the root's concrete
   * type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without a parent to size its layout params against and is
   * left unattached; whoever receives the binding decides where getRoot() goes.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it, but attachment is
    // always false here; with attach true the inflater would return the parent instead of the
    // layout's own root, and bind would then be searching the wrong view.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's own top view, so bind
    // receives the same tree whether attachToParent is true or false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view that was inflated elsewhere, as long as it holds every id below and its
   * root is a RelativeLayout.
   */
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the id of the failed lookup after a
    // break.
    int id;
    // Each lookup either falls through to the next or breaks out of this block; only a run where
    // all lookups succeed reaches the return at its end. With, say, deleteAccountBtn absent, the
    // first four lookups succeed, the fifth breaks with id = R.id.deleteAccountBtn, and no later
    // id is checked.
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants for the id; the result is
      // assigned straight to the declared widget type, so a view whose id matches but whose class
      // differs fails with ClassCastException here instead of reaching the missing-id branch.
      id = R.id.addressLayout;
      CardView addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.backBtn;
      CardView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      NestedScrollView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.circularImageView;
      CircularImageView circularImageView = ViewBindings.findChildViewById(rootView, id);
      if (circularImageView == null) {
        break missingId;
      }

      id = R.id.deleteAccountBtn;
      CardView deleteAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountBtn == null) {
        break missingId;
      }

      id = R.id.femaleGenderRdBtn;
      RadioRealButton femaleGenderRdBtn = ViewBindings.findChildViewById(rootView, id);
      if (femaleGenderRdBtn == null) {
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

      id = R.id.idclBottomSheet;
      CoordinatorLayout idclBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (idclBottomSheet == null) {
        break missingId;
      }

      id = R.id.idllImageSheetLayout;
      LinearLayout idllImageSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (idllImageSheetLayout == null) {
        break missingId;
      }

      id = R.id.idtvDrag;
      TextView idtvDrag = ViewBindings.findChildViewById(rootView, id);
      if (idtvDrag == null) {
        break missingId;
      }

      id = R.id.idtvSelecteFromCamera;
      TextView idtvSelecteFromCamera = ViewBindings.findChildViewById(rootView, id);
      if (idtvSelecteFromCamera == null) {
        break missingId;
      }

      id = R.id.idtvSelecteFromGallery;
      TextView idtvSelecteFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (idtvSelecteFromGallery == null) {
        break missingId;
      }

      id = R.id.lastNameET;
      EditText lastNameET = ViewBindings.findChildViewById(rootView, id);
      if (lastNameET == null) {
        break missingId;
      }

      id = R.id.loyaltyPointsLayout;
      CardView loyaltyPointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPointsLayout == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup; a root that is not a RelativeLayout
      // throws ClassCastException at this point, after the lookups above have already passed.
      RelativeLayout mainRootll = (RelativeLayout) rootView;

      id = R.id.maleGenderRdBtn;
      RadioRealButton maleGenderRdBtn = ViewBindings.findChildViewById(rootView, id);
      if (maleGenderRdBtn == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.phoneNumberET;
      EditText phoneNumberET = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberET == null) {
        break missingId;
      }

      id = R.id.profile;
      TextView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.profileNameTv;
      TextView profileNameTv = ViewBindings.findChildViewById(rootView, id);
      if (profileNameTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.resetPasswordLayout;
      CardView resetPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordLayout == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.selectCitySpinner;
      AppCompatSpinner selectCitySpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectCitySpinner == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups succeeded; the arguments follow the
      // constructor's parameter order one for one.
      return new ActivityProfileBinding((RelativeLayout) rootView, addressLayout, backBtn,
          bottomSheet, circularImageView, deleteAccountBtn, femaleGenderRdBtn, firstNameET,
          genderSelectionGroup, idclBottomSheet, idllImageSheetLayout, idtvDrag,
          idtvSelecteFromCamera, idtvSelecteFromGallery, lastNameET, loyaltyPointsLayout, mainRootll,
          maleGenderRdBtn, phoneNumber, phoneNumberET, profile, profileNameTv, progressBar,
          resetPasswordLayout, saveBtn, selectCitySpinner, topLayout);
    }
    // Converts the numeric id left by the failed lookup into its resource name, so the message
    // names the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException that carries that name, so the
    // caller gets a readable message and never a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
