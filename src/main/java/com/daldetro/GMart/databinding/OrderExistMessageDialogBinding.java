/*
 * Binds the order_exist_message_dialog layout. inflate builds it from
 * R.layout.order_exist_message_dialog, and bind resolves eight children by id before wrapping them
 * with the LinearLayout root. The eight are a RecyclerView, a close ImageView, three TextViews, a
 * plain View, a ProgressBar and a LinearLayout. Each is a public final field, so a caller can
 * update them directly, for example by giving cartItemRv an adapter or changing progressBar's
 * visibility. The binding holds only references and runs no view logic of its own.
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

public final class OrderExistMessageDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cartItemRv;

  @NonNull
  public final ImageView closeDialogIv;

  @NonNull
  public final TextView itemGrandTotalTv;

  /**
   * line is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView orderExistMessageTv;

  @NonNull
  public final TextView orderExistTitleTv;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * removeItemBtn is a LinearLayout rather than a Button, so click handling is set on this
   * container.
   */
  @NonNull
  public final LinearLayout removeItemBtn;

  private OrderExistMessageDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cartItemRv, @NonNull ImageView closeDialogIv,
      @NonNull TextView itemGrandTotalTv, @NonNull View line,
      @NonNull TextView orderExistMessageTv, @NonNull TextView orderExistTitleTv,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout removeItemBtn) {
    this.rootView = rootView;
    this.cartItemRv = cartItemRv;
    this.closeDialogIv = closeDialogIv;
    this.itemGrandTotalTv = itemGrandTotalTv;
    this.line = line;
    this.orderExistMessageTv = orderExistMessageTv;
    this.orderExistTitleTv = orderExistTitleTv;
    this.progressBar = progressBar;
    this.removeItemBtn = removeItemBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderExistMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and no attaching; the caller decides where getRoot() is
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderExistMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false, so the tree can be checked by bind; it is added to
    // parent only if attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.order_exist_message_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderExistMessageDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The eight lookups run in field order inside this block, and each null breaks out with id
    // left at that view's id. For example, if cartItemRv and closeDialogIv are present but
    // itemGrandTotalTv is absent, the third check breaks, the other five are skipped, and the
    // message names itemGrandTotalTv.
    missingId: {
      id = R.id.cartItemRv;
      RecyclerView cartItemRv = ViewBindings.findChildViewById(rootView, id);
      if (cartItemRv == null) {
        break missingId;
      }

      id = R.id.closeDialogIv;
      ImageView closeDialogIv = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogIv == null) {
        break missingId;
      }

      id = R.id.itemGrandTotalTv;
      TextView itemGrandTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (itemGrandTotalTv == null) {
        break missingId;
      }

      id = R.id.line;
      // Any view class satisfies this lookup, since only a view with id R.id.line has to be
      // present.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.orderExistMessageTv;
      TextView orderExistMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (orderExistMessageTv == null) {
        break missingId;
      }

      id = R.id.orderExistTitleTv;
      TextView orderExistTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (orderExistTitleTv == null) {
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

      // The root cast to LinearLayout is the last check, so a tree with all eight ids but a
      // different root type still fails here.
      return new OrderExistMessageDialogBinding((LinearLayout) rootView, cartItemRv, closeDialogIv,
          itemGrandTotalTv, line, orderExistMessageTv, orderExistTitleTv, progressBar,
          removeItemBtn);
    }
    // The message carries the full resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
