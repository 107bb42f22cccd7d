/*
 * Binds the price_range_bottom_sheet_layout layout, rooted at a LinearLayout, to seven typed
 * views: three text views, a radio group and three radio buttons. Inflation hands the top view to
 * bind, which finds each child by ID in a fixed order. The binding is built only when all seven
 * exist; otherwise bind throws, naming the first missing ID.
 */
package com.daldetro.GMart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldetro.GMart.R;

public final class PriceRangeBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final TextView clearPriceRangeTv;

  @NonNull
  public final RadioButton rbHighToLow;

  @NonNull
  public final RadioButton rbLowToHigh;

  @NonNull
  public final RadioButton rbRecommended;

  /**
   * The radio buttons are held as separate fields beside the group, and bind finds each by its own
   * ID without checking that they sit inside rgSortOptions.
   */
  @NonNull
  public final RadioGroup rgSortOptions;

  @NonNull
  public final TextView tvSortBy;

  /**
   * Reachable only through bind, which has already confirmed every argument is non-null.
   */
  private PriceRangeBottomSheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnApply, @NonNull TextView clearPriceRangeTv,
      @NonNull RadioButton rbHighToLow, @NonNull RadioButton rbLowToHigh,
      @NonNull RadioButton rbRecommended, @NonNull RadioGroup rgSortOptions,
      @NonNull TextView tvSortBy) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.clearPriceRangeTv = clearPriceRangeTv;
    this.rbHighToLow = rbHighToLow;
    this.rbLowToHigh = rbLowToHigh;
    this.rbRecommended = rbRecommended;
    this.rgSortOptions = rgSortOptions;
    this.tvSortBy = tvSortBy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceRangeBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceRangeBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view this layout's LinearLayout; attaching, if asked, happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.price_range_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the seven children under rootView in order, setting id before each search, so a
   * failed lookup exits the block with that ID in hand.
   */
  @NonNull
  public static PriceRangeBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnApply;
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.clearPriceRangeTv;
      TextView clearPriceRangeTv = ViewBindings.findChildViewById(rootView, id);
      if (clearPriceRangeTv == null) {
        break missingId;
      }

      id = R.id.rbHighToLow;
      RadioButton rbHighToLow = ViewBindings.findChildViewById(rootView, id);
      if (rbHighToLow == null) {
        break missingId;
      }

      id = R.id.rbLowToHigh;
      RadioButton rbLowToHigh = ViewBindings.findChildViewById(rootView, id);
      if (rbLowToHigh == null) {
        break missingId;
      }

      id = R.id.rbRecommended;
      RadioButton rbRecommended = ViewBindings.findChildViewById(rootView, id);
      if (rbRecommended == null) {
        break missingId;
      }

      id = R.id.rgSortOptions;
      RadioGroup rgSortOptions = ViewBindings.findChildViewById(rootView, id);
      if (rgSortOptions == null) {
        break missingId;
      }

      id = R.id.tvSortBy;
      TextView tvSortBy = ViewBindings.findChildViewById(rootView, id);
      if (tvSortBy == null) {
        break missingId;
      }

      // Reached only with all seven views found; the cast requires a LinearLayout root.
      return new PriceRangeBottomSheetLayoutBinding((LinearLayout) rootView, btnApply,
          clearPriceRangeTv, rbHighToLow, rbLowToHigh, rbRecommended, rgSortOptions, tvSortBy);
    }
    // Example: a layout missing rbRecommended passes the first four lookups, leaves id as
    // R.id.rbRecommended, and reports it in package:id/rbRecommended form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
