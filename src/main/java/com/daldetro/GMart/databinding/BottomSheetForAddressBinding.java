/*
 * Holds typed references to the thirteen child views of the bottom_sheet_for_address layout, whose
 * root is a LinearLayout. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an existing view tree straight to bind. bind resolves
 * every required id in a fixed order and calls the private constructor only after all of them are
 * found. If any view is absent, a NullPointerException naming the first missing id is thrown and
 * no instance is created.
 */
package com.daldetro.GMart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldetro.GMart.R;

public final class BottomSheetForAddressBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers receive the root typed as
   * LinearLayout rather than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView editIconIv;

  @NonNull
  public final LinearLayout homeType;

  @NonNull
  public final TextView homeTypeTv;

  @NonNull
  public final LinearLayout liMapAddress;

  @NonNull
  public final LinearLayout officeType;

  @NonNull
  public final TextView officeTypeTv;

  /**
   * The lookup result is cast to CardView when it is assigned in bind. A layout that gives this id
   * a different widget type therefore fails with a ClassCastException, not with the missing-view
   * message.
   */
  @NonNull
  public final CardView otherStreetAddressLayout;

  @NonNull
  public final EditText otherStreetNameET;

  @NonNull
  public final LinearLayout otherType;

  @NonNull
  public final TextView otherTypeTv;

  @NonNull
  public final TextView saveAddressBtn;

  @NonNull
  public final EditText streetNameET;

  @NonNull
  public final TextView tvMapAddress;

  private BottomSheetForAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView editIconIv,
      @NonNull LinearLayout homeType, @NonNull TextView homeTypeTv,
      @NonNull LinearLayout liMapAddress, @NonNull LinearLayout officeType,
      @NonNull TextView officeTypeTv, @NonNull CardView otherStreetAddressLayout,
      @NonNull EditText otherStreetNameET, @NonNull LinearLayout otherType,
      @NonNull TextView otherTypeTv, @NonNull TextView saveAddressBtn,
      @NonNull EditText streetNameET, @NonNull TextView tvMapAddress) {
    this.rootView = rootView;
    this.editIconIv = editIconIv;
    this.homeType = homeType;
    this.homeTypeTv = homeTypeTv;
    this.liMapAddress = liMapAddress;
    this.officeType = officeType;
    this.officeTypeTv = officeTypeTv;
    this.otherStreetAddressLayout = otherStreetAddressLayout;
    this.otherStreetNameET = otherStreetNameET;
    this.otherType = otherType;
    this.otherTypeTv = otherTypeTv;
    this.saveAddressBtn = saveAddressBtn;
    this.streetNameET = streetNameET;
    this.tvMapAddress = tvMapAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetForAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent. The root's own layout params from the XML are not resolved against
    // any container, and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetForAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root itself, which
    // bind needs. A non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_for_address, parent, false);
    // Attaching is done by hand. Passing true with a null parent makes parent.addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in field order, and the first null ends the search. If homeType and
   * streetNameET are both missing, only homeType is reported.
   */
  @NonNull
  public static BottomSheetForAddressBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    missingId: {
      id = R.id.editIconIv;
      ImageView editIconIv = ViewBindings.findChildViewById(rootView, id);
      if (editIconIv == null) {
        break missingId;
      }

      id = R.id.homeType;
      LinearLayout homeType = ViewBindings.findChildViewById(rootView, id);
      if (homeType == null) {
        break missingId;
      }

      id = R.id.homeTypeTv;
      TextView homeTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (homeTypeTv == null) {
        break missingId;
      }

      id = R.id.li_map_address;
      LinearLayout liMapAddress = ViewBindings.findChildViewById(rootView, id);
      if (liMapAddress == null) {
        break missingId;
      }

      id = R.id.officeType;
      LinearLayout officeType = ViewBindings.findChildViewById(rootView, id);
      if (officeType == null) {
        break missingId;
      }

      id = R.id.officeTypeTv;
      TextView officeTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (officeTypeTv == null) {
        break missingId;
      }

      id = R.id.otherStreetAddressLayout;
      CardView otherStreetAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherStreetAddressLayout == null) {
        break missingId;
      }

      id = R.id.otherStreetNameET;
      EditText otherStreetNameET = ViewBindings.findChildViewById(rootView, id);
      if (otherStreetNameET == null) {
        break missingId;
      }

      id = R.id.otherType;
      LinearLayout otherType = ViewBindings.findChildViewById(rootView, id);
      if (otherType == null) {
        break missingId;
      }

      id = R.id.otherTypeTv;
      TextView otherTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (otherTypeTv == null) {
        break missingId;
      }

      id = R.id.saveAddressBtn;
      TextView saveAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveAddressBtn == null) {
        break missingId;
      }

      id = R.id.streetNameET;
      EditText streetNameET = ViewBindings.findChildViewById(rootView, id);
      if (streetNameET == null) {
        break missingId;
      }

      id = R.id.tv_map_address;
      TextView tvMapAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMapAddress == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout. Any other root fails here
      // with a ClassCastException, even though every child lookup succeeded.
      return new BottomSheetForAddressBinding((LinearLayout) rootView, editIconIv, homeType,
          homeTypeTv, liMapAddress, officeType, officeTypeTv, otherStreetAddressLayout,
          otherStreetNameET, otherType, otherTypeTv, saveAddressBtn, streetNameET, tvMapAddress);
    }
    // getResourceName returns the full package:type/entry form, so a missing tv_map_address
    // produces a message ending in ":id/tv_map_address".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
