/*
 * Binds the fragment_products layout, whose ConstraintLayout root must contain a RecyclerView with
 * the id productsRV. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up that single view and throws a NullPointerException naming the id if the view is absent.
 */
package com.daldetro.GMart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldetro.GMart.R;

public final class FragmentProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView productsRV;

private FragmentProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView productsRV) {
    this.rootView = rootView;
    this.productsRV = productsRV;
  }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
    return rootView;
  }

    @NonNull
    public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

    @NonNull
    public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // attachToParent is not passed on to the inflater, so the inflated root, not the parent,
        // reaches bind. The view is added to parent by hand instead, which requires parent to be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

    @NonNull
    public static FragmentProductsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
      missingId: {
        id = R.id.productsRV;
        RecyclerView productsRV = ViewBindings.findChildViewById(rootView, id);
        if (productsRV == null) {
            break missingId;
        }

        // This cast throws ClassCastException if the root is not a ConstraintLayout.
        return new FragmentProductsBinding((ConstraintLayout) rootView, productsRV);
      }
    // Only reached by the break, when id still holds R.id.productsRV.
    String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
