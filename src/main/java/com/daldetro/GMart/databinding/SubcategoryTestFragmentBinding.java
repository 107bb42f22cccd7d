/*
 * Binds the subcategory_test_fragment layout: a ConstraintLayout root holding two RecyclerViews,
 * rvServiceList and rvSubCatAct. Either inflate overload ends in bind, which finds both lists by
 * id and throws naming the first one absent; otherwise it returns the binding with both set.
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

public final class SubcategoryTestFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvServiceList;

  @NonNull
  public final RecyclerView rvSubCatAct;

  /**
   * Arguments are stored unchanged; bind, the only caller, has already rejected nulls.
   */
  private SubcategoryTestFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvServiceList, @NonNull RecyclerView rvSubCatAct) {
    this.rootView = rootView;
    this.rvServiceList = rvServiceList;
    this.rvSubCatAct = rvSubCatAct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubcategoryTestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubcategoryTestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so layout params come from it, but leaves attaching to the step
    // below; attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.subcategory_test_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubcategoryTestFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // rvServiceList is checked first, so if both ids are missing the exception names
    // rvServiceList, not rvSubCatAct.
    missingId: {
      id = R.id.rvServiceList;
      RecyclerView rvServiceList = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceList == null) {
        break missingId;
      }

      id = R.id.rvSubCatAct;
      RecyclerView rvSubCatAct = ViewBindings.findChildViewById(rootView, id);
      if (rvSubCatAct == null) {
        break missingId;
      }

      return new SubcategoryTestFragmentBinding((ConstraintLayout) rootView, rvServiceList,
          rvSubCatAct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
