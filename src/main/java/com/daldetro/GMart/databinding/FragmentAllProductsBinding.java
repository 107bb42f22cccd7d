package com.daldetro.GMart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldetro.GMart.R;

/**
 * Views of fragment_all_products: a single product list.
 */
public final class FragmentAllProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView allProductsRV;

  /**
   * Called only from bind after its lookup succeeds, so none of these fields is null.
   */
  private FragmentAllProductsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView allProductsRV) {
    this.rootView = rootView;
    this.allProductsRV = allProductsRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params during inflation. The root is added to parent only if
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static FragmentAllProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_all_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * One lookup runs in field order. The first null stops the rest and is the only id named in the
   * thrown NullPointerException.
   */
  @NonNull
  public static FragmentAllProductsBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    missingId: {
      id = R.id.allProductsRV;
      RecyclerView allProductsRV = ViewBindings.findChildViewById(rootView, id);
      if (allProductsRV == null) {
        break missingId;
      }

      return new FragmentAllProductsBinding((LinearLayout) rootView, allProductsRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
