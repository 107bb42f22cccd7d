/*
 * Binds the main_categories_adapter layout, a LinearLayout root holding a category image and a
 * category name text. inflate builds the tree from R.layout.main_categories_adapter and passes it
 * to bind. bind finds idCategoryImage and then idtvCategoryName and stores both with the root. The
 * first id not found ends the lookup and is reported in the exception.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldetro.GMart.R;

public final class MainCategoriesAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idCategoryImage;

  @NonNull
  public final TextView idtvCategoryName;

  private MainCategoriesAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView idCategoryImage, @NonNull TextView idtvCategoryName) {
    this.rootView = rootView;
    this.idCategoryImage = idCategoryImage;
    this.idtvCategoryName = idtvCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainCategoriesAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with parent null and attachToParent false, so the view is
    // built unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainCategoriesAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_categories_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainCategoriesAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.idCategoryImage;
      ImageView idCategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (idCategoryImage == null) {
        break missingId;
      }

      // Checked only after idCategoryImage was found, so a layout missing both views reports
      // idCategoryImage.
      id = R.id.idtvCategoryName;
      TextView idtvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (idtvCategoryName == null) {
        break missingId;
      }

      // Casting to LinearLayout fixes the root type; a tree rooted in any other view class fails
      // here with ClassCastException.
      return new MainCategoriesAdapterBinding((LinearLayout) rootView, idCategoryImage,
          idtvCategoryName);
    }
    // For example, if idtvCategoryName is missing, id still holds R.id.idtvCategoryName, and the
    // thrown message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
