/*
 * Binds the gnn_custom_nav_selected layout: a RelativeLayout root with one required ImageView,
 * imageView. The inflate overloads inflate the layout and pass the root to bind. bind builds the
 * binding or throws a NullPointerException naming the id when the view is missing.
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

public final class GnnCustomNavSelectedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

private GnnCustomNavSelectedBinding(@NonNull RelativeLayout rootView,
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
    public static GnnCustomNavSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

    @NonNull
    public static GnnCustomNavSelectedBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind receives the root itself. Attaching with a null parent
        // throws in addView.
        View root = inflater.inflate(R.layout.gnn_custom_nav_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

    @NonNull
    public static GnnCustomNavSelectedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
      missingId: {
        id = R.id.imageView;
        // The lookup is scoped to this root's descendants, so the id it shares with
        // GnnCustomNavBinding does not matter.
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
            break missingId;
        }

        // The cast throws ClassCastException if the root is not a RelativeLayout.
        return new GnnCustomNavSelectedBinding((RelativeLayout) rootView, imageView);
      }
    String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
