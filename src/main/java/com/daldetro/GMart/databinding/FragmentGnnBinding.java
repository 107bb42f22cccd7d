package com.daldetro.GMart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldetro.GMart.R;

/**
 * Views of fragment_gnn, the TV tab: the live banner, the programme grid and the offline message.
 */
public final class FragmentGnnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView gnnBannerCV;

  @NonNull
  public final ImageView gnnLive;

  @NonNull
  public final RecyclerView gnnVideosRV;

  @NonNull
  public final HeaderLayoutWithTitleBinding include;

  @NonNull
  public final LinearLayout noInternetConnectionIv;

  @NonNull
  public final TextView noInternetTv;

  @NonNull
  public final TextView textView14;

  /**
   * Called only from bind after all seven lookups succeed, so none of these fields is null.
   */
  private FragmentGnnBinding(@NonNull LinearLayout rootView, @NonNull CardView gnnBannerCV,
      @NonNull ImageView gnnLive, @NonNull RecyclerView gnnVideosRV,
      @NonNull HeaderLayoutWithTitleBinding include, @NonNull LinearLayout noInternetConnectionIv,
      @NonNull TextView noInternetTv, @NonNull TextView textView14) {
    this.rootView = rootView;
    this.gnnBannerCV = gnnBannerCV;
    this.gnnLive = gnnLive;
    this.gnnVideosRV = gnnVideosRV;
    this.include = include;
    this.noInternetConnectionIv = noInternetConnectionIv;
    this.noInternetTv = noInternetTv;
    this.textView14 = textView14;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGnnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params during inflation. The root is added to parent only if
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static FragmentGnnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gnn, parent, false);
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
  public static FragmentGnnBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    missingId: {
      id = R.id.gnnBannerCV;
      CardView gnnBannerCV = ViewBindings.findChildViewById(rootView, id);
      if (gnnBannerCV == null) {
        break missingId;
      }

      id = R.id.gnnLive;
      ImageView gnnLive = ViewBindings.findChildViewById(rootView, id);
      if (gnnLive == null) {
        break missingId;
      }

      id = R.id.gnnVideosRV;
      RecyclerView gnnVideosRV = ViewBindings.findChildViewById(rootView, id);
      if (gnnVideosRV == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The included layout is bound by its own binding, which may throw for a view missing
      // inside it.
      HeaderLayoutWithTitleBinding bindingInclude = HeaderLayoutWithTitleBinding.bind(include);

      id = R.id.noInternetConnectionIv;
      LinearLayout noInternetConnectionIv = ViewBindings.findChildViewById(rootView, id);
      if (noInternetConnectionIv == null) {
        break missingId;
      }

      id = R.id.noInternetTv;
      TextView noInternetTv = ViewBindings.findChildViewById(rootView, id);
      if (noInternetTv == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      return new FragmentGnnBinding((LinearLayout) rootView, gnnBannerCV, gnnLive, gnnVideosRV,
          bindingInclude, noInternetConnectionIv, noInternetTv, textView14);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
