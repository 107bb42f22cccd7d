/*
 * Binds the fragment_home layout, whose root is a LinearLayout, to forty-four public final view
 * fields plus a private root. The inflate methods build the tree and hand it to bind. bind looks
 * up forty-three of the fields by id in a fixed order and takes the remaining one, parent, from
 * the root itself. Only then does it call the private constructor, so a binding object never holds
 * a null field. One absent id aborts the whole bind with an exception that names it.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldetro.GMart.R;
import com.smarteist.autoimageslider.SliderView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout because bind casts the root to that type; callers reach it
   * through getRoot, which narrows the ViewBinding return type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addressDpDwn;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final ImageView backBtn;

  /**
   * Found under the resource id bottom_sheet; the field name is that id in camel case.
   */
  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final TextView callUsTv;

  @NonNull
  public final TextView cartItemCountTv;

  @NonNull
  public final RecyclerView categoriesRv;

  @NonNull
  public final TextView checkInternetTv;

  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final TextView customerAddressTv;

  @NonNull
  public final SwipeRefreshLayout idPullToRefresh;

  @NonNull
  public final CoordinatorLayout idclMainCategories;

  @NonNull
  public final LinearLayout idllBanners;

  /**
   * Typed as the slider class from the com.smarteist autoimageslider library, so the layout must
   * use that exact class under imageSlider, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView invitationIv;

  @NonNull
  public final TextView loyalityPointsPkrTv;

  @NonNull
  public final CardView loyaltyPointsLayout;

  @NonNull
  public final ConstraintLayout lyInvitation;

  @NonNull
  public final TextView messageForEmployeeTV;

  /**
   * Comes from the id middle_guideline; a constraint guideline is a view, so bind finds and
   * null-checks it like any other child.
   */
  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final RecyclerView mostSellingRv;

  @NonNull
  public final LinearLayout noInternetConnectionIv;

  @NonNull
  public final ImageView noInternetIv;

  @NonNull
  public final TextView noInternetTv;

  @NonNull
  public final TextView noStoreContactTv;

  @NonNull
  public final LinearLayout noStoreFoundLayout;

  @NonNull
  public final ImageView noStoreIv;

  @NonNull
  public final TextView noStoreTv;

  @NonNull
  public final CardView notificationBtn;

  /**
   * Same object as rootView: bind casts the root into this field instead of searching for it, so
   * parent and getRoot() return one view.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final TextView shopTimingTV;

  @NonNull
  public final CardView sliderCardView;

  @NonNull
  public final LinearLayout sliderLayout;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final CardView totalCartItemsCV;

  @NonNull
  public final LinearLayout totalPointInPKRLY;

  @NonNull
  public final LinearLayout totalPointLY;

  @NonNull
  public final TextView ttlLoyalPointsTv;

  /**
   * Private, so bind is the only way to build an instance, and it passes each argument only after
   * that argument's null check; the body stores all forty-five references in parameter order.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView addressDpDwn,
      @NonNull LinearLayout addressLayout, @NonNull ImageView backBtn,
      @NonNull NestedScrollView bottomSheet, @NonNull TextView callUsTv,
      @NonNull TextView cartItemCountTv, @NonNull RecyclerView categoriesRv,
      @NonNull TextView checkInternetTv, @NonNull LinearLayout constraintLayout,
      @NonNull TextView customerAddressTv, @NonNull SwipeRefreshLayout idPullToRefresh,
      @NonNull CoordinatorLayout idclMainCategories, @NonNull LinearLayout idllBanners,
      @NonNull SliderView imageSlider, @NonNull ImageView imageView5, @NonNull ImageView imageView7,
      @NonNull ImageView imageView8, @NonNull ImageView invitationIv,
      @NonNull TextView loyalityPointsPkrTv, @NonNull CardView loyaltyPointsLayout,
      @NonNull ConstraintLayout lyInvitation, @NonNull TextView messageForEmployeeTV,
      @NonNull Guideline middleGuideline, @NonNull RecyclerView mostSellingRv,
      @NonNull LinearLayout noInternetConnectionIv, @NonNull ImageView noInternetIv,
      @NonNull TextView noInternetTv, @NonNull TextView noStoreContactTv,
      @NonNull LinearLayout noStoreFoundLayout, @NonNull ImageView noStoreIv,
      @NonNull TextView noStoreTv, @NonNull CardView notificationBtn, @NonNull LinearLayout parent,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout searchLayout,
      @NonNull TextView searchTv, @NonNull TextView shopTimingTV, @NonNull CardView sliderCardView,
      @NonNull LinearLayout sliderLayout, @NonNull TextView textView30,
      @NonNull CardView totalCartItemsCV, @NonNull LinearLayout totalPointInPKRLY,
      @NonNull LinearLayout totalPointLY, @NonNull TextView ttlLoyalPointsTv) {
    this.rootView = rootView;
    this.addressDpDwn = addressDpDwn;
    this.addressLayout = addressLayout;
    this.backBtn = backBtn;
    this.bottomSheet = bottomSheet;
    this.callUsTv = callUsTv;
    this.cartItemCountTv = cartItemCountTv;
    this.categoriesRv = categoriesRv;
    this.checkInternetTv = checkInternetTv;
    this.constraintLayout = constraintLayout;
    this.customerAddressTv = customerAddressTv;
    this.idPullToRefresh = idPullToRefresh;
    this.idclMainCategories = idclMainCategories;
    this.idllBanners = idllBanners;
    this.imageSlider = imageSlider;
    this.imageView5 = imageView5;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.invitationIv = invitationIv;
    this.loyalityPointsPkrTv = loyalityPointsPkrTv;
    this.loyaltyPointsLayout = loyaltyPointsLayout;
    this.lyInvitation = lyInvitation;
    this.messageForEmployeeTV = messageForEmployeeTV;
    this.middleGuideline = middleGuideline;
    this.mostSellingRv = mostSellingRv;
    this.noInternetConnectionIv = noInternetConnectionIv;
    this.noInternetIv = noInternetIv;
    this.noInternetTv = noInternetTv;
    this.noStoreContactTv = noStoreContactTv;
    this.noStoreFoundLayout = noStoreFoundLayout;
    this.noStoreIv = noStoreIv;
    this.noStoreTv = noStoreTv;
    this.notificationBtn = notificationBtn;
    this.parent = parent;
    this.progressBar = progressBar;
    this.searchLayout = searchLayout;
    this.searchTv = searchTv;
    this.shopTimingTV = shopTimingTV;
    this.sliderCardView = sliderCardView;
    this.sliderLayout = sliderLayout;
    this.textView30 = textView30;
    this.totalCartItemsCV = totalCartItemsCV;
    this.totalPointInPKRLY = totalPointInPKRLY;
    this.totalPointLY = totalPointLY;
    this.ttlLoyalPointsTv = ttlLoyalPointsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view that bind received, which is also the parent field.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is built without container layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so this call returns the layout's own root; a given parent
    // only supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // With attachToParent true, the root is added as the parent's last child before binding;
    // parent must then be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so bind sees the same tree whether or not it was added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Holds the id under search; it is set before each lookup so that, after a break, it names the
    // view that was not found.
    int id;
    // Labeled block used as a forward jump: every failed check breaks out to the exception code
    // below, skipping the constructor, while full success returns from inside the block.
    missingId: {
      id = R.id.addressDpDwn;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches or rootView is not a ViewGroup; its generic return lets the
      // result be assigned as ImageView directly, so a view of another class under this id throws
      // ClassCastException here.
      ImageView addressDpDwn = ViewBindings.findChildViewById(rootView, id);
      if (addressDpDwn == null) {
        break missingId;
      }

      id = R.id.addressLayout;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // The lookup uses the resource id bottom_sheet, so an error for this view reports that name
      // rather than the field name.
      id = R.id.bottom_sheet;
      NestedScrollView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.callUsTv;
      TextView callUsTv = ViewBindings.findChildViewById(rootView, id);
      if (callUsTv == null) {
        break missingId;
      }

      id = R.id.cartItemCountTv;
      TextView cartItemCountTv = ViewBindings.findChildViewById(rootView, id);
      if (cartItemCountTv == null) {
        break missingId;
      }

      id = R.id.categoriesRv;
      RecyclerView categoriesRv = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRv == null) {
        break missingId;
      }

      id = R.id.checkInternetTv;
      TextView checkInternetTv = ViewBindings.findChildViewById(rootView, id);
      if (checkInternetTv == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      LinearLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.customerAddressTv;
      TextView customerAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (customerAddressTv == null) {
        break missingId;
      }

      id = R.id.idPullToRefresh;
      SwipeRefreshLayout idPullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (idPullToRefresh == null) {
        break missingId;
      }

      id = R.id.idclMainCategories;
      CoordinatorLayout idclMainCategories = ViewBindings.findChildViewById(rootView, id);
      if (idclMainCategories == null) {
        break missingId;
      }

      id = R.id.idllBanners;
      LinearLayout idllBanners = ViewBindings.findChildViewById(rootView, id);
      if (idllBanners == null) {
        break missingId;
      }

      id = R.id.imageSlider;
      SliderView imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.invitationIv;
      ImageView invitationIv = ViewBindings.findChildViewById(rootView, id);
      if (invitationIv == null) {
        break missingId;
      }

      id = R.id.loyalityPointsPkrTv;
      TextView loyalityPointsPkrTv = ViewBindings.findChildViewById(rootView, id);
      if (loyalityPointsPkrTv == null) {
        break missingId;
      }

      id = R.id.loyaltyPointsLayout;
      CardView loyaltyPointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPointsLayout == null) {
        break missingId;
      }

      id = R.id.lyInvitation;
      ConstraintLayout lyInvitation = ViewBindings.findChildViewById(rootView, id);
      if (lyInvitation == null) {
        break missingId;
      }

      id = R.id.messageForEmployeeTV;
      TextView messageForEmployeeTV = ViewBindings.findChildViewById(rootView, id);
      if (messageForEmployeeTV == null) {
        break missingId;
      }

      // The guideline is required like every other id here, so a layout without middle_guideline
      // makes every bind of it fail.
      id = R.id.middle_guideline;
      Guideline middleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (middleGuideline == null) {
        break missingId;
      }

      id = R.id.mostSellingRv;
      RecyclerView mostSellingRv = ViewBindings.findChildViewById(rootView, id);
      if (mostSellingRv == null) {
        break missingId;
      }

      id = R.id.noInternetConnectionIv;
      LinearLayout noInternetConnectionIv = ViewBindings.findChildViewById(rootView, id);
      if (noInternetConnectionIv == null) {
        break missingId;
      }

      id = R.id.noInternetIv;
      ImageView noInternetIv = ViewBindings.findChildViewById(rootView, id);
      if (noInternetIv == null) {
        break missingId;
      }

      id = R.id.noInternetTv;
      TextView noInternetTv = ViewBindings.findChildViewById(rootView, id);
      if (noInternetTv == null) {
        break missingId;
      }

      id = R.id.noStoreContactTv;
      TextView noStoreContactTv = ViewBindings.findChildViewById(rootView, id);
      if (noStoreContactTv == null) {
        break missingId;
      }

      id = R.id.noStoreFoundLayout;
      LinearLayout noStoreFoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (noStoreFoundLayout == null) {
        break missingId;
      }

      id = R.id.noStoreIv;
      ImageView noStoreIv = ViewBindings.findChildViewById(rootView, id);
      if (noStoreIv == null) {
        break missingId;
      }

      id = R.id.noStoreTv;
      TextView noStoreTv = ViewBindings.findChildViewById(rootView, id);
      if (noStoreTv == null) {
        break missingId;
      }

      id = R.id.notificationBtn;
      CardView notificationBtn = ViewBindings.findChildViewById(rootView, id);
      if (notificationBtn == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is always present, and findChildViewById never
      // examines the root itself. The cast throws ClassCastException if the layout root is not a
      // LinearLayout, but only after every earlier lookup has succeeded.
      LinearLayout parent = (LinearLayout) rootView;

      // Lookups resume after parent; the order decides only which id the exception reports when
      // several are absent, because the first missing one in this sequence wins.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchTv;
      TextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.shopTimingTV;
      TextView shopTimingTV = ViewBindings.findChildViewById(rootView, id);
      if (shopTimingTV == null) {
        break missingId;
      }

      id = R.id.sliderCardView;
      CardView sliderCardView = ViewBindings.findChildViewById(rootView, id);
      if (sliderCardView == null) {
        break missingId;
      }

      id = R.id.sliderLayout;
      LinearLayout sliderLayout = ViewBindings.findChildViewById(rootView, id);
      if (sliderLayout == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.totalCartItemsCV;
      CardView totalCartItemsCV = ViewBindings.findChildViewById(rootView, id);
      if (totalCartItemsCV == null) {
        break missingId;
      }

      id = R.id.totalPointInPKRLY;
      LinearLayout totalPointInPKRLY = ViewBindings.findChildViewById(rootView, id);
      if (totalPointInPKRLY == null) {
        break missingId;
      }

      id = R.id.totalPointLY;
      LinearLayout totalPointLY = ViewBindings.findChildViewById(rootView, id);
      if (totalPointLY == null) {
        break missingId;
      }

      // Last check; reaching the return below means all forty-three looked-up views were found.
      id = R.id.ttlLoyalPointsTv;
      TextView ttlLoyalPointsTv = ViewBindings.findChildViewById(rootView, id);
      if (ttlLoyalPointsTv == null) {
        break missingId;
      }

      // Casts rootView again for the rootView field, so rootView and parent hold the same
      // reference. Arguments must follow the constructor's parameter order exactly; since many
      // share a type, swapping two TextViews here would still compile and bind the wrong views.
      return new FragmentHomeBinding((LinearLayout) rootView, addressDpDwn, addressLayout, backBtn,
          bottomSheet, callUsTv, cartItemCountTv, categoriesRv, checkInternetTv, constraintLayout,
          customerAddressTv, idPullToRefresh, idclMainCategories, idllBanners, imageSlider,
          imageView5, imageView7, imageView8, invitationIv, loyalityPointsPkrTv, loyaltyPointsLayout,
          lyInvitation, messageForEmployeeTV, middleGuideline, mostSellingRv, noInternetConnectionIv,
          noInternetIv, noInternetTv, noStoreContactTv, noStoreFoundLayout, noStoreIv, noStoreTv,
          notificationBtn, parent, progressBar, searchLayout, searchTv, shopTimingTV, sliderCardView,
          sliderLayout, textView30, totalCartItemsCV, totalPointInPKRLY, totalPointLY, ttlLoyalPointsTv);
    }
    // Reached only through a break; getResourceName turns the int id into its full
    // package:type/entry name, so an absent cart counter gives a name ending in
    // id/cartItemCountTv.
    String missingId = rootView.getResources().getResourceName(id);
    // The resolved name is appended to the message, so a layout that lacks a required id fails on
    // the first bind rather than later at a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
