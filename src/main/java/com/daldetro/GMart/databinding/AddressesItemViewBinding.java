/*
 * Holds the nine views of one R.layout.addresses_item_view item, a RelativeLayout root with icon,
 * text, radio button, layout and edit and delete image views, so a caller reaches them without
 * repeated lookups. A binding comes either from the inflate overloads or directly from bind on an
 * already inflated item. bind resolves every id in a fixed order and hands all of them to the
 * private constructor. Because every field is required, an item layout missing any id produces no
 * binding; bind throws and names the first absent id.
 */
package com.daldetro.GMart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldetro.GMart.R;

public final class AddressesItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final LinearLayout addressOperationLayout;

  @NonNull
  public final LinearLayout addressSelectionLayout;

  @NonNull
  public final TextView addressTypeTv;

  @NonNull
  public final AppCompatRadioButton addressesRb;

  @NonNull
  public final TextView completeAddressTv;

  @NonNull
  public final ImageView deleteAddressImg;

  @NonNull
  public final ImageView editAddressImg;

  @NonNull
  public final LinearLayout myAddressLayout;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no argument here is
   * ever null.
   */
  private AddressesItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addressIcon, @NonNull LinearLayout addressOperationLayout,
      @NonNull LinearLayout addressSelectionLayout, @NonNull TextView addressTypeTv,
      @NonNull AppCompatRadioButton addressesRb, @NonNull TextView completeAddressTv,
      @NonNull ImageView deleteAddressImg, @NonNull ImageView editAddressImg,
      @NonNull LinearLayout myAddressLayout) {
    this.rootView = rootView;
    this.addressIcon = addressIcon;
    this.addressOperationLayout = addressOperationLayout;
    this.addressSelectionLayout = addressSelectionLayout;
    this.addressTypeTv = addressTypeTv;
    this.addressesRb = addressesRb;
    this.completeAddressTv = completeAddressTv;
    this.deleteAddressImg = deleteAddressImg;
    this.editAddressImg = editAddressImg;
    this.myAddressLayout = myAddressLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressesItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the item is created without a parent and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressesItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent's type turn the XML layout
    // attributes into the root's layout params, while attachment is left to the addView below.
    View root = inflater.inflate(R.layout.addresses_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return AddressesItemViewBinding.bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, provided it is a RelativeLayout containing all nine
   * ids; otherwise the missing-view check or the cast fails.
   */
  @NonNull
  public static AddressesItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.addressIcon;
      ImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressIcon == null) {
        break missingId;
      }

      id = R.id.addressOperationLayout;
      LinearLayout addressOperationLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressOperationLayout == null) {
        break missingId;
      }

      id = R.id.addressSelectionLayout;
      LinearLayout addressSelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressSelectionLayout == null) {
        break missingId;
      }

      id = R.id.addressTypeTv;
      TextView addressTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTypeTv == null) {
        break missingId;
      }

      id = R.id.addressesRb;
      // findChildViewById is generic, so the view with this id must be an AppCompatRadioButton or
      // a subclass for this typed assignment to hold.
      AppCompatRadioButton addressesRb = ViewBindings.findChildViewById(rootView, id);
      if (addressesRb == null) {
        break missingId;
      }

      id = R.id.completeAddressTv;
      TextView completeAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (completeAddressTv == null) {
        break missingId;
      }

      id = R.id.deleteAddressImg;
      ImageView deleteAddressImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteAddressImg == null) {
        break missingId;
      }

      id = R.id.editAddressImg;
      ImageView editAddressImg = ViewBindings.findChildViewById(rootView, id);
      if (editAddressImg == null) {
        break missingId;
      }

      id = R.id.myAddressLayout;
      LinearLayout myAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (myAddressLayout == null) {
        break missingId;
      }

      return new AddressesItemViewBinding((RelativeLayout) rootView, addressIcon,
          addressOperationLayout, addressSelectionLayout, addressTypeTv, addressesRb,
          completeAddressTv, deleteAddressImg, editAddressImg, myAddressLayout);
    }
    // getResourceName turns the saved int id into its full resource name for the message. For
    // example, with the first six views present and deleteAddressImg absent, the exception names
    // deleteAddressImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
