/*
 * Binds the header_layout_with_title layout, whose ConstraintLayout root holds five required
 * views. Besides being reached through its own inflate overloads, bind is called by
 * FragmentPastOrderBinding.bind on that layout's include2 view. A missing header view therefore
 * makes that outer bind fail with this class's exception. bind checks the views in field order and
 * reports the first absent id.
 */
package com.daldetro.GMart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldetro.GMart.R;

public final class HeaderLayoutWithTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView backBtn;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView headerTitle;

  /**
   * Must be a ConstraintLayout in the layout; otherwise the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout linearLayout3;

  @NonNull
  public final CardView searchBtn;

private HeaderLayoutWithTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView backBtn, @NonNull ImageView backIv, @NonNull TextView headerTitle,
      @NonNull ConstraintLayout linearLayout3, @NonNull CardView searchBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.backIv = backIv;
    this.headerTitle = headerTitle;
    this.linearLayout3 = linearLayout3;
    this.searchBtn = searchBtn;
  }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
    return rootView;
  }

    @NonNull
    public static HeaderLayoutWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

    @NonNull
    public static HeaderLayoutWithTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Inflated unattached so that bind gets the root, then added by hand. A null parent with
        // attachToParent true throws in addView.
        View root = inflater.inflate(R.layout.header_layout_with_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

    @NonNull
    public static HeaderLayoutWithTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
      // Each lookup records its id first, so the exception names the earliest missing view in this
      // order. When bind is used for an include, the search covers only the included subtree.
      missingId: {
        id = R.id.backBtn;
        CardView backBtn = ViewBindings.findChildViewById(rootView, id);
        if (backBtn == null) {
            break missingId;
        }

        id = R.id.backIv;
        ImageView backIv = ViewBindings.findChildViewById(rootView, id);
        if (backIv == null) {
            break missingId;
        }

        id = R.id.headerTitle;
        TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
        if (headerTitle == null) {
            break missingId;
        }

        id = R.id.linearLayout3;
        ConstraintLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
        if (linearLayout3 == null) {
            break missingId;
        }

        id = R.id.searchBtn;
        CardView searchBtn = ViewBindings.findChildViewById(rootView, id);
        if (searchBtn == null) {
            break missingId;
        }

        // The cast requires the root, or the included view when called from
        // FragmentPastOrderBinding, to be a ConstraintLayout.
        return new HeaderLayoutWithTitleBinding((ConstraintLayout) rootView, backBtn, backIv,
                headerTitle, linearLayout3, searchBtn);
      }
    // Reached only through a break. getResourceName converts the numeric id into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
