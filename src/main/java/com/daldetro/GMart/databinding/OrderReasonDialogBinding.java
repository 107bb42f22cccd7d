/*
 * Binds the order_reason_dialog layout: a close Button, a title TextView and a RecyclerView, all
 * under a LinearLayout root. inflate always delegates to bind, which resolves the three IDs in
 * order and throws on the first absent one. Otherwise bind builds the binding through the private
 * constructor.
 */
package com.daldetro.GMart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldetro.GMart.R;

/**
 * A view binding for {@link LinearLayout} that contains a root view for the given layout file.
 * Bindings for view IDs defined in the layout file are provided through the fields
 * of this class.
 */
public final class OrderReasonDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Button, so a view of another class under this ID makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final Button dialogCloseButton;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Bound without an adapter or layout manager; callers must set both before the list shows rows.
   */
  @NonNull
  public final RecyclerView orderCancelReasonsRv;

  private OrderReasonDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogCloseButton, @NonNull TextView dialogTitle,
      @NonNull RecyclerView orderCancelReasonsRv) {
    this.rootView = rootView;
    this.dialogCloseButton = dialogCloseButton;
    this.dialogTitle = dialogTitle;
    this.orderCancelReasonsRv = orderCancelReasonsRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderReasonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderReasonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is always the layout root because attachToRoot is false; addView attaches
    // it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.order_reason_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderReasonDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // The lookup uses the underscored resource ID, while the field takes the camel-case name.
      id = R.id.dialog_close_button;
      Button dialogCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseButton == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.orderCancelReasonsRv;
      RecyclerView orderCancelReasonsRv = ViewBindings.findChildViewById(rootView, id);
      if (orderCancelReasonsRv == null) {
        break missingId;
      }

      return new OrderReasonDialogBinding((LinearLayout) rootView, dialogCloseButton, dialogTitle,
          orderCancelReasonsRv);
    }
    // Reached only by a break, with id naming the first missing view; a missing dialog_title gives
    // a message ending in id/dialog_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
