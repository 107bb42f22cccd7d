/*
 * Binds the activity_products_search layout, mixing plain widgets with three included layouts,
 * cartLayout, idEmptyCart and the header, that each get their own binding object. The inflate
 * overloads create the tree and pass it to bind. bind looks up ids in alphabetical order of field
 * names and builds each nested binding right after its root view is found. The root is cast to
 * LinearLayout and serves as both getRoot and mainRootll. The first missing id stops the process
 * with a NullPointerException naming it, so no partly filled instance is ever returned.
 */
package com.daldetro.GMart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldetro.GMart.R;

public final class ActivityProductsSearchBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final LinearLayout brandsLy;

/**
 * Holds a GoToCartLayoutBinding rather than a raw view, so the included cart layout's widgets are
 * reached through this nested object.
 */
@NonNull
public final GoToCartLayoutBinding cartLayout;

/**
 * Likewise a nested EmptyCartBinding over the included empty-cart layout's root view.
 */
@NonNull
public final EmptyCartBinding idEmptyCart;

@NonNull
public final LinearLayout mainRootll;

@NonNull
public final LinearLayout priceRangeLy;

@NonNull
public final TextView priceRangeTv;

@NonNull
public final EditText searchET;

@NonNull
public final HeaderLayoutWithTitleBinding searchProductsHeader;

@NonNull
public final RecyclerView searchProductsRV;

@NonNull
public final ImageView sortingIcon;

@NonNull
public final LinearLayout sortingLy;

/**
 * Several parameters share a type, such as the LinearLayouts and the two
 * HeaderLayoutWithTitle-style nested bindings' neighbours, so the argument order in bind must
 * match this list exactly.
 */
private ActivityProductsSearchBinding(@NonNull LinearLayout rootView,
@NonNull LinearLayout brandsLy,
@NonNull GoToCartLayoutBinding cartLayout,
@NonNull EmptyCartBinding idEmptyCart,
@NonNull LinearLayout mainRootll,
@NonNull LinearLayout priceRangeLy,
@NonNull TextView priceRangeTv,
@NonNull EditText searchET,
@NonNull HeaderLayoutWithTitleBinding searchProductsHeader,
@NonNull RecyclerView searchProductsRV,
@NonNull ImageView sortingIcon,
@NonNull LinearLayout sortingLy) {
    this.rootView = rootView;
    this.brandsLy = brandsLy;
    this.cartLayout = cartLayout;
    this.idEmptyCart = idEmptyCart;
    this.mainRootll = mainRootll;
    this.priceRangeLy = priceRangeLy;
    this.priceRangeTv = priceRangeTv;
    this.searchET = searchET;
    this.searchProductsHeader = searchProductsHeader;
    this.searchProductsRV = searchProductsRV;
    this.sortingIcon = sortingIcon;
    this.sortingLy = sortingLy;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static ActivityProductsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ActivityProductsSearchBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout's top view for bind. With true,
    // the parent would come back and the lookups would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_products_search, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ActivityProductsSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, so the exception below can name it.
    int id;
    missingId: {
        // Each null check breaks out with id still set, so the message below can name exactly
        // which view the layout lacks.
        id = R.id.brandsLy;
        LinearLayout brandsLy = ViewBindings.findChildViewById(rootView, id);
        if (brandsLy == null) {
            break missingId;
        }

        id = R.id.cartLayout;
        View cartLayout = ViewBindings.findChildViewById(rootView, id);
        if (cartLayout == null) {
            break missingId;
        }
        // Built right after its root is found, so any failure inside GoToCartLayoutBinding.bind is
        // raised before idEmptyCart or later ids are checked.
        GoToCartLayoutBinding binding_cartLayout = GoToCartLayoutBinding.bind(cartLayout);

        id = R.id.idEmptyCart;
        View idEmptyCart = ViewBindings.findChildViewById(rootView, id);
        if (idEmptyCart == null) {
            break missingId;
        }
        EmptyCartBinding binding_idEmptyCart = EmptyCartBinding.bind(idEmptyCart);

        // The root is used directly, not looked up, so a root of another type fails with
        // ClassCastException rather than the missing-id exception.
        LinearLayout mainRootll = (LinearLayout) rootView;

        id = R.id.priceRangeLy;
        LinearLayout priceRangeLy = ViewBindings.findChildViewById(rootView, id);
        if (priceRangeLy == null) {
            break missingId;
        }

        id = R.id.priceRangeTv;
        TextView priceRangeTv = ViewBindings.findChildViewById(rootView, id);
        if (priceRangeTv == null) {
            break missingId;
        }

        id = R.id.searchET;
        EditText searchET = ViewBindings.findChildViewById(rootView, id);
        if (searchET == null) {
            break missingId;
        }

        id = R.id.searchProductsHeader;
        View searchProductsHeader = ViewBindings.findChildViewById(rootView, id);
        if (searchProductsHeader == null) {
            break missingId;
        }
        // The header's nested bind runs before searchProductsRV is checked, so a fault inside the
        // included header is reported ahead of any later missing id.
        HeaderLayoutWithTitleBinding binding_searchProductsHeader = HeaderLayoutWithTitleBinding.bind(searchProductsHeader);

        id = R.id.searchProductsRV;
        RecyclerView searchProductsRV = ViewBindings.findChildViewById(rootView, id);
        if (searchProductsRV == null) {
            break missingId;
        }

        id = R.id.sortingIcon;
        ImageView sortingIcon = ViewBindings.findChildViewById(rootView, id);
        if (sortingIcon == null) {
            break missingId;
        }

        id = R.id.sortingLy;
        LinearLayout sortingLy = ViewBindings.findChildViewById(rootView, id);
        if (sortingLy == null) {
            break missingId;
        }

        // Reached only when every lookup and nested bind succeeded; the root is passed twice, once
        // as the private root and once as mainRootll.
        return new ActivityProductsSearchBinding((LinearLayout) rootView, brandsLy,
                binding_cartLayout, binding_idEmptyCart, mainRootll, priceRangeLy, priceRangeTv,
                searchET, binding_searchProductsHeader, searchProductsRV, sortingIcon, sortingLy);
    }
    // e.g. if both sortingIcon and sortingLy are absent, id is R.id.sortingIcon, because it is
    // checked first, and getResourceName expands it into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
