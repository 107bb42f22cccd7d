package com.daldetro.GMart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldetro.GMart.R;

/**
 * The empty-state panel shared by the cart, favourites and product search screens. Its root is
 * idllNoOrderHistory, so hiding that field hides the whole panel.
 */
public final class EmptyCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout idllNoOrderHistory;

  @NonNull
  public final ImageView imgNoOrderHistory;

  @NonNull
  public final TextView txtNoOrderHistory;

  @NonNull
  public final TextView txtNoOrderHistoryDescription;

  /**
   * Called only from bind after all three lookups succeed, so none of these fields is null.
   */
  private EmptyCartBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout idllNoOrderHistory,
      @NonNull ImageView imgNoOrderHistory, @NonNull TextView txtNoOrderHistory,
      @NonNull TextView txtNoOrderHistoryDescription) {
    this.rootView = rootView;
    this.idllNoOrderHistory = idllNoOrderHistory;
    this.imgNoOrderHistory = imgNoOrderHistory;
    this.txtNoOrderHistory = txtNoOrderHistory;
    this.txtNoOrderHistoryDescription = txtNoOrderHistoryDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params during inflation. The root is added to parent only if
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static EmptyCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Three lookups run in field order. The first null stops the rest and is the only id named in the
   * thrown NullPointerException.
   */
  @NonNull
  public static EmptyCartBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    missingId: {
      // The root doubles as idllNoOrderHistory, and a root that is not a LinearLayout fails here
      // with ClassCastException.
      LinearLayout idllNoOrderHistory = (LinearLayout) rootView;

      id = R.id.imgNoOrderHistory;
      ImageView imgNoOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgNoOrderHistory == null) {
        break missingId;
      }

      id = R.id.txtNoOrderHistory;
      TextView txtNoOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtNoOrderHistory == null) {
        break missingId;
      }

      id = R.id.txtNoOrderHistoryDescription;
      TextView txtNoOrderHistoryDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtNoOrderHistoryDescription == null) {
        break missingId;
      }

      return new EmptyCartBinding((LinearLayout) rootView, idllNoOrderHistory, imgNoOrderHistory,
          txtNoOrderHistory, txtNoOrderHistoryDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
