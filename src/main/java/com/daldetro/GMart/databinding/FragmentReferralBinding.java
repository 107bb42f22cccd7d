/*
 * Binds the fragment_referral layout, holding typed references to five views under its
 * RelativeLayout root. Instances come from the inflate overloads, which inflate the layout and
 * pass the root to bind, or from calling bind on a view already inflated. bind looks the views up
 * in field order and throws a NullPointerException naming the first id it cannot find. No partly
 * built binding is ever returned.
 */
package com.daldetro.GMart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldetro.GMart.R;

public final class FragmentReferralBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addDependentBtn;

  @NonNull
  public final TextView noDataFoundTV;

  @NonNull
  public final LinearLayout noDataLY;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView referralListRV;

/**
 * Private; bind is the only caller, and it has null-checked each argument first.
 */
private FragmentReferralBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addDependentBtn, @NonNull TextView noDataFoundTV,
      @NonNull LinearLayout noDataLY, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView referralListRV) {
    this.rootView = rootView;
    this.addDependentBtn = addDependentBtn;
    this.noDataFoundTV = noDataFoundTV;
    this.noDataLY = noDataLY;
    this.progressBar = progressBar;
    this.referralListRV = referralListRV;
  }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
    return rootView;
  }

    @NonNull
    public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

    @NonNull
    public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is done below so that bind
        // receives the inflated root, and a null parent with attachToParent true throws in
        // addView.
        View root = inflater.inflate(R.layout.fragment_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

    @NonNull
    public static FragmentReferralBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
      // id is updated before every lookup. If noDataLY is absent, for example, the break leaves id
      // equal to R.id.noDataLY, and the message names that id.
      missingId: {
        id = R.id.addDependentBtn;
        // Only descendants of rootView are searched; the root's own id never matches.
        LinearLayout addDependentBtn = ViewBindings.findChildViewById(rootView, id);
        if (addDependentBtn == null) {
            break missingId;
        }

        id = R.id.noDataFoundTV;
        TextView noDataFoundTV = ViewBindings.findChildViewById(rootView, id);
        if (noDataFoundTV == null) {
            break missingId;
        }

        id = R.id.noDataLY;
        LinearLayout noDataLY = ViewBindings.findChildViewById(rootView, id);
        if (noDataLY == null) {
            break missingId;
        }

        id = R.id.progressBar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            break missingId;
        }

        id = R.id.referralListRV;
        RecyclerView referralListRV = ViewBindings.findChildViewById(rootView, id);
        if (referralListRV == null) {
            break missingId;
        }

        // The root must be a RelativeLayout for this cast to succeed, otherwise ClassCastException
        // is thrown.
        return new FragmentReferralBinding((RelativeLayout) rootView, addDependentBtn,
                noDataFoundTV, noDataLY, progressBar, referralListRV);
      }
    String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
