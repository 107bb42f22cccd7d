/*
 * Binds the tabs_product_group_item layout: a LinearLayout root whose children include an
 * AppCompatTextView, an ImageView, a nested LinearLayout and a RecyclerView. The inflate overloads
 * create the view tree and pass it to bind. bind looks up the four ids in order and either builds
 * the binding or throws, naming the first missing id. Each inflated item thus carries its own
 * nested RecyclerView reachable through rvProducts.
 */
package com.daldetro.GMart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldetro.GMart.R;

public final class TabsProductGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatTextView, so the assignment in bind throws ClassCastException if the view
   * with this id is not an AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView catName;

  @NonNull
  public final ImageView ivExpandIcon;

  @NonNull
  public final LinearLayout llHeaderParent;

  @NonNull
  public final RecyclerView rvProducts;

  private TabsProductGroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView catName, @NonNull ImageView ivExpandIcon,
      @NonNull LinearLayout llHeaderParent, @NonNull RecyclerView rvProducts) {
    this.rootView = rootView;
    this.catName = catName;
    this.ivExpandIcon = ivExpandIcon;
    this.llHeaderParent = llHeaderParent;
    this.rvProducts = rvProducts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabsProductGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabsProductGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params; the view is attached below only when asked, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.tabs_product_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabsProductGroupItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it names the failed lookup, for example
    // R.id.llHeaderParent when catName and ivExpandIcon were found but llHeaderParent was not.
    missingId: {
      id = R.id.catName;
      AppCompatTextView catName = ViewBindings.findChildViewById(rootView, id);
      if (catName == null) {
        break missingId;
      }

      id = R.id.ivExpandIcon;
      ImageView ivExpandIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandIcon == null) {
        break missingId;
      }

      id = R.id.llHeaderParent;
      LinearLayout llHeaderParent = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderParent == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      return new TabsProductGroupItemBinding((LinearLayout) rootView, catName, ivExpandIcon,
          llHeaderParent, rvProducts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
