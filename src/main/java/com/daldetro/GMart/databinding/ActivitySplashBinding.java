/*
 * Binds the views of the R.layout.activity_splash layout to typed fields so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree and hand its root to bind.
 * bind looks up five required views by id in a fixed order and passes them, with the root cast to
 * ConstraintLayout, to the private constructor. A binding therefore exists only when every field
 * is set, and a layout lacking any of those ids fails when bind runs.
 */
package com.daldetro.GMart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldetro.GMart.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout customTopbar;

  @NonNull
  public final ImageView gLogo;

  @NonNull
  public final SwipeRefreshLayout idPullToRefresh;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView upperImg;

  /**
   * Private, so bind is the only way to create a binding; the constructor only stores the
   * references and checks nothing itself.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout customTopbar, @NonNull ImageView gLogo,
      @NonNull SwipeRefreshLayout idPullToRefresh, @NonNull ProgressBar progressBar,
      @NonNull ImageView upperImg) {
    this.rootView = rootView;
    this.customTopbar = customTopbar;
    this.gLogo = gLogo;
    this.idPullToRefresh = idPullToRefresh;
    this.progressBar = progressBar;
    this.upperImg = upperImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and attaching is a separate addView, so a given parent still
    // supplies layout params while attachToParent alone decides attachment. attachToParent may be
    // true only when parent is non-null.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ActivitySplashBinding.bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.customTopbar;
      LinearLayout customTopbar = ViewBindings.findChildViewById(rootView, id);
      if (customTopbar == null) {
        break missingId;
      }

      id = R.id.gLogo;
      ImageView gLogo = ViewBindings.findChildViewById(rootView, id);
      if (gLogo == null) {
        break missingId;
      }

      id = R.id.idPullToRefresh;
      SwipeRefreshLayout idPullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (idPullToRefresh == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.upper_img;
      ImageView upperImg = ViewBindings.findChildViewById(rootView, id);
      if (upperImg == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new ActivitySplashBinding((ConstraintLayout) rootView, customTopbar, gLogo,
          idPullToRefresh, progressBar, upperImg);
    }
    // id still holds the last id tried. If customTopbar exists but gLogo does not, the message
    // names gLogo and the later three are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
