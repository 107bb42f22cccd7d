/*
 * Gives typed access to the activity_notifications layout: its ConstraintLayout root, a
 * RecyclerView, and an included header held as a nested HeaderLayoutWithTitleBinding. The inflate
 * methods build the tree and pass its root to bind. bind casts the root, then finds the header and
 * the list, and throws if either is absent.
 */
package com.daldetro.GMart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldetro.GMart.R;

public final class ActivityNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainRootll;

  @NonNull
  public final HeaderLayoutWithTitleBinding notificationHeader;

  @NonNull
  public final RecyclerView notificationsRV;

  private ActivityNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainRootll,
      @NonNull HeaderLayoutWithTitleBinding notificationHeader,
      @NonNull RecyclerView notificationsRV) {
    this.rootView = rootView;
    this.mainRootll = mainRootll;
    this.notificationHeader = notificationHeader;
    this.notificationsRV = notificationsRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root cast comes first, before id is set. It cannot break out of the block, so id is
      // still assigned before every break. A root that is not a ConstraintLayout throws
      // ClassCastException before any lookup.
      ConstraintLayout mainRootll = (ConstraintLayout) rootView;

      id = R.id.notificationHeader;
      View notificationHeader = ViewBindings.findChildViewById(rootView, id);
      if (notificationHeader == null) {
        break missingId;
      }
      // The header view is wrapped in its own binding, so its children are reached through
      // notificationHeader.
      HeaderLayoutWithTitleBinding binding_notificationHeader = HeaderLayoutWithTitleBinding.bind(notificationHeader);

      id = R.id.notificationsRV;
      RecyclerView notificationsRV = ViewBindings.findChildViewById(rootView, id);
      if (notificationsRV == null) {
        break missingId;
      }

      return new ActivityNotificationsBinding((ConstraintLayout) rootView, mainRootll,
          binding_notificationHeader, notificationsRV);
    }
    // If the header is present but notificationsRV is not, id holds R.id.notificationsRV here and
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
