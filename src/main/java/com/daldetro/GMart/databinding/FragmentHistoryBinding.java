/*
 * Wraps the view tree of the fragment_history layout so callers reach its header include and its
 * order detail container through final fields. The inflate methods build the tree and end in bind,
 * and bind can also be called on a tree that is already inflated. bind checks both required ids
 * and throws before any binding object exists if one is absent.
 */
package com.daldetro.GMart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldetro.GMart.R;

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding built from the view found under the include2 id, not the raw view
   * itself.
   */
  @NonNull
  public final HeaderLayoutWithTitleBinding include2;

  @NonNull
  public final FrameLayout orderDetailFragmentContainer;

  private FragmentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderLayoutWithTitleBinding include2,
      @NonNull FrameLayout orderDetailFragmentContainer) {
    this.rootView = rootView;
    this.include2 = include2;
    this.orderDetailFragmentContainer = orderDetailFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only lends layout params; addView below attaches on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it holding the first absent view; if the
    // header is found but the container is not, id is orderDetailFragmentContainer when the block
    // exits.
    missingId: {
      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      HeaderLayoutWithTitleBinding binding_include2 = HeaderLayoutWithTitleBinding.bind(include2);

      id = R.id.orderDetailFragmentContainer;
      FrameLayout orderDetailFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailFragmentContainer == null) {
        break missingId;
      }

      return new FragmentHistoryBinding((ConstraintLayout) rootView, binding_include2,
          orderDetailFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
