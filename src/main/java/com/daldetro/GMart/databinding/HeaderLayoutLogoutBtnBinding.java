/*
 * Binds the header_layout_logout_btn layout, a ConstraintLayout root with four required child
 * views. The inflate overloads inflate the layout and hand the root to bind. bind looks up the
 * views in field order and throws a NullPointerException naming the first missing id. On success,
 * every field holds a non-null view for the life of the binding.
 */
package com.daldetro.GMart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldetro.GMart.R;

public final class HeaderLayoutLogoutBtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView backBtn;

  /**
   * A descendant ConstraintLayout. It is distinct from rootView because the lookup in bind never
   * matches the root.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final CardView logoutBtn;

private HeaderLayoutLogoutBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView backBtn, @NonNull ConstraintLayout headerLayout,
      @NonNull TextView headerTitle, @NonNull CardView logoutBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.headerLayout = headerLayout;
    this.headerTitle = headerTitle;
    this.logoutBtn = logoutBtn;
  }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
    return rootView;
  }

    @NonNull
    public static HeaderLayoutLogoutBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

    @NonNull
    public static HeaderLayoutLogoutBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // The view is added to parent by hand below so that bind gets the root rather than the
        // parent. This requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.header_layout_logout_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

    @NonNull
    public static HeaderLayoutLogoutBtnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
      // id is set before every search, so after a break it identifies the missing view. With both
      // backBtn and logoutBtn absent, for example, only backBtn is reported.
      missingId: {
        id = R.id.backBtn;
        CardView backBtn = ViewBindings.findChildViewById(rootView, id);
        if (backBtn == null) {
            break missingId;
        }

        id = R.id.headerLayout;
        ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
        if (headerLayout == null) {
            break missingId;
        }

        id = R.id.headerTitle;
        TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
        if (headerTitle == null) {
            break missingId;
        }

        id = R.id.logoutBtn;
        CardView logoutBtn = ViewBindings.findChildViewById(rootView, id);
        if (logoutBtn == null) {
            break missingId;
        }

        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        return new HeaderLayoutLogoutBtnBinding((ConstraintLayout) rootView, backBtn, headerLayout,
                headerTitle, logoutBtn);
      }
    String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
