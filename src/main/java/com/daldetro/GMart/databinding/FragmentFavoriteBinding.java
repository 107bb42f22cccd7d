package com.daldetro.GMart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldetro.GMart.R;

/**
 * Views of fragment_favorite. The header and the empty state are included layouts, exposed as their
 * own bindings.
 */
public final class FragmentFavoriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderLayoutWithTitleBinding favHeader;

  @NonNull
  public final RecyclerView favoriteRV;

  @NonNull
  public final EmptyCartBinding idEmptyCart;

  /**
   * Called only from bind after all three lookups succeed, so none of these fields is null.
   */
  private FragmentFavoriteBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderLayoutWithTitleBinding favHeader, @NonNull RecyclerView favoriteRV,
      @NonNull EmptyCartBinding idEmptyCart) {
    this.rootView = rootView;
    this.favHeader = favHeader;
    this.favoriteRV = favoriteRV;
    this.idEmptyCart = idEmptyCart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params during inflation. The root is added to parent only if
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Three lookups run in field order. The first null stops the rest and is the only id named in the
   * thrown NullPointerException.
   */
  @NonNull
  public static FragmentFavoriteBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    missingId: {
      id = R.id.favHeader;
      View favHeader = ViewBindings.findChildViewById(rootView, id);
      if (favHeader == null) {
        break missingId;
      }
      // The included layout is bound by its own binding, which may throw for a view missing
      // inside it.
      HeaderLayoutWithTitleBinding bindingFavHeader = HeaderLayoutWithTitleBinding.bind(favHeader);

      id = R.id.favoriteRV;
      RecyclerView favoriteRV = ViewBindings.findChildViewById(rootView, id);
      if (favoriteRV == null) {
        break missingId;
      }

      id = R.id.idEmptyCart;
      View idEmptyCart = ViewBindings.findChildViewById(rootView, id);
      if (idEmptyCart == null) {
        break missingId;
      }
      // The included layout is bound by its own binding, which may throw for a view missing
      // inside it.
      EmptyCartBinding bindingIdEmptyCart = EmptyCartBinding.bind(idEmptyCart);

      return new FragmentFavoriteBinding((LinearLayout) rootView, bindingFavHeader, favoriteRV,
          bindingIdEmptyCart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
