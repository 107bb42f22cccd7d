/*
 * Binds the filter dialog layout R.layout.all_filters_dialog_layout, whose root is a LinearLayout,
 * to 21 typed view fields. These include a RecyclerView, four check boxes, two radio groups, six
 * radio buttons and three text views. The inflate overloads build that tree and pass its root to
 * bind, which finds each id in the fixed order of the fields and only then calls the private
 * constructor, so every field of a binding is non-null. Nothing here links buttons to groups; that
 * nesting comes from the layout, and the binding only exposes group and button views side by side.
 */
package com.daldetro.GMart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldetro.GMart.R;

public final class AllFiltersDialogLayoutBinding implements ViewBinding {
  /**
   * Private and read only through getRoot; the public fields below are views that bind found
   * inside this root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout brandsRVLY;

  @NonNull
  public final RecyclerView brandsRv;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final TextView clearFilter;

  @NonNull
  public final CheckBox inStockCB;

  @NonNull
  public final LinearLayout newArrivalLy;

  @NonNull
  public final CheckBox newArrivalsCB;

  @NonNull
  public final CheckBox popularCB;

  @NonNull
  public final LinearLayout popularLy;

  @NonNull
  public final RadioGroup priceFilterGroup;

  @NonNull
  public final RadioGroup priceRangeGroup;

  /**
   * The price in names such as rb1000to1500 and rb500to1000 comes only from the layout ids; the
   * binding attaches no numeric range to these buttons and only holds the views.
   */
  @NonNull
  public final RadioButton rb1000to1500;

  @NonNull
  public final RadioButton rb500to1000;

  @NonNull
  public final RadioButton rbAbove1500;

  @NonNull
  public final RadioButton rbHighToLow;

  @NonNull
  public final RadioButton rbLowToHigh;

  @NonNull
  public final RadioButton rbUnder500;

  @NonNull
  public final CheckBox sugarFreeCB;

  @NonNull
  public final LinearLayout sugarFreeLy;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView tvSortBy;

  /**
   * Takes all 21 views in the order bind finds them; since it is private and only bind calls it,
   * no argument is null.
   */
  private AllFiltersDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout brandsRVLY, @NonNull RecyclerView brandsRv, @NonNull TextView btnApply,
      @NonNull TextView clearFilter, @NonNull CheckBox inStockCB, @NonNull LinearLayout newArrivalLy,
      @NonNull CheckBox newArrivalsCB, @NonNull CheckBox popularCB, @NonNull LinearLayout popularLy,
      @NonNull RadioGroup priceFilterGroup, @NonNull RadioGroup priceRangeGroup,
      @NonNull RadioButton rb1000to1500, @NonNull RadioButton rb500to1000,
      @NonNull RadioButton rbAbove1500, @NonNull RadioButton rbHighToLow,
      @NonNull RadioButton rbLowToHigh, @NonNull RadioButton rbUnder500,
      @NonNull CheckBox sugarFreeCB, @NonNull LinearLayout sugarFreeLy,
      @NonNull LinearLayout textContainer, @NonNull TextView tvSortBy) {
    this.rootView = rootView;
    this.brandsRVLY = brandsRVLY;
    this.brandsRv = brandsRv;
    this.btnApply = btnApply;
    this.clearFilter = clearFilter;
    this.inStockCB = inStockCB;
    this.newArrivalLy = newArrivalLy;
    this.newArrivalsCB = newArrivalsCB;
    this.popularCB = popularCB;
    this.popularLy = popularLy;
    this.priceFilterGroup = priceFilterGroup;
    this.priceRangeGroup = priceRangeGroup;
    this.rb1000to1500 = rb1000to1500;
    this.rb500to1000 = rb500to1000;
    this.rbAbove1500 = rbAbove1500;
    this.rbHighToLow = rbHighToLow;
    this.rbLowToHigh = rbLowToHigh;
    this.rbUnder500 = rbUnder500;
    this.sugarFreeCB = sugarFreeCB;
    this.sugarFreeLy = sugarFreeLy;
    this.textContainer = textContainer;
    this.tvSortBy = tvSortBy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllFiltersDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is inflated without layout params from a container
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllFiltersDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the view is added at most once,
    // by the addView below. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.all_filters_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind then validates the new tree, so a layout missing any of the 21 ids throws before the
    // caller gets a binding.
    return AllFiltersDialogLayoutBinding.bind(root);
  }

  @NonNull
  public static AllFiltersDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step assigns id first, then searches. The first null leaves id at that view and skips
    // every later lookup, so only one missing view is reported even when several are absent.
    missingId: {
      id = R.id.brandsRVLY;
      LinearLayout brandsRVLY = ViewBindings.findChildViewById(rootView, id);
      if (brandsRVLY == null) {
        break missingId;
      }

      id = R.id.brandsRv;
      // brandsRv is typed as the androidx RecyclerView, so the view with this id must be that
      // class or a subclass for the typed assignment to succeed.
      RecyclerView brandsRv = ViewBindings.findChildViewById(rootView, id);
      if (brandsRv == null) {
        break missingId;
      }

      id = R.id.btnApply;
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.clearFilter;
      TextView clearFilter = ViewBindings.findChildViewById(rootView, id);
      if (clearFilter == null) {
        break missingId;
      }

      id = R.id.inStockCB;
      CheckBox inStockCB = ViewBindings.findChildViewById(rootView, id);
      if (inStockCB == null) {
        break missingId;
      }

      id = R.id.newArrivalLy;
      LinearLayout newArrivalLy = ViewBindings.findChildViewById(rootView, id);
      if (newArrivalLy == null) {
        break missingId;
      }

      id = R.id.newArrivalsCB;
      CheckBox newArrivalsCB = ViewBindings.findChildViewById(rootView, id);
      if (newArrivalsCB == null) {
        break missingId;
      }

      id = R.id.popularCB;
      CheckBox popularCB = ViewBindings.findChildViewById(rootView, id);
      if (popularCB == null) {
        break missingId;
      }

      id = R.id.popularLy;
      LinearLayout popularLy = ViewBindings.findChildViewById(rootView, id);
      if (popularLy == null) {
        break missingId;
      }

      id = R.id.priceFilterGroup;
      // The two RadioGroups are looked up like any other view; their buttons are fetched by their
      // own ids below, not read from the groups.
      RadioGroup priceFilterGroup = ViewBindings.findChildViewById(rootView, id);
      if (priceFilterGroup == null) {
        break missingId;
      }

      id = R.id.priceRangeGroup;
      RadioGroup priceRangeGroup = ViewBindings.findChildViewById(rootView, id);
      if (priceRangeGroup == null) {
        break missingId;
      }

      id = R.id.rb1000to1500;
      RadioButton rb1000to1500 = ViewBindings.findChildViewById(rootView, id);
      if (rb1000to1500 == null) {
        break missingId;
      }

      id = R.id.rb500to1000;
      RadioButton rb500to1000 = ViewBindings.findChildViewById(rootView, id);
      if (rb500to1000 == null) {
        break missingId;
      }

      id = R.id.rbAbove1500;
      RadioButton rbAbove1500 = ViewBindings.findChildViewById(rootView, id);
      if (rbAbove1500 == null) {
        break missingId;
      }

      id = R.id.rbHighToLow;
      RadioButton rbHighToLow = ViewBindings.findChildViewById(rootView, id);
      if (rbHighToLow == null) {
        break missingId;
      }

      id = R.id.rbLowToHigh;
      RadioButton rbLowToHigh = ViewBindings.findChildViewById(rootView, id);
      if (rbLowToHigh == null) {
        break missingId;
      }

      id = R.id.rbUnder500;
      RadioButton rbUnder500 = ViewBindings.findChildViewById(rootView, id);
      if (rbUnder500 == null) {
        break missingId;
      }

      id = R.id.sugarFreeCB;
      CheckBox sugarFreeCB = ViewBindings.findChildViewById(rootView, id);
      if (sugarFreeCB == null) {
        break missingId;
      }

      id = R.id.sugarFreeLy;
      LinearLayout sugarFreeLy = ViewBindings.findChildViewById(rootView, id);
      if (sugarFreeLy == null) {
        break missingId;
      }

      id = R.id.textContainer;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.tvSortBy;
      TextView tvSortBy = ViewBindings.findChildViewById(rootView, id);
      if (tvSortBy == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here even after
      // all 21 lookups succeed.
      return new AllFiltersDialogLayoutBinding((LinearLayout) rootView, brandsRVLY, brandsRv,
          btnApply, clearFilter, inStockCB, newArrivalLy, newArrivalsCB, popularCB, popularLy,
          priceFilterGroup, priceRangeGroup, rb1000to1500, rb500to1000, rbAbove1500, rbHighToLow,
          rbLowToHigh, rbUnder500, sugarFreeCB, sugarFreeLy, textContainer, tvSortBy);
    }
    // For example, with brandsRVLY present and brandsRv absent, id equals R.id.brandsRv at the
    // break, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
