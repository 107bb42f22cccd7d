/*
 * Binds the privacy_activity layout, a RelativeLayout holding a ProgressBar and a WebView, to
 * typed fields. bind reuses the root itself as mainRootll and looks up only the two children,
 * throwing with the first missing ID's name if either is absent.
 */
package com.daldetro.GMart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldetro.GMart.R;

public final class PrivacyActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind fills it from the cast root, not from a lookup.
   */
  @NonNull
  public final RelativeLayout mainRootll;

  @NonNull
  public final ProgressBar webProgressBar;

  @NonNull
  public final WebView webView;

  private PrivacyActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainRootll, @NonNull ProgressBar webProgressBar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.mainRootll = mainRootll;
    this.webProgressBar = webProgressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the result the layout's own RelativeLayout; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.privacy_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyActivityBinding bind(@NonNull View rootView) {
    // A missing required view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // The root is taken directly because findChildViewById searches only below rootView and
      // would not match the root's own ID. A root that is not a RelativeLayout throws
      // ClassCastException here, before any lookup.
      RelativeLayout mainRootll = (RelativeLayout) rootView;

      id = R.id.webProgressBar;
      ProgressBar webProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (webProgressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new PrivacyActivityBinding((RelativeLayout) rootView, mainRootll, webProgressBar,
          webView);
    }
    // Only the webProgressBar or webView ID can be reported, because mainRootll needs no lookup;
    // if both are absent, webProgressBar is named since it is searched first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
