/*
 * Turns the update_forcefully_dialog layout into a holder for its four text views. inflate builds
 * the view tree and passes the root to bind. bind finds the close-no, close-yes, warning and
 * warning-message views below that root in a fixed order and throws as soon as one is missing.
 * Callers then reach each view through a public final field, and getRoot returns the
 * RelativeLayout on top of the tree.
 */
package com.daldetro.GMart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldetro.GMart.R;

public final class UpdateForcefullyDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idtvCloseNo;

  @NonNull
  public final TextView idtvCloseYes;

  @NonNull
  public final TextView idtvWarning;

  @NonNull
  public final TextView idtvWarningMessage;

  private UpdateForcefullyDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idtvCloseNo, @NonNull TextView idtvCloseYes, @NonNull TextView idtvWarning,
      @NonNull TextView idtvWarningMessage) {
    this.rootView = rootView;
    this.idtvCloseNo = idtvCloseNo;
    this.idtvCloseYes = idtvCloseYes;
    this.idtvWarning = idtvWarning;
    this.idtvWarningMessage = idtvWarningMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateForcefullyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the returned root has no container layout
    // params and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateForcefullyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root can pick up its layout params. Attaching stays false
    // here, and the explicit addView below does the attaching, so a true flag adds the view
    // exactly once.
    View root = inflater.inflate(R.layout.update_forcefully_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at this call, so callers that attach must
      // supply a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateForcefullyDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.idtvCloseNo;
      TextView idtvCloseNo = ViewBindings.findChildViewById(rootView, id);
      if (idtvCloseNo == null) {
        break missingId;
      }

      id = R.id.idtvCloseYes;
      TextView idtvCloseYes = ViewBindings.findChildViewById(rootView, id);
      if (idtvCloseYes == null) {
        break missingId;
      }

      id = R.id.idtvWarning;
      TextView idtvWarning = ViewBindings.findChildViewById(rootView, id);
      if (idtvWarning == null) {
        break missingId;
      }

      id = R.id.idtvWarningMessage;
      TextView idtvWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (idtvWarningMessage == null) {
        break missingId;
      }

      // The cast holds only if the layout's root element is a RelativeLayout; otherwise bind
      // throws ClassCastException after every lookup has already succeeded.
      return new UpdateForcefullyDialogBinding((RelativeLayout) rootView, idtvCloseNo, idtvCloseYes,
          idtvWarning, idtvWarningMessage);
    }
    // id still holds the lookup that failed. For example, if idtvCloseYes is absent, the loop
    // stops there and the message names that id rather than a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
