/*
 * Binds a layout whose root is itself a single TextView, so no child lookup is needed: bind casts
 * the given view and uses it both as the root and as categoryTitleTv.
 */
package com.daldetro.GMart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldetro.GMart.R;

public final class CategoryTitleItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView categoryTitleTv;

  private CategoryTitleItemBinding(@NonNull TextView rootView, @NonNull TextView categoryTitleTv) {
    this.rootView = rootView;
    this.categoryTitleTv = categoryTitleTv;
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryTitleItemBinding bind(@NonNull View rootView) {
    // An explicit null check is needed because no id lookup exists to fail. Without it, a null
    // root would pass both casts and yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as rootView. The cast throws ClassCastException if the layout's root is not a
    // TextView.
    TextView categoryTitleTv = (TextView) rootView;
    return new CategoryTitleItemBinding((TextView) rootView, categoryTitleTv);
  }
}
