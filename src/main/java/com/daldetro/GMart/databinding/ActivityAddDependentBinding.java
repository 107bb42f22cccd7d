/*
 * Binds the add-dependent layout, with its top bar, a TabLayout and a ViewPager2, to typed fields.
 * Both inflate methods create the layout and pass its root to bind. bind resolves each child id in
 * turn and builds an instance only when all are found; otherwise it throws, naming the first
 * missing id. The root LinearLayout is held twice, as rootView and as main.
 */
package com.daldetro.GMart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.daldetro.GMart.R;

public final class ActivityAddDependentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView backBtn;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TabLayout loyaltyTabLayout;

  @NonNull
  public final ViewPager2 loyaltyViewPager;

  /**
   * Same object as rootView: bind takes it by casting the root, since child lookups do not examine
   * the root.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ConstraintLayout topbarLl;

  /**
   * Private, so every instance passes through bind's checks first.
   */
  private ActivityAddDependentBinding(@NonNull LinearLayout rootView, @NonNull CardView backBtn,
      @NonNull ImageView backIv, @NonNull TextView headerTitle,
      @NonNull TabLayout loyaltyTabLayout, @NonNull ViewPager2 loyaltyViewPager,
      @NonNull LinearLayout main, @NonNull ConstraintLayout topbarLl) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.backIv = backIv;
    this.headerTitle = headerTitle;
    this.loyaltyTabLayout = loyaltyTabLayout;
    this.loyaltyViewPager = loyaltyViewPager;
    this.main = main;
    this.topbarLl = topbarLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the caller attaches getRoot() wherever it is needed.
   */
  @NonNull
  public static ActivityAddDependentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches by itself; the root is added afterwards when requested. A true
   * attachToParent therefore needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ActivityAddDependentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_dependent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDependentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    // Lookups follow field order, so if backIv and topbarLl are both absent, the exception names
    // backIv.
    missingId: {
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

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.loyaltyTabLayout;
      TabLayout loyaltyTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyTabLayout == null) {
        break missingId;
      }

      id = R.id.loyaltyViewPager;
      ViewPager2 loyaltyViewPager = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyViewPager == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, before topbarLl is
      // checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.topbarLl;
      ConstraintLayout topbarLl = ViewBindings.findChildViewById(rootView, id);
      if (topbarLl == null) {
        break missingId;
      }

      return new ActivityAddDependentBinding((LinearLayout) rootView, backBtn, backIv, headerTitle,
          loyaltyTabLayout, loyaltyViewPager, main, topbarLl);
    }
    // Converts the last assigned id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
