/*
 * Binds the warning_payment_dialog layout, a LinearLayout with close and icon images, a yes-button
 * container, a progress bar and four text views. inflate builds the tree and passes the root to
 * bind. bind checks all eight children below that root in declaration order and throws on the
 * first one missing. A returned binding exposes every child as a final non-null field, so callers
 * can drive the buttons, progress and messages without further lookups.
 */
package com.daldetro.GMart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldetro.GMart.R;

public final class WarningPaymentDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout idLyYesBtn;

  @NonNull
  public final ProgressBar idProgressLogout;

  @NonNull
  public final ImageView idtvIcon;

  @NonNull
  public final TextView idtvNo;

  @NonNull
  public final TextView idtvWarning;

  @NonNull
  public final TextView idtvWarningMessage;

  @NonNull
  public final TextView idtvYes;

  private WarningPaymentDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBtn,
      @NonNull LinearLayout idLyYesBtn, @NonNull ProgressBar idProgressLogout,
      @NonNull ImageView idtvIcon, @NonNull TextView idtvNo, @NonNull TextView idtvWarning,
      @NonNull TextView idtvWarningMessage, @NonNull TextView idtvYes) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.idLyYesBtn = idLyYesBtn;
    this.idProgressLogout = idProgressLogout;
    this.idtvIcon = idtvIcon;
    this.idtvNo = idtvNo;
    this.idtvWarning = idtvWarning;
    this.idtvWarningMessage = idtvWarningMessage;
    this.idtvYes = idtvYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarningPaymentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root starts detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarningPaymentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only shapes the layout params. The addView below is the sole point
    // where the root joins parent, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.warning_payment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarningPaymentDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The order of these eight lookups decides which id is reported. With both closeBtn and
      // idtvYes missing, the break happens at closeBtn and the later views are never searched.
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.idLyYesBtn;
      LinearLayout idLyYesBtn = ViewBindings.findChildViewById(rootView, id);
      if (idLyYesBtn == null) {
        break missingId;
      }

      id = R.id.idProgressLogout;
      ProgressBar idProgressLogout = ViewBindings.findChildViewById(rootView, id);
      if (idProgressLogout == null) {
        break missingId;
      }

      id = R.id.idtvIcon;
      ImageView idtvIcon = ViewBindings.findChildViewById(rootView, id);
      if (idtvIcon == null) {
        break missingId;
      }

      id = R.id.idtvNo;
      TextView idtvNo = ViewBindings.findChildViewById(rootView, id);
      if (idtvNo == null) {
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

      id = R.id.idtvYes;
      TextView idtvYes = ViewBindings.findChildViewById(rootView, id);
      if (idtvYes == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast then requires the layout root to be
      // a LinearLayout, or ClassCastException is thrown.
      return new WarningPaymentDialogBinding((LinearLayout) rootView, closeBtn, idLyYesBtn,
          idProgressLogout, idtvIcon, idtvNo, idtvWarning, idtvWarningMessage, idtvYes);
    }
    // id is the last value assigned before the break, which is the first missing view. Its full
    // resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
