package com.daldetro.GMart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldetro.GMart.R;

/**
 * Views of fragment_account, the account tab. textView19 is the label inside the loyalty card.
 */
public final class FragmentAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderLayoutLogoutBtnBinding headerLayout;

  @NonNull
  public final CardView loyaltyCardView;

  @NonNull
  public final CardView privacyCardView;

  @NonNull
  public final CardView profileCardView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CardView supportCardView;

  @NonNull
  public final TextView textView19;

  /**
   * Called only from bind after all seven lookups succeed, so none of these fields is null.
   */
  private FragmentAccountBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderLayoutLogoutBtnBinding headerLayout, @NonNull CardView loyaltyCardView,
      @NonNull CardView privacyCardView, @NonNull CardView profileCardView,
      @NonNull ProgressBar progressBar, @NonNull CardView supportCardView,
      @NonNull TextView textView19) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.loyaltyCardView = loyaltyCardView;
    this.privacyCardView = privacyCardView;
    this.profileCardView = profileCardView;
    this.progressBar = progressBar;
    this.supportCardView = supportCardView;
    this.textView19 = textView19;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params during inflation. The root is added to parent only if
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seven lookups run in field order. The first null stops the rest and is the only id named in the
   * thrown NullPointerException.
   */
  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    missingId: {
      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The included layout is bound by its own binding, which may throw for a view missing
      // inside it.
      HeaderLayoutLogoutBtnBinding bindingHeaderLayout =
          HeaderLayoutLogoutBtnBinding.bind(headerLayout);

      id = R.id.loyaltyCardView;
      CardView loyaltyCardView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCardView == null) {
        break missingId;
      }

      id = R.id.privacyCardView;
      CardView privacyCardView = ViewBindings.findChildViewById(rootView, id);
      if (privacyCardView == null) {
        break missingId;
      }

      id = R.id.profileCardView;
      CardView profileCardView = ViewBindings.findChildViewById(rootView, id);
      if (profileCardView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.supportCardView;
      CardView supportCardView = ViewBindings.findChildViewById(rootView, id);
      if (supportCardView == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      return new FragmentAccountBinding((LinearLayout) rootView, bindingHeaderLayout,
          loyaltyCardView, privacyCardView, profileCardView, progressBar, supportCardView,
          textView19);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
