/*
 * Wraps the activity_live layout so its root ConstraintLayout and three child views (pip_icon,
 * progressBar, youtube_player_view) can be reached as typed fields. Callers either inflate the
 * layout through one of the inflate methods or pass an already-inflated root to bind. Both paths
 * end in bind, which looks up every child before calling the private constructor. A binding
 * therefore never exists with a view missing: an absent child ends in a NullPointerException that
 * names its ID.
 */
package com.daldetro.GMart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldetro.GMart.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class ActivityLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView pipIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  private ActivityLiveBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView pipIcon,
      @NonNull ProgressBar progressBar, @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.pipIcon = pipIcon;
    this.progressBar = progressBar;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached; the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_live, parent, false);
    if (attachToParent) {
      // Attaching is done here, not by the inflater, so a true flag with a null parent throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.pip_icon;
      ImageView pipIcon = ViewBindings.findChildViewById(rootView, id);
      if (pipIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      return new ActivityLiveBinding((ConstraintLayout) rootView, pipIcon, progressBar,
          youtubePlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
