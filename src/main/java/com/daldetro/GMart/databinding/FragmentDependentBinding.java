package com.daldetro.GMart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldetro.GMart.R;

/**
 * Views of fragment_dependent, the Dependents page of the dependents and referrals screen.
 */
public final class FragmentDependentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addDependentBtn;

  @NonNull
  public final RecyclerView dependentsListRV;

  @NonNull
  public final LinearLayout noDataLY;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Called only from bind after all four lookups succeed, so none of these fields is null.
   */
  private FragmentDependentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addDependentBtn, @NonNull RecyclerView dependentsListRV,
      @NonNull LinearLayout noDataLY, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.addDependentBtn = addDependentBtn;
    this.dependentsListRV = dependentsListRV;
    this.noDataLY = noDataLY;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDependentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params during inflation. The root is added to parent only if
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static FragmentDependentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dependent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Four lookups run in field order. The first null stops the rest and is the only id named in the
   * thrown NullPointerException.
   */
  @NonNull
  public static FragmentDependentBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    missingId: {
      id = R.id.addDependentBtn;
      LinearLayout addDependentBtn = ViewBindings.findChildViewById(rootView, id);
      if (addDependentBtn == null) {
        break missingId;
      }

      id = R.id.dependentsListRV;
      RecyclerView dependentsListRV = ViewBindings.findChildViewById(rootView, id);
      if (dependentsListRV == null) {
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

      return new FragmentDependentBinding((RelativeLayout) rootView, addDependentBtn,
          dependentsListRV, noDataLY, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
