/*
 * Binds the bottom_sheet_layout layout, whose root is a NestedScrollView, to six typed child
 * references: one TextView, one RecyclerView and four LinearLayouts. Both inflate methods finish
 * in bind. bind finds each id in turn and builds the instance only when none is missing; otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package com.daldetro.GMart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldetro.GMart.R;

public final class BottomSheetLayoutBinding implements ViewBinding {
  /**
   * The root is the scrolling container, so getRoot returns a NestedScrollView and bind casts the
   * passed view to that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView addAddressTv;

  @NonNull
  public final LinearLayout addAddressesLayout;

  /**
   * Only the RecyclerView itself is bound; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView addressRv;

  @NonNull
  public final LinearLayout allAddressLayout;

  @NonNull
  public final LinearLayout designBottomSheet;

  @NonNull
  public final LinearLayout myAddressesLayout;

  private BottomSheetLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView addAddressTv, @NonNull LinearLayout addAddressesLayout,
      @NonNull RecyclerView addressRv, @NonNull LinearLayout allAddressLayout,
      @NonNull LinearLayout designBottomSheet, @NonNull LinearLayout myAddressesLayout) {
    this.rootView = rootView;
    this.addAddressTv = addAddressTv;
    this.addAddressesLayout = addAddressesLayout;
    this.addressRv = addressRv;
    this.allAddressLayout = allAddressLayout;
    this.designBottomSheet = designBottomSheet;
    this.myAddressesLayout = myAddressesLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the returned view is the layout root. A
    // true flag attaches it afterwards and then requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from addAddressTv to myAddressesLayout, and the first id that cannot be found is
   * the one reported.
   */
  @NonNull
  public static BottomSheetLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    missingId: {
      id = R.id.addAddressTv;
      TextView addAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (addAddressTv == null) {
        break missingId;
      }

      id = R.id.addAddressesLayout;
      LinearLayout addAddressesLayout = ViewBindings.findChildViewById(rootView, id);
      if (addAddressesLayout == null) {
        break missingId;
      }

      id = R.id.addressRv;
      RecyclerView addressRv = ViewBindings.findChildViewById(rootView, id);
      if (addressRv == null) {
        break missingId;
      }

      id = R.id.allAddressLayout;
      LinearLayout allAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (allAddressLayout == null) {
        break missingId;
      }

      id = R.id.design_bottom_sheet;
      LinearLayout designBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (designBottomSheet == null) {
        break missingId;
      }

      id = R.id.myAddressesLayout;
      LinearLayout myAddressesLayout = ViewBindings.findChildViewById(rootView, id);
      if (myAddressesLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. A layout whose root is not a NestedScrollView
      // fails with a ClassCastException here.
      return new BottomSheetLayoutBinding((NestedScrollView) rootView, addAddressTv,
          addAddressesLayout, addressRv, allAddressLayout, designBottomSheet, myAddressesLayout);
    }
    // For example, a layout without design_bottom_sheet yields "Missing required view with ID: "
    // followed by the full resource name ending in ":id/design_bottom_sheet".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
