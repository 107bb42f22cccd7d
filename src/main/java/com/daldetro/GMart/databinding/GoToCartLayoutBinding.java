/*
 * Binds the go_to_cart_layout layout, holding a LinearLayout root and five typed views. One of
 * them, idllGotoCartMain, is the root itself, so it is taken by a cast rather than a lookup, and
 * getRoot and idllGotoCartMain return the same object. The inflate overloads inflate the layout
 * and pass the root to bind. bind throws a NullPointerException naming the first of its four
 * searched ids that it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldetro.GMart.R;

public final class GoToCartLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout idllGoToCart;

  /**
   * The same object as rootView, not a separate child view.
   */
  @NonNull
  public final LinearLayout idllGotoCartMain;

  @NonNull
  public final ProgressBar idpbAwayFromFreeDel;

  @NonNull
  public final TextView idtvAwayFromFreeDel;

  @NonNull
  public final TextView idtvCartSum;

private GoToCartLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout idllGoToCart,
      @NonNull LinearLayout idllGotoCartMain, @NonNull ProgressBar idpbAwayFromFreeDel,
      @NonNull TextView idtvAwayFromFreeDel, @NonNull TextView idtvCartSum) {
    this.rootView = rootView;
    this.idllGoToCart = idllGoToCart;
    this.idllGotoCartMain = idllGotoCartMain;
    this.idpbAwayFromFreeDel = idpbAwayFromFreeDel;
    this.idtvAwayFromFreeDel = idtvAwayFromFreeDel;
    this.idtvCartSum = idtvCartSum;
  }

    @Override
    @NonNull
    public LinearLayout getRoot() {
    return rootView;
  }

    @NonNull
    public static GoToCartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

    @NonNull
    public static GoToCartLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The parent only shapes the root's layout params here. Attaching happens below so that
        // bind gets the root; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.go_to_cart_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

    @NonNull
    public static GoToCartLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
      // Only four ids are searched, and each break follows an assignment to one of them. A failure
      // is therefore always reported for a child view, never for the root.
      missingId: {
        id = R.id.idllGoToCart;
        // findChildViewById skips the root, so this lookup could not have found idllGotoCartMain;
        // that is why the root is cast directly below.
        LinearLayout idllGoToCart = ViewBindings.findChildViewById(rootView, id);
        if (idllGoToCart == null) {
            break missingId;
        }

          // The root view itself carries the idllGotoCartMain id.
          LinearLayout idllGotoCartMain = (LinearLayout) rootView;

        id = R.id.idpbAwayFromFreeDel;
        ProgressBar idpbAwayFromFreeDel = ViewBindings.findChildViewById(rootView, id);
        if (idpbAwayFromFreeDel == null) {
            break missingId;
        }

        id = R.id.idtvAwayFromFreeDel;
        TextView idtvAwayFromFreeDel = ViewBindings.findChildViewById(rootView, id);
        if (idtvAwayFromFreeDel == null) {
            break missingId;
        }

        id = R.id.idtvCartSum;
        TextView idtvCartSum = ViewBindings.findChildViewById(rootView, id);
        if (idtvCartSum == null) {
            break missingId;
        }

          // The first and third arguments are the same rootView object. A root that is not a
          // LinearLayout would already have failed at the earlier cast.
          return new GoToCartLayoutBinding((LinearLayout) rootView, idllGoToCart, idllGotoCartMain,
                  idpbAwayFromFreeDel, idtvAwayFromFreeDel, idtvCartSum);
      }
    String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
