/*
 * Gives typed access to the views of the onboarding screen layout. The inflate methods build the
 * view tree from that layout and pass its root to bind. bind looks up each required child by ID
 * and throws if any is absent, so a returned binding always has every field filled. The root
 * layout is held twice, as the value of getRoot() and as the rlCreateAccount field.
 */
package com.daldetro.GMart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.daldetro.GMart.R;

public final class ActivityOnBoardingScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView backBtn;

  @NonNull
  public final ConstraintLayout bottomNavigation;

  @NonNull
  public final ConstraintLayout btnNextStep;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TabLayout pageIndicator;

  @NonNull
  public final ConstraintLayout rlCreateAccount;

  @NonNull
  public final AppCompatTextView textSkip;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument can be null here.
   */
  private ActivityOnBoardingScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView backBtn, @NonNull ConstraintLayout bottomNavigation,
      @NonNull ConstraintLayout btnNextStep, @NonNull ImageView imageView2,
      @NonNull TabLayout pageIndicator, @NonNull ConstraintLayout rlCreateAccount,
      @NonNull AppCompatTextView textSkip, @NonNull TextView textView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bottomNavigation = bottomNavigation;
    this.btnNextStep = btnNextStep;
    this.imageView2 = imageView2;
    this.pageIndicator = pageIndicator;
    this.rlCreateAccount = rlCreateAccount;
    this.textSkip = textSkip;
    this.textView = textView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; attaching is done just below instead. If attachToParent
    // is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_on_boarding_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the lookup. A break out of this block therefore leaves
    // id naming the first view that could not be found.
    missingId: {
      id = R.id.backBtn;
      CardView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      ConstraintLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.btnNextStep;
      ConstraintLayout btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      TabLayout pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      // This is not a lookup but the root itself, so rlCreateAccount and getRoot() return the same
      // object. The cast throws a ClassCastException if the layout's root is not a
      // ConstraintLayout.
      ConstraintLayout rlCreateAccount = (ConstraintLayout) rootView;

      id = R.id.text_skip;
      AppCompatTextView textSkip = ViewBindings.findChildViewById(rootView, id);
      if (textSkip == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eight child lookups returned a view.
      return new ActivityOnBoardingScreenBinding((ConstraintLayout) rootView, backBtn,
          bottomNavigation, btnNextStep, imageView2, pageIndicator, rlCreateAccount, textSkip,
          textView, viewPager);
    }
    // Reached only through a break. getResourceName turns the failing numeric ID into its readable
    // resource name for the message, for example the name of R.id.viewPager when only the
    // ViewPager2 is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
