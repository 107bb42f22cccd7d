/*
 * Turns the transaction_history_loyalty_item layout into typed references to its card, date row,
 * date text and points list. inflate builds the view tree and passes its root to bind. bind looks
 * up each of the four views below that root and throws on the first one that is absent. A returned
 * binding therefore holds every view in a final field that is set once and is non-null.
 */
package com.daldetro.GMart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldetro.GMart.R;

public final class TransactionHistoryLoyaltyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView addressView;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView loyaltyDate;

  @NonNull
  public final RecyclerView loyaltyPointsRV;

  private TransactionHistoryLoyaltyItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView addressView, @NonNull LinearLayout dateLayout,
      @NonNull TextView loyaltyDate, @NonNull RecyclerView loyaltyPointsRV) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.dateLayout = dateLayout;
    this.loyaltyDate = loyaltyDate;
    this.loyaltyPointsRV = loyaltyPointsRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionHistoryLoyaltyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionHistoryLoyaltyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params from parent without
    // joining it yet. Attaching is done by hand just below, so the view is added at most once.
    View root = inflater.inflate(R.layout.transaction_history_loyalty_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionHistoryLoyaltyItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.address_view;
      CardView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.dateLayout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.loyaltyDate;
      TextView loyaltyDate = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyDate == null) {
        break missingId;
      }

      id = R.id.loyaltyPointsRV;
      RecyclerView loyaltyPointsRV = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPointsRV == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException instead of building a binding.
      return new TransactionHistoryLoyaltyItemBinding((LinearLayout) rootView, addressView,
          dateLayout, loyaltyDate, loyaltyPointsRV);
    }
    // Only a break reaches this point, so id holds the first id whose lookup returned null.
    // getResourceName turns it into the full package, type and entry name shown in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
