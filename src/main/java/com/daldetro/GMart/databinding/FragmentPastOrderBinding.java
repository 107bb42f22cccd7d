/*
 * Wraps an inflated fragment_past_order layout and holds typed references to ten of its views,
 * plus a nested binding for the included header. A caller gets an instance from either inflate
 * overload, which inflates the layout and hands the root to bind, or by calling bind on a view
 * inflated elsewhere. bind looks up each view by id in a fixed order and builds the object only
 * when all of them are found. Otherwise it throws, naming the first id it could not find. Every
 * field is final, so the references stay fixed for the life of the binding.
 */
package com.daldetro.GMart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldetro.GMart.R;

public final class FragmentPastOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshLayout idPullToRefresh;

  @NonNull
  public final HeaderLayoutWithTitleBinding include2;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final ImageView noInternetConnectionIv;

  @NonNull
  public final TextView noItemFoundTv;

  @NonNull
  public final ImageView noOrderHistoryIv;

  @NonNull
  public final RelativeLayout orderListLl;

  @NonNull
  public final RecyclerView pastOrdersRv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText searchET;

  @NonNull
  public final CardView searchll;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * calling.
   */
  private FragmentPastOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout idPullToRefresh, @NonNull HeaderLayoutWithTitleBinding include2,
      @NonNull LinearLayout messageLayout, @NonNull ImageView noInternetConnectionIv,
      @NonNull TextView noItemFoundTv, @NonNull ImageView noOrderHistoryIv,
      @NonNull RelativeLayout orderListLl, @NonNull RecyclerView pastOrdersRv,
      @NonNull ProgressBar progressBar, @NonNull EditText searchET, @NonNull CardView searchll) {
    this.rootView = rootView;
    this.idPullToRefresh = idPullToRefresh;
    this.include2 = include2;
    this.messageLayout = messageLayout;
    this.noInternetConnectionIv = noInternetConnectionIv;
    this.noItemFoundTv = noItemFoundTv;
    this.noOrderHistoryIv = noOrderHistoryIv;
    this.orderListLl = orderListLl;
    this.pastOrdersRv = pastOrdersRv;
    this.progressBar = progressBar;
    this.searchET = searchET;
    this.searchll = searchll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPastOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPastOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching is left to
    // addView below, so the value handed to bind is the inflated root itself and not the parent.
    View root = inflater.inflate(R.layout.fragment_past_order, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPastOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so after a break id names the view that was
    // absent. When several views are missing, the first one in this order is the one reported.
    missingId: {
      id = R.id.idPullToRefresh;
      // findChildViewById searches only the descendants of rootView and never matches rootView
      // itself.
      SwipeRefreshLayout idPullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (idPullToRefresh == null) {
        break missingId;
      }

      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException if the header lacks any of its views.
      // That happens before messageLayout and the later views are checked.
      HeaderLayoutWithTitleBinding binding_include2 = HeaderLayoutWithTitleBinding.bind(include2);

      id = R.id.messageLayout;
      LinearLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.noInternetConnectionIv;
      ImageView noInternetConnectionIv = ViewBindings.findChildViewById(rootView, id);
      if (noInternetConnectionIv == null) {
        break missingId;
      }

      id = R.id.noItemFoundTv;
      TextView noItemFoundTv = ViewBindings.findChildViewById(rootView, id);
      if (noItemFoundTv == null) {
        break missingId;
      }

      id = R.id.noOrderHistoryIv;
      ImageView noOrderHistoryIv = ViewBindings.findChildViewById(rootView, id);
      if (noOrderHistoryIv == null) {
        break missingId;
      }

      id = R.id.orderListLl;
      RelativeLayout orderListLl = ViewBindings.findChildViewById(rootView, id);
      if (orderListLl == null) {
        break missingId;
      }

      id = R.id.pastOrdersRv;
      RecyclerView pastOrdersRv = ViewBindings.findChildViewById(rootView, id);
      if (pastOrdersRv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.searchET;
      EditText searchET = ViewBindings.findChildViewById(rootView, id);
      if (searchET == null) {
        break missingId;
      }

      id = R.id.searchll;
      CardView searchll = ViewBindings.findChildViewById(rootView, id);
      if (searchll == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentPastOrderBinding((RelativeLayout) rootView, idPullToRefresh,
          binding_include2, messageLayout, noInternetConnectionIv, noItemFoundTv, noOrderHistoryIv,
          orderListLl, pastOrdersRv, progressBar, searchET, searchll);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message; for example, a missing progressBar yields a name
    // ending in id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
