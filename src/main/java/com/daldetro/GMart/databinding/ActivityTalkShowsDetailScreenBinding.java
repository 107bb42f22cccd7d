/*
 * Gives typed access to four required views of the R.layout.activity_talk_shows_detail_screen
 * layout, whose root is a RelativeLayout. The inflate overloads create the tree and pass its root
 * to bind. bind resolves imgGoBackWeb, ln, progressBarDetail and webViewDetail in that order and
 * builds the binding only when all four are found. The fields are final, so a binding always
 * refers to views of the single tree it was made from.
 */
package com.daldetro.GMart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldetro.GMart.R;

public final class ActivityTalkShowsDetailScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgGoBackWeb;

  @NonNull
  public final RelativeLayout ln;

  @NonNull
  public final ProgressBar progressBarDetail;

  @NonNull
  public final WebView webViewDetail;

  private ActivityTalkShowsDetailScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgGoBackWeb, @NonNull RelativeLayout ln,
      @NonNull ProgressBar progressBarDetail, @NonNull WebView webViewDetail) {
    this.rootView = rootView;
    this.imgGoBackWeb = imgGoBackWeb;
    this.ln = ln;
    this.progressBarDetail = progressBarDetail;
    this.webViewDetail = webViewDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTalkShowsDetailScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTalkShowsDetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so a given parent only supplies layout params;
    // attachToParent may be true only when parent is non-null.
    View root = inflater.inflate(R.layout.activity_talk_shows_detail_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ActivityTalkShowsDetailScreenBinding.bind(root);
  }

  @NonNull
  public static ActivityTalkShowsDetailScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so after a break id names the view that was not found,
    // and no later view is searched.
    missingId: {
      id = R.id.imgGoBackWeb;
      ImageView imgGoBackWeb = ViewBindings.findChildViewById(rootView, id);
      if (imgGoBackWeb == null) {
        break missingId;
      }

      id = R.id.ln;
      RelativeLayout ln = ViewBindings.findChildViewById(rootView, id);
      if (ln == null) {
        break missingId;
      }

      id = R.id.progressBarDetail;
      ProgressBar progressBarDetail = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDetail == null) {
        break missingId;
      }

      id = R.id.webViewDetail;
      WebView webViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (webViewDetail == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; ln is a separate field that comes from
      // its own lookup.
      return new ActivityTalkShowsDetailScreenBinding((RelativeLayout) rootView, imgGoBackWeb, ln,
          progressBarDetail, webViewDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
