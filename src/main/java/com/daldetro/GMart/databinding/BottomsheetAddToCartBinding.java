/*
 * Gives typed access to the bottomsheet_add_to_cart layout: a LinearLayout root holding four
 * TextViews and one RecyclerView. The inflate overloads create the view tree and pass its root to
 * bind. bind checks the five ids in field order and either returns a fully populated instance or
 * throws a NullPointerException with the first missing id's resource name.
 */
package com.daldetro.GMart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldetro.GMart.R;

public final class BottomsheetAddToCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAddToCart;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView orderAgainMessageTv;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, where every argument was already checked for
   * null.
   */
  private BottomsheetAddToCartBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAddToCart, @NonNull TextView btnCancel,
      @NonNull TextView orderAgainMessageTv, @NonNull RecyclerView rvItems,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAddToCart = btnAddToCart;
    this.btnCancel = btnCancel;
    this.orderAgainMessageTv = orderAgainMessageTv;
    this.rvItems = rvItems;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetAddToCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetAddToCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for the inflater so that the root, not the parent, is
    // returned; attaching happens on the next lines instead.
    View root = inflater.inflate(R.layout.bottomsheet_add_to_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters for error reporting. If btnCancel and tvTitle are both absent, the exception
   * names btnCancel because it is checked first.
   */
  @NonNull
  public static BottomsheetAddToCartBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    missingId: {
      id = R.id.btnAddToCart;
      TextView btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.orderAgainMessageTv;
      TextView orderAgainMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (orderAgainMessageTv == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws a ClassCastException after the
      // child checks have passed.
      return new BottomsheetAddToCartBinding((LinearLayout) rootView, btnAddToCart, btnCancel,
          orderAgainMessageTv, rvItems, tvTitle);
    }
    // The id still holds the last value assigned before the break, which is the missing one, so
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
