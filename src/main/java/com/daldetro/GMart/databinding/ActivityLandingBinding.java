/*
 * Binds the activity_landing layout, rooted at a ConstraintLayout, to typed fields for its cards,
 * guidelines, image and text views, layouts and progress bar. Both inflate methods finish in bind,
 * which also accepts a root inflated elsewhere. bind looks up seventeen child ids in a fixed
 * order, breaks out at the first one it cannot find and throws a NullPointerException with that
 * id's resource name, so any binding it returns has every field set. Several ids contain
 * underscores and map to camel-case fields, so a failure message can show a name that differs from
 * the field.
 */
package com.daldetro.GMart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldetro.GMart.R;

public final class ActivityLandingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CardView cardViewBakery;
    @NonNull
    public final CardView cardViewRestaurant;
    @NonNull
    public final LinearLayout deliveryAddressLayout;
    @NonNull
    public final TextView deliveryTooTv;
    /**
     * Guidelines are required like any other view, so removing one from the layout makes bind
     * throw even though a guideline draws nothing.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final CardView homefrgToolbar;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imageView3;
    /**
     * Typed as CardView: the lookup under R.id.linearLayout assigns to a CardView, so the layout
     * must place a CardView under that id.
     */
    @NonNull
    public final CardView linearLayout;
    /**
     * Same object as rootView, set from a cast of the root rather than from a lookup.
     */
    @NonNull
    public final ConstraintLayout mainRootll;
    @NonNull
    public final LinearLayout orderLayoutCall;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView selectDeliveryAddress;
    @NonNull
    public final ConstraintLayout selectionLayout;
    @NonNull
    public final TextView signInTv;
    @NonNull
    public final LinearLayout textLinearLayout;
    @NonNull
    public final ConstraintLayout toolbarLayout;

    /**
     * Private; bind is the only caller, and it calls this only after all seventeen lookups
     * succeed.
     */
    private ActivityLandingBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cardViewBakery, @NonNull CardView cardViewRestaurant,
            @NonNull LinearLayout deliveryAddressLayout, @NonNull TextView deliveryTooTv,
            @NonNull Guideline guideline, @NonNull Guideline guideline2,
            @NonNull CardView homefrgToolbar, @NonNull ImageView imageView,
            @NonNull ImageView imageView3, @NonNull CardView linearLayout,
            @NonNull ConstraintLayout mainRootll, @NonNull LinearLayout orderLayoutCall,
            @NonNull ProgressBar progressBar, @NonNull TextView selectDeliveryAddress,
            @NonNull ConstraintLayout selectionLayout, @NonNull TextView signInTv,
            @NonNull LinearLayout textLinearLayout, @NonNull ConstraintLayout toolbarLayout) {
        this.rootView = rootView;
        this.cardViewBakery = cardViewBakery;
        this.cardViewRestaurant = cardViewRestaurant;
        this.deliveryAddressLayout = deliveryAddressLayout;
        this.deliveryTooTv = deliveryTooTv;
        this.guideline = guideline;
        this.guideline2 = guideline2;
        this.homefrgToolbar = homefrgToolbar;
        this.imageView = imageView;
        this.imageView3 = imageView3;
        this.linearLayout = linearLayout;
        this.mainRootll = mainRootll;
        this.orderLayoutCall = orderLayoutCall;
        this.progressBar = progressBar;
        this.selectDeliveryAddress = selectDeliveryAddress;
        this.selectionLayout = selectionLayout;
        this.signInTv = signInTv;
        this.textLinearLayout = textLinearLayout;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, giving a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given, it supplies layout params only; attaching happens below and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_landing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLandingBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each lookup searches the root's children. A view found under an id but of a different
        // type from the local variable fails with a ClassCastException rather than the
        // missing-view error.
        missingId: {
            id = R.id.cardViewBakery;
            CardView cardViewBakery = ViewBindings.findChildViewById(rootView, id);
            if (cardViewBakery == null) {
                break missingId;
            }

            id = R.id.cardViewRestaurant;
            CardView cardViewRestaurant = ViewBindings.findChildViewById(rootView, id);
            if (cardViewRestaurant == null) {
                break missingId;
            }

            id = R.id.deliveryAddressLayout;
            LinearLayout deliveryAddressLayout = ViewBindings.findChildViewById(rootView, id);
            if (deliveryAddressLayout == null) {
                break missingId;
            }

            id = R.id.deliveryTooTv;
            TextView deliveryTooTv = ViewBindings.findChildViewById(rootView, id);
            if (deliveryTooTv == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.guideline2;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            // The resource id uses an underscore while the field is homefrgToolbar, so a missing
            // view is reported under the id's name, homefrg_toolbar.
            id = R.id.homefrg_toolbar;
            CardView homefrgToolbar = ViewBindings.findChildViewById(rootView, id);
            if (homefrgToolbar == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            CardView linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            // Taken from the root with no check; a root that is not a ConstraintLayout throws a
            // ClassCastException here, after the first ten lookups have passed.
            ConstraintLayout mainRootll = (ConstraintLayout) rootView;

            id = R.id.orderLayoutCall;
            LinearLayout orderLayoutCall = ViewBindings.findChildViewById(rootView, id);
            if (orderLayoutCall == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.selectDeliveryAddress;
            TextView selectDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
            if (selectDeliveryAddress == null) {
                break missingId;
            }

            // Another id with an underscore, bound to the field selectionLayout.
            id = R.id.selection_layout;
            ConstraintLayout selectionLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectionLayout == null) {
                break missingId;
            }

            id = R.id.signInTv;
            TextView signInTv = ViewBindings.findChildViewById(rootView, id);
            if (signInTv == null) {
                break missingId;
            }

            id = R.id.textLinearLayout;
            LinearLayout textLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (textLinearLayout == null) {
                break missingId;
            }

            // Last check: when only toolbar_layout is absent, all sixteen earlier lookups pass and
            // the error names toolbar_layout.
            id = R.id.toolbar_layout;
            ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            // The root appears twice in the call, as rootView and as mainRootll, so getRoot() and
            // mainRootll return the same view.
            return new ActivityLandingBinding((ConstraintLayout) rootView, cardViewBakery,
                    cardViewRestaurant, deliveryAddressLayout, deliveryTooTv, guideline, guideline2,
                    homefrgToolbar, imageView, imageView3, linearLayout, mainRootll, orderLayoutCall,
                    progressBar, selectDeliveryAddress, selectionLayout, signInTv, textLinearLayout,
                    toolbarLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // With several views absent, only the earliest in this order is reported; for example,
        // losing both guideline and signInTv yields a message naming guideline.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
