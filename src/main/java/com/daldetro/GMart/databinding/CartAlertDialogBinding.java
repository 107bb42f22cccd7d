/*
 * Binds the cart_alert_dialog layout, whose root is a LinearLayout, to nine typed child views: an
 * icon, a list, text views, a divider view, a progress bar and a LinearLayout used as a button.
 * inflate produces the tree and passes its root to bind. bind checks each id in field order and
 * constructs the binding only when all nine are found. Otherwise it throws a NullPointerException
 * naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldetro.GMart.R;

public final class CartAlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alertIc;

  @NonNull
  public final RecyclerView cartItemRv;

  @NonNull
  public final TextView itemGrandTotalTv;

  /**
   * Declared as a plain View, so any widget type carrying this id satisfies the lookup without a
   * ClassCastException.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final TextView orderExistMessageTv;

  @NonNull
  public final TextView orderMsgHeading;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The lookup requires this id to be on a LinearLayout; a different widget type fails with a
   * ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout removeItemBtn;

  private CartAlertDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView alertIc,
      @NonNull RecyclerView cartItemRv, @NonNull TextView itemGrandTotalTv, @NonNull View line,
      @NonNull TextView okTv, @NonNull TextView orderExistMessageTv,
      @NonNull TextView orderMsgHeading, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout removeItemBtn) {
    this.rootView = rootView;
    this.alertIc = alertIc;
    this.cartItemRv = cartItemRv;
    this.itemGrandTotalTv = itemGrandTotalTv;
    this.line = line;
    this.okTv = okTv;
    this.orderExistMessageTv = orderExistMessageTv;
    this.orderMsgHeading = orderMsgHeading;
    this.progressBar = progressBar;
    this.removeItemBtn = removeItemBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is always the dialog layout's own root;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.cart_alert_dialog, parent, false);
    // A true flag requires a non-null parent, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The nine lookups run from alertIc to removeItemBtn. If both line and progressBar are missing,
   * the message names line because it is checked earlier.
   */
  @NonNull
  public static CartAlertDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    missingId: {
      id = R.id.alertIc;
      ImageView alertIc = ViewBindings.findChildViewById(rootView, id);
      if (alertIc == null) {
        break missingId;
      }

      id = R.id.cartItemRv;
      RecyclerView cartItemRv = ViewBindings.findChildViewById(rootView, id);
      if (cartItemRv == null) {
        break missingId;
      }

      id = R.id.itemGrandTotalTv;
      TextView itemGrandTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (itemGrandTotalTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.okTv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.orderExistMessageTv;
      TextView orderExistMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (orderExistMessageTv == null) {
        break missingId;
      }

      id = R.id.orderMsgHeading;
      TextView orderMsgHeading = ViewBindings.findChildViewById(rootView, id);
      if (orderMsgHeading == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.removeItemBtn;
      LinearLayout removeItemBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeItemBtn == null) {
        break missingId;
      }

      // The constructor receives views only after all checks passed. The cast throws a
      // ClassCastException if the layout root is not a LinearLayout.
      return new CartAlertDialogBinding((LinearLayout) rootView, alertIc, cartItemRv, itemGrandTotalTv, line, okTv, orderExistMessageTv, orderMsgHeading, progressBar, removeItemBtn);
    }
    // getResourceName turns the failing id into its full name, for example one ending in
    // ":id/okTv", which the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
