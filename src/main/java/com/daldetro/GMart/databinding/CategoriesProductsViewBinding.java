/*
 * Gives typed access to the categories_products_view screen: two CardViews, a header text, a
 * TabLayout, a ViewPager2 and a ConstraintLayout, all under a LinearLayout root. inflate creates
 * the view tree and passes it to bind, which finds each child by id in turn. The binding is built
 * only when all six children exist; otherwise bind throws, naming the first missing id. This class
 * does not link the TabLayout to the ViewPager2.
 */
package com.daldetro.GMart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class CategoriesProductsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView backBtn;

  @NonNull
  public final TextView headerTitle;

  /**
   * Looked up as R.id.items_tabs_main. The field name differs from that id, so searching layouts
   * for it must use the underscore form; likewise viewpagerItems comes from R.id.viewpager_items.
   */
  @NonNull
  public final TabLayout itemsTabsMain;

  @NonNull
  public final ConstraintLayout linearLayout3;

  @NonNull
  public final CardView searchBtn;

  /**
   * Declared with its fully qualified type even though ViewPager2 is also imported; both refer to
   * the same class.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewpagerItems;

  private CategoriesProductsViewBinding(@NonNull LinearLayout rootView, @NonNull CardView backBtn,
      @NonNull TextView headerTitle, @NonNull TabLayout itemsTabsMain,
      @NonNull ConstraintLayout linearLayout3, @NonNull CardView searchBtn,
      @NonNull androidx.viewpager2.widget.ViewPager2 viewpagerItems) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.headerTitle = headerTitle;
    this.itemsTabsMain = itemsTabsMain;
    this.linearLayout3 = linearLayout3;
    this.searchBtn = searchBtn;
    this.viewpagerItems = viewpagerItems;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoriesProductsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoriesProductsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root correct layout params without adding it. The
    // explicit addView below then attaches it, and with attachToParent true a null parent would
    // fail there.
    View root = inflater.inflate(R.layout.categories_products_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoriesProductsViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.backBtn;
      CardView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.items_tabs_main;
      TabLayout itemsTabsMain = ViewBindings.findChildViewById(rootView, id);
      if (itemsTabsMain == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      ConstraintLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      CardView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.viewpager_items;
      androidx.viewpager2.widget.ViewPager2 viewpagerItems = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerItems == null) {
        break missingId;
      }

      // Only reached when all six lookups returned non-null views. rootView is cast to
      // LinearLayout, which throws if the layout root is another type.
      return new CategoriesProductsViewBinding((LinearLayout) rootView, backBtn, headerTitle,
          itemsTabsMain, linearLayout3, searchBtn, viewpagerItems);
    }
    // id holds whichever lookup failed, for example R.id.searchBtn if only that view is missing.
    // getResourceName renders it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
