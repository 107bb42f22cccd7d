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

/**
 * Views of fragment_cart: the cart list, its empty text, a checkout button and a progress bar.
 */
public final class FragmentCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cartViewRV;

  @NonNull
  public final TextView checkoutBtn;

  @NonNull
  public final TextView noItemFoundTv;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Called only from bind after all four lookups succeed, so none of these fields is null.
   */
  private FragmentCartBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView cartViewRV,
      @NonNull TextView checkoutBtn, @NonNull TextView noItemFoundTv,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.cartViewRV = cartViewRV;
    this.checkoutBtn = checkoutBtn;
    this.noItemFoundTv = noItemFoundTv;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params during inflation. The root is added to parent only if
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Four lookups run in field order. The first null stops the rest and is the only id named in the
   * thrown NullPointerException.
   */
  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    missingId: {
      id = R.id.cartViewRV;
      RecyclerView cartViewRV = ViewBindings.findChildViewById(rootView, id);
      if (cartViewRV == null) {
        break missingId;
      }

      id = R.id.checkoutBtn;
      TextView checkoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkoutBtn == null) {
        break missingId;
      }

      id = R.id.noItemFoundTv;
      TextView noItemFoundTv = ViewBindings.findChildViewById(rootView, id);
      if (noItemFoundTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentCartBinding((LinearLayout) rootView, cartViewRV, checkoutBtn,
          noItemFoundTv, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
