/*
 * Binds the views of the add-address layout to typed fields so callers can reach them without
 * repeated lookups. Callers get an instance in one of two ways: through either inflate method,
 * which inflates the layout and hands its root to bind, or by passing an already inflated root to
 * bind directly. bind looks up each required child by id in a fixed order and wraps the included
 * bottom sheet in its own binding. It reaches the private constructor only when every lookup
 * succeeds; otherwise it throws, naming the first absent id. All references are final, so an
 * instance describes the view tree as it was when bind ran.
 */
package com.daldetro.GMart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.daldetro.GMart.R;

public final class ActivityAddAddressBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object as mainRootll, because both
   * come from the one root passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addAddressBtmLayout;

  @NonNull
  public final CardView backBtn;

  /**
   * A nested binding for the included bottom-sheet layout rather than a raw view, so views inside
   * that layout are reached through it.
   */
  @NonNull
  public final BottomSheetForAddressBinding bottomSheetForAddress;

  @NonNull
  public final ImageView currentLocation;

  /**
   * Guidelines position other views in the ConstraintLayout and are not drawn, yet they are looked
   * up and required like any other id.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline48;

  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final ConstraintLayout linearLayout3;

  @NonNull
  public final LottieAnimationView locationIcon;

  /**
   * The root itself, taken by cast in bind rather than searched for.
   */
  @NonNull
  public final ConstraintLayout mainRootll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityAddAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addAddressBtmLayout, @NonNull CardView backBtn,
      @NonNull BottomSheetForAddressBinding bottomSheetForAddress,
      @NonNull ImageView currentLocation, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull Guideline guideline48,
      @NonNull ConstraintLayout linearLayout2, @NonNull ConstraintLayout linearLayout3,
      @NonNull LottieAnimationView locationIcon, @NonNull ConstraintLayout mainRootll,
      @NonNull ProgressBar progressBar, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.addAddressBtmLayout = addAddressBtmLayout;
    this.backBtn = backBtn;
    this.bottomSheetForAddress = bottomSheetForAddress;
    this.currentLocation = currentLocation;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline48 = guideline48;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.locationIcon = locationIcon;
    this.mainRootll = mainRootll;
    this.progressBar = progressBar;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the caller must place getRoot() in the hierarchy
   * itself.
   */
  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added by hand afterwards. Passing
   * parent still lets the inflater build layout params from it. If attachToParent is true, parent
   * must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    // findChildViewById searches the root's children but not the root itself. Lookups run in field
    // order, so if both backBtn and titleTv are absent, the exception names backBtn.
    missingId: {
      id = R.id.addAddressBtmLayout;
      LinearLayout addAddressBtmLayout = ViewBindings.findChildViewById(rootView, id);
      if (addAddressBtmLayout == null) {
        break missingId;
      }

      id = R.id.backBtn;
      CardView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottomSheetForAddress;
      View bottomSheetForAddress = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetForAddress == null) {
        break missingId;
      }
      // Only the include's root view is required here; what its contents need is left to
      // BottomSheetForAddressBinding.bind.
      BottomSheetForAddressBinding bindingBottomSheetForAddress = BottomSheetForAddressBinding.bind(bottomSheetForAddress);

      id = R.id.currentLocation;
      ImageView currentLocation = ViewBindings.findChildViewById(rootView, id);
      if (currentLocation == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline48;
      Guideline guideline48 = ViewBindings.findChildViewById(rootView, id);
      if (guideline48 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      ConstraintLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      ConstraintLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.locationIcon;
      LottieAnimationView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      // mainRootll is the root, which child lookups never examine, so it is obtained by cast. A
      // root that is not a ConstraintLayout throws ClassCastException here, before progressBar is
      // checked.
      ConstraintLayout mainRootll = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed twice, as rootView and as
      // mainRootll.
      return new ActivityAddAddressBinding((ConstraintLayout) rootView, addAddressBtmLayout,
          backBtn, bindingBottomSheetForAddress, currentLocation, guideline2, guideline3,
          guideline48, linearLayout2, linearLayout3, locationIcon, mainRootll, progressBar,
          titleTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
