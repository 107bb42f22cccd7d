/*
 * Binds categories_item_layout: inflate builds the view tree, and bind resolves the image, the
 * inner LinearLayout and the name text by id, returning a binding whose final fields hold them.
 * The root must be a ConstraintLayout. The first child id not found ends the lookup with an
 * exception naming it.
 */
package com.daldetro.GMart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldetro.GMart.R;

public final class CategoriesItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView catImg;

  @NonNull
  public final LinearLayout catLayout;

  @NonNull
  public final TextView catNameTv;

  private CategoriesItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView catImg, @NonNull LinearLayout catLayout, @NonNull TextView catNameTv) {
    this.rootView = rootView;
    this.catImg = catImg;
    this.catLayout = catLayout;
    this.catNameTv = catNameTv;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoriesItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoriesItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater, so here parent only
    // contributes layout params. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.categories_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoriesItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The lookup order catImg, catLayout, catNameTv decides which id the error reports when
      // several are missing.
      id = R.id.catImg;
      ImageView catImg = ViewBindings.findChildViewById(rootView, id);
      if (catImg == null) {
        break missingId;
      }

      id = R.id.catLayout;
      LinearLayout catLayout = ViewBindings.findChildViewById(rootView, id);
      if (catLayout == null) {
        break missingId;
      }

      id = R.id.catNameTv;
      TextView catNameTv = ViewBindings.findChildViewById(rootView, id);
      if (catNameTv == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout's root element is not a
      // ConstraintLayout.
      return new CategoriesItemLayoutBinding((ConstraintLayout) rootView, catImg, catLayout,
          catNameTv);
    }
    // getResourceName turns the int id into its full name for the message. For example, the
    // message ends in id/catNameTv when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
