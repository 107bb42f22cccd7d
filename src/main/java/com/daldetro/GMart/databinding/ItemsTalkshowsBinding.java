/*
 * Gives typed access to the views of the items_talkshows layout. Both inflate overloads build the
 * tree from R.layout.items_talkshows and hand its root to bind. bind looks up the single ImageView
 * by id and wraps it, with the RelativeLayout root, in one immutable object. Callers then reach
 * the image through the public final field and the whole row through getRoot.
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

public final class ItemsTalkshowsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView talkshowImg;

  private ItemsTalkshowsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView talkshowImg) {
    this.rootView = rootView;
    this.talkshowImg = talkshowImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsTalkshowsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root takes no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsTalkshowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; that happens in the next step instead, so
    // attachToParent set to true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.items_talkshows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsTalkshowsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id keeps the last id tried, so after a break it names the missing view in the exception
      // message below.
      id = R.id.talkshow_img;
      ImageView talkshowImg = ViewBindings.findChildViewById(rootView, id);
      if (talkshowImg == null) {
        break missingId;
      }

      return new ItemsTalkshowsBinding((RelativeLayout) rootView, talkshowImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
