/*
 * Wraps the selected_fav_bg layout, whose ConstraintLayout root has no child views referenced by
 * id, so the binding exposes only that root through getRoot.
 */
package com.daldetro.GMart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daldetro.GMart.R;

public final class SelectedFavBgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SelectedFavBgBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedFavBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedFavBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.selected_fav_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedFavBgBinding bind(@NonNull View rootView) {
    // With no required children to look up, the only check is this explicit null test; the cast
    // below still throws if the view is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SelectedFavBgBinding((ConstraintLayout) rootView);
  }
}
