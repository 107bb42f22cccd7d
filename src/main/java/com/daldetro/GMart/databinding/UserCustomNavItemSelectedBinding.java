/*
 * Wraps the user_custom_nav_item_selected layout, a RelativeLayout with one ImageView. It has the
 * same shape as the unselected nav item binding but inflates a different layout resource. inflate
 * builds the tree and passes its root to bind, which finds the image below the root or throws
 * naming the id it could not find.
 */
package com.daldetro.GMart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldetro.GMart.R;

public final class UserCustomNavItemSelectedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  private UserCustomNavItemSelectedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCustomNavItemSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root receives no layout params from a container and remains
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCustomNavItemSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attach stays false; the addView below performs any
    // attaching. A true attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.user_custom_nav_item_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCustomNavItemSelectedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout at the top of the layout, otherwise ClassCastException
      // is thrown.
      return new UserCustomNavItemSelectedBinding((RelativeLayout) rootView, imageView);
    }
    // Only R.id.imageView can reach here, since it is the single required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
