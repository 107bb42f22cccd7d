/*
 * Wraps the cancel_order_reasons_item_layout layout: a RelativeLayout root holding one TextView.
 * Both inflate methods produce the view tree and return bind's result. bind looks up the single
 * child id and throws a NullPointerException naming it if it is absent.
 */
package com.daldetro.GMart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldetro.GMart.R;

public final class CancelOrderReasonsItemLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this root typed as RelativeLayout, which bind casts from the passed view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView orderCancelReasonsTv;

  private CancelOrderReasonsItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView orderCancelReasonsTv) {
    this.rootView = rootView;
    this.orderCancelReasonsTv = orderCancelReasonsTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelOrderReasonsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelOrderReasonsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied only through the explicit addView below, so the method always
    // returns the binding of this layout's root. A true flag with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.cancel_order_reasons_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelOrderReasonsItemLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    missingId: {
      id = R.id.orderCancelReasonsTv;
      TextView orderCancelReasonsTv = ViewBindings.findChildViewById(rootView, id);
      if (orderCancelReasonsTv == null) {
        break missingId;
      }

      // Reached only if orderCancelReasonsTv was found. A root that is not a RelativeLayout fails
      // with a ClassCastException.
      return new CancelOrderReasonsItemLayoutBinding((RelativeLayout) rootView,
          orderCancelReasonsTv);
    }
    // The message always ends with the resource name of orderCancelReasonsTv, since that is the
    // only id this method checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
