/*
 * Holds typed references to the views of the products_by_category_grid_adapter layout, whose root
 * is a LinearLayout containing image views, text views and nested linear layouts. Callers get an
 * instance from either inflate overload, which inflates the layout and passes its root to bind, or
 * by calling bind directly on a view that already holds this layout. bind looks up all seventeen
 * children by id before the private constructor runs, so a returned instance has every reference
 * set. If any lookup fails, it throws instead of returning a partial binding. getRoot hands back
 * the inflated root for the caller to display.
 */
package com.daldetro.GMart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldetro.GMart.R;

public final class ProductsByCategoryGridAdapterBinding implements ViewBinding {
    /**
     * The layout's top-level view. It is kept private and exposed only through getRoot, which
     * returns it as a LinearLayout so callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout idAddtoCart;

    @NonNull
    public final TextView idItemQuanityy;

    @NonNull
    public final LinearLayout idMinusItemm;

    @NonNull
    public final LinearLayout idPlusItemm;

    @NonNull
    public final ImageView idProductImage;

    @NonNull
    public final TextView idProductname;

    @NonNull
    public final LinearLayout idllAddtoCart;

    @NonNull
    public final LinearLayout idllPlusMinusButtons;

    @NonNull
    public final LinearLayout idllPrices;

    @NonNull
    public final LinearLayout idllSUR;

    @NonNull
    public final TextView idtvDiscountTag;

    @NonNull
    public final TextView idtvOldPrice;

    @NonNull
    public final TextView idtvPOR;

    @NonNull
    public final TextView idtvRRP;

    @NonNull
    public final TextView idtvSUP;

    @NonNull
    public final ImageView idtvSoldStatus;

    @NonNull
    public final TextView idtvSpecialPrice;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null; the constructor itself only stores the references.
     */
    private ProductsByCategoryGridAdapterBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout idAddtoCart, @NonNull TextView idItemQuanityy,
            @NonNull LinearLayout idMinusItemm, @NonNull LinearLayout idPlusItemm,
            @NonNull ImageView idProductImage, @NonNull TextView idProductname,
            @NonNull LinearLayout idllAddtoCart, @NonNull LinearLayout idllPlusMinusButtons,
            @NonNull LinearLayout idllPrices, @NonNull LinearLayout idllSUR,
            @NonNull TextView idtvDiscountTag, @NonNull TextView idtvOldPrice,
            @NonNull TextView idtvPOR, @NonNull TextView idtvRRP, @NonNull TextView idtvSUP,
            @NonNull ImageView idtvSoldStatus, @NonNull TextView idtvSpecialPrice) {
        this.rootView = rootView;
        this.idAddtoCart = idAddtoCart;
        this.idItemQuanityy = idItemQuanityy;
        this.idMinusItemm = idMinusItemm;
        this.idPlusItemm = idPlusItemm;
        this.idProductImage = idProductImage;
        this.idProductname = idProductname;
        this.idllAddtoCart = idllAddtoCart;
        this.idllPlusMinusButtons = idllPlusMinusButtons;
        this.idllPrices = idllPrices;
        this.idllSUR = idllSUR;
        this.idtvDiscountTag = idtvDiscountTag;
        this.idtvOldPrice = idtvOldPrice;
        this.idtvPOR = idtvPOR;
        this.idtvRRP = idtvRRP;
        this.idtvSUP = idtvSUP;
        this.idtvSoldStatus = idtvSoldStatus;
        this.idtvSpecialPrice = idtvSpecialPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout parameters declared on the layout's root are not resolved
     * against any container until the caller attaches the view itself.
     */
    @NonNull
    public static ProductsByCategoryGridAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductsByCategoryGridAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always passed as false here. With true, LayoutInflater would return the
        // parent rather than the new root, and bind would then search the wrong view. Passing
        // parent still lets the root's layout parameters be built for that container.
        View root = inflater.inflate(R.layout.products_by_category_grid_adapter, parent, false);
        // Attaching is done by hand instead. Calling this with attachToParent true and a null
        // parent fails at this addView call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Stops at the first missing child. For example, if idllPrices is absent, the eight lookups
     * before it succeed and id is left as R.id.idllPrices. The break then skips the return, and
     * the exception names only that id, even if later ids are missing too.
     */
    @NonNull
    public static ProductsByCategoryGridAdapterBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Labeled block: every failed lookup breaks out to the code after it, so reaching the end
        // of the block means all views were found.
        missingId: {
            id = R.id.idAddtoCart;
            LinearLayout idAddtoCart = ViewBindings.findChildViewById(rootView, id);
            if (idAddtoCart == null) {
                break missingId;
            }

            id = R.id.idItemQuanityy;
            TextView idItemQuanityy = ViewBindings.findChildViewById(rootView, id);
            if (idItemQuanityy == null) {
                break missingId;
            }

            id = R.id.idMinusItemm;
            LinearLayout idMinusItemm = ViewBindings.findChildViewById(rootView, id);
            if (idMinusItemm == null) {
                break missingId;
            }

            id = R.id.idPlusItemm;
            LinearLayout idPlusItemm = ViewBindings.findChildViewById(rootView, id);
            if (idPlusItemm == null) {
                break missingId;
            }

            id = R.id.idProductImage;
            ImageView idProductImage = ViewBindings.findChildViewById(rootView, id);
            if (idProductImage == null) {
                break missingId;
            }

            id = R.id.idProductname;
            TextView idProductname = ViewBindings.findChildViewById(rootView, id);
            if (idProductname == null) {
                break missingId;
            }

            id = R.id.idllAddtoCart;
            LinearLayout idllAddtoCart = ViewBindings.findChildViewById(rootView, id);
            if (idllAddtoCart == null) {
                break missingId;
            }

            id = R.id.idllPlusMinusButtons;
            LinearLayout idllPlusMinusButtons = ViewBindings.findChildViewById(rootView, id);
            if (idllPlusMinusButtons == null) {
                break missingId;
            }

            id = R.id.idllPrices;
            LinearLayout idllPrices = ViewBindings.findChildViewById(rootView, id);
            if (idllPrices == null) {
                break missingId;
            }

            id = R.id.idllSUR;
            LinearLayout idllSUR = ViewBindings.findChildViewById(rootView, id);
            if (idllSUR == null) {
                break missingId;
            }

            id = R.id.idtvDiscountTag;
            TextView idtvDiscountTag = ViewBindings.findChildViewById(rootView, id);
            if (idtvDiscountTag == null) {
                break missingId;
            }

            id = R.id.idtvOldPrice;
            TextView idtvOldPrice = ViewBindings.findChildViewById(rootView, id);
            if (idtvOldPrice == null) {
                break missingId;
            }

            id = R.id.idtvPOR;
            TextView idtvPOR = ViewBindings.findChildViewById(rootView, id);
            if (idtvPOR == null) {
                break missingId;
            }

            id = R.id.idtvRRP;
            TextView idtvRRP = ViewBindings.findChildViewById(rootView, id);
            if (idtvRRP == null) {
                break missingId;
            }

            id = R.id.idtvSUP;
            TextView idtvSUP = ViewBindings.findChildViewById(rootView, id);
            if (idtvSUP == null) {
                break missingId;
            }

            id = R.id.idtvSoldStatus;
            ImageView idtvSoldStatus = ViewBindings.findChildViewById(rootView, id);
            if (idtvSoldStatus == null) {
                break missingId;
            }

            id = R.id.idtvSpecialPrice;
            TextView idtvSpecialPrice = ViewBindings.findChildViewById(rootView, id);
            if (idtvSpecialPrice == null) {
                break missingId;
            }

            // The root is cast rather than looked up. If bind receives a root that is not a
            // LinearLayout, this cast throws ClassCastException instead of the missing-view error.
            return new ProductsByCategoryGridAdapterBinding((LinearLayout) rootView, idAddtoCart,
                    idItemQuanityy, idMinusItemm, idPlusItemm, idProductImage, idProductname,
                    idllAddtoCart, idllPlusMinusButtons, idllPrices, idllSUR, idtvDiscountTag,
                    idtvOldPrice, idtvPOR, idtvRRP, idtvSUP, idtvSoldStatus, idtvSpecialPrice);
        }
        // Converts the numeric id to its full resource name for the message, for example
        // "com.daldetro.GMart:id/idtvPOR".
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break, so id holds the one lookup that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
