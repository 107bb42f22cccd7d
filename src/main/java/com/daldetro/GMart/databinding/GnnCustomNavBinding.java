/*
 * Binds the gnn_custom_nav layout: a RelativeLayout root holding one ImageView with the id
 * imageView. The inflate overloads inflate the layout and hand the root to bind. bind returns the
 * binding, or throws a NullPointerException naming imageView if that view is absent.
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

public final class GnnCustomNavBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

private GnnCustomNavBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
    return rootView;
  }

    @NonNull
    public static GnnCustomNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

    @NonNull
    public static GnnCustomNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Not attached during inflation, so bind receives the root. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.gnn_custom_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

    @NonNull
    public static GnnCustomNavBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
      missingId: {
        id = R.id.imageView;
        // GnnCustomNavSelectedBinding uses the same id, but each binding searches only its own
        // root's subtree, so the two never pick up each other's view.
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
            break missingId;
        }

        // The cast requires a RelativeLayout root.
        return new GnnCustomNavBinding((RelativeLayout) rootView, imageView);
      }
    String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
