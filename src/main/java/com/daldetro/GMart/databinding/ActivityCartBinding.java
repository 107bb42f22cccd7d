/*
 * Binds the cart layout to typed fields: the cart list, the checkout and discount rows, the total
 * and item-count texts, a progress bar, and two included layouts, one for the header and one for
 * the empty-cart state. inflate creates the layout and always routes through bind. bind finds each
 * required child by id, wraps both included roots in their own bindings, and constructs the object
 * only when nothing is missing. The first missing id ends the search and raises a
 * NullPointerException naming it. Both the empty-cart include and idllMainData are always present
 * in an instance; nothing here decides which is visible.
 */
package com.daldetro.GMart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldetro.GMart.R;

public final class ActivityCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included header layout, not a raw view.
   */
  @NonNull
  public final HeaderLayoutWithTitleBinding cartHeader;

  @NonNull
  public final RecyclerView cartViewRV;

  @NonNull
  public final LinearLayout checkOutLayout;

  @NonNull
  public final TextView checkoutTv;

  @NonNull
  public final LinearLayout discountLy;

  @NonNull
  public final TextView discountMessageTv;

  /**
   * Nested binding for the included empty-cart layout. Its root must exist in the tree for bind to
   * succeed, whether or not it is shown.
   */
  @NonNull
  public final EmptyCartBinding idEmptyCart;

  @NonNull
  public final LinearLayout idllMainData;

  @NonNull
  public final TextView itemGrandTotalTv;

  /**
   * Same object as rootView, obtained by casting the root in bind.
   */
  @NonNull
  public final LinearLayout mainRootll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView totalItemCountTv;

  @NonNull
  public final LinearLayout viewCartBtn;

  /**
   * Private: callers get instances only through bind, after every view has been found.
   */
  private ActivityCartBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderLayoutWithTitleBinding cartHeader, @NonNull RecyclerView cartViewRV,
      @NonNull LinearLayout checkOutLayout, @NonNull TextView checkoutTv,
      @NonNull LinearLayout discountLy, @NonNull TextView discountMessageTv,
      @NonNull EmptyCartBinding idEmptyCart, @NonNull LinearLayout idllMainData,
      @NonNull TextView itemGrandTotalTv, @NonNull LinearLayout mainRootll,
      @NonNull ProgressBar progressBar, @NonNull TextView totalItemCountTv,
      @NonNull LinearLayout viewCartBtn) {
    this.rootView = rootView;
    this.cartHeader = cartHeader;
    this.cartViewRV = cartViewRV;
    this.checkOutLayout = checkOutLayout;
    this.checkoutTv = checkoutTv;
    this.discountLy = discountLy;
    this.discountMessageTv = discountMessageTv;
    this.idEmptyCart = idEmptyCart;
    this.idllMainData = idllMainData;
    this.itemGrandTotalTv = itemGrandTotalTv;
    this.mainRootll = mainRootll;
    this.progressBar = progressBar;
    this.totalItemCountTv = totalItemCountTv;
    this.viewCartBtn = viewCartBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves attaching getRoot() to the caller.
   */
  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, while parent still supplies layout params. When
   * attachToParent is true, the root is added manually, so parent must then be non-null.
   */
  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    // Checks follow field order. For example, with cartHeader present but cartViewRV and
    // viewCartBtn absent, the message names cartViewRV.
    missingId: {
      id = R.id.cartHeader;
      View cartHeader = ViewBindings.findChildViewById(rootView, id);
      if (cartHeader == null) {
        break missingId;
      }
      // The header include's root is handed to HeaderLayoutWithTitleBinding.bind; views inside the
      // header are not checked in this method.
      HeaderLayoutWithTitleBinding bindingCartHeader = HeaderLayoutWithTitleBinding.bind(cartHeader);

      id = R.id.cartViewRV;
      RecyclerView cartViewRV = ViewBindings.findChildViewById(rootView, id);
      if (cartViewRV == null) {
        break missingId;
      }

      id = R.id.checkOutLayout;
      LinearLayout checkOutLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkOutLayout == null) {
        break missingId;
      }

      id = R.id.checkoutTv;
      TextView checkoutTv = ViewBindings.findChildViewById(rootView, id);
      if (checkoutTv == null) {
        break missingId;
      }

      id = R.id.discountLy;
      LinearLayout discountLy = ViewBindings.findChildViewById(rootView, id);
      if (discountLy == null) {
        break missingId;
      }

      id = R.id.discountMessageTv;
      TextView discountMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (discountMessageTv == null) {
        break missingId;
      }

      id = R.id.idEmptyCart;
      View idEmptyCart = ViewBindings.findChildViewById(rootView, id);
      if (idEmptyCart == null) {
        break missingId;
      }
      // As with the header, only the include's root is required here, and its contents are handled
      // by EmptyCartBinding.bind.
      EmptyCartBinding bindingIdEmptyCart = EmptyCartBinding.bind(idEmptyCart);

      id = R.id.idllMainData;
      LinearLayout idllMainData = ViewBindings.findChildViewById(rootView, id);
      if (idllMainData == null) {
        break missingId;
      }

      id = R.id.itemGrandTotalTv;
      TextView itemGrandTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (itemGrandTotalTv == null) {
        break missingId;
      }

      // mainRootll is the root, which findChildViewById never returns, so it is cast. A root of
      // another class throws ClassCastException before progressBar is checked.
      LinearLayout mainRootll = (LinearLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.totalItemCountTv;
      TextView totalItemCountTv = ViewBindings.findChildViewById(rootView, id);
      if (totalItemCountTv == null) {
        break missingId;
      }

      id = R.id.viewCartBtn;
      LinearLayout viewCartBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewCartBtn == null) {
        break missingId;
      }

      // The included layouts are passed as their bindings, not as the raw views found above.
      return new ActivityCartBinding((LinearLayout) rootView, bindingCartHeader, cartViewRV,
          checkOutLayout, checkoutTv, discountLy, discountMessageTv, bindingIdEmptyCart,
          idllMainData, itemGrandTotalTv, mainRootll, progressBar, totalItemCountTv, viewCartBtn);
    }
    // getResourceName gives the package:type/entry form of the last id tried, so the error names
    // the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
