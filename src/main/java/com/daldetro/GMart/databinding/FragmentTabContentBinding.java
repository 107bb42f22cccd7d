/*
 * Binds the fragment_tab_content layout: a RelativeLayout root with one required TextView,
 * tabContentTextView. inflate inflates the layout and delegates to bind. bind returns the binding,
 * or throws a NullPointerException naming the id when the view is absent.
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

public final class FragmentTabContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tabContentTextView;

private FragmentTabContentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tabContentTextView) {
    this.rootView = rootView;
    this.tabContentTextView = tabContentTextView;
  }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
    return rootView;
  }

    @NonNull
    public static FragmentTabContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

    @NonNull
    public static FragmentTabContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Attaching is left to addView below so that bind gets the root and not the parent. parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_tab_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

    @NonNull
    public static FragmentTabContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
      missingId: {
        id = R.id.tabContentTextView;
        // The search covers only the root's descendants, so the TextView cannot be the root
        // itself.
        TextView tabContentTextView = ViewBindings.findChildViewById(rootView, id);
        if (tabContentTextView == null) {
            break missingId;
        }

        // The root must be a RelativeLayout, or this cast throws ClassCastException.
        return new FragmentTabContentBinding((RelativeLayout) rootView, tabContentTextView);
      }
    String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
