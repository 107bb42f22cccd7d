/*
 * Holds typed references to the views of the rating_activity layout, whose root is a
 * ConstraintLayout holding image views, rating bars, an edit text, a progress bar, a card view and
 * text views. Instances come from either inflate overload, which inflates the layout and hands its
 * root to bind, or from bind on an existing view. bind resolves the children in a fixed order and
 * builds the binding only when all of them are present, throwing on the first absent one. The
 * header child is an included layout wrapped in its own HeaderLayoutWithTitleBinding rather than
 * stored as a plain view. mainRootll is not a child at all; it is the root again.
 */
package com.daldetro.GMart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldetro.GMart.R;

public final class RatingActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView circleImgIv;

    @NonNull
    public final LinearLayout gRiderReviewLayout;

    @NonNull
    public final LinearLayout gfoodReviewLayout;

    @NonNull
    public final ImageView logoIv;

    /**
     * Refers to the same object as rootView; bind fills it by casting the root, not by an id
     * lookup.
     */
    @NonNull
    public final ConstraintLayout mainRootll;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Nested binding for the included header. The header's own child views are reached through
     * this object rather than through fields here.
     */
    @NonNull
    public final HeaderLayoutWithTitleBinding ratingHeader;

    @NonNull
    public final TextView ratingHeadingTv;

    @NonNull
    public final TextView ratingText;

    @NonNull
    public final EditText reviewEt;

    @NonNull
    public final CardView reviewLayout;

    @NonNull
    public final TextView riderRateHdTv;

    @NonNull
    public final RatingBar riderRatingBar;

    @NonNull
    public final TextView riderRatingText;

    @NonNull
    public final RatingBar storeRatingBar;

    @NonNull
    public final TextView submitBtn;

    /**
     * Private; only bind calls it, after every lookup has returned a non-null view.
     */
    private RatingActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView circleImgIv, @NonNull LinearLayout gRiderReviewLayout,
            @NonNull LinearLayout gfoodReviewLayout, @NonNull ImageView logoIv,
            @NonNull ConstraintLayout mainRootll, @NonNull ProgressBar progressBar,
            @NonNull HeaderLayoutWithTitleBinding ratingHeader,
            @NonNull TextView ratingHeadingTv, @NonNull TextView ratingText,
            @NonNull EditText reviewEt, @NonNull CardView reviewLayout,
            @NonNull TextView riderRateHdTv, @NonNull RatingBar riderRatingBar,
            @NonNull TextView riderRatingText, @NonNull RatingBar storeRatingBar,
            @NonNull TextView submitBtn) {
        this.rootView = rootView;
        this.circleImgIv = circleImgIv;
        this.gRiderReviewLayout = gRiderReviewLayout;
        this.gfoodReviewLayout = gfoodReviewLayout;
        this.logoIv = logoIv;
        this.mainRootll = mainRootll;
        this.progressBar = progressBar;
        this.ratingHeader = ratingHeader;
        this.ratingHeadingTv = ratingHeadingTv;
        this.ratingText = ratingText;
        this.reviewEt = reviewEt;
        this.reviewLayout = reviewLayout;
        this.riderRateHdTv = riderRateHdTv;
        this.riderRatingBar = riderRatingBar;
        this.riderRatingText = riderRatingText;
        this.storeRatingBar = storeRatingBar;
        this.submitBtn = submitBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RatingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, layout parameters on the root are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RatingActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root's layout parameters be built for that container. Passing
        // false keeps inflate returning the root itself, so bind searches the right view.
        View root = inflater.inflate(R.layout.rating_activity, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, because addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns only if all fifteen id lookups resolve. For example, if only submitBtn is absent,
     * the fourteen earlier lookups succeed and id is left as R.id.submitBtn. The break then skips
     * the return, and that is the name reported.
     */
    @NonNull
    public static RatingActivityBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.circleImgIv;
            ImageView circleImgIv = ViewBindings.findChildViewById(rootView, id);
            if (circleImgIv == null) {
                break missingId;
            }

            id = R.id.gRiderReviewLayout;
            LinearLayout gRiderReviewLayout = ViewBindings.findChildViewById(rootView, id);
            if (gRiderReviewLayout == null) {
                break missingId;
            }

            id = R.id.gfoodReviewLayout;
            LinearLayout gfoodReviewLayout = ViewBindings.findChildViewById(rootView, id);
            if (gfoodReviewLayout == null) {
                break missingId;
            }

            id = R.id.logoIv;
            ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
            if (logoIv == null) {
                break missingId;
            }

            // There is no lookup or null check here, because the root is reused as mainRootll. A
            // root of another type fails with ClassCastException at this point, before the later
            // lookups run.
            ConstraintLayout mainRootll = (ConstraintLayout) rootView;

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.ratingHeader;
            // Fetched as a plain View because this id marks the root of an included layout; its
            // concrete type is not checked here.
            View ratingHeader = ViewBindings.findChildViewById(rootView, id);
            if (ratingHeader == null) {
                break missingId;
            }
            // The header is bound only after its null check, so HeaderLayoutWithTitleBinding.bind
            // never receives null from this method.
            HeaderLayoutWithTitleBinding binding_ratingHeader = HeaderLayoutWithTitleBinding.bind(ratingHeader);

            id = R.id.ratingHeadingTv;
            TextView ratingHeadingTv = ViewBindings.findChildViewById(rootView, id);
            if (ratingHeadingTv == null) {
                break missingId;
            }

            id = R.id.ratingText;
            TextView ratingText = ViewBindings.findChildViewById(rootView, id);
            if (ratingText == null) {
                break missingId;
            }

            id = R.id.reviewEt;
            EditText reviewEt = ViewBindings.findChildViewById(rootView, id);
            if (reviewEt == null) {
                break missingId;
            }

            id = R.id.reviewLayout;
            CardView reviewLayout = ViewBindings.findChildViewById(rootView, id);
            if (reviewLayout == null) {
                break missingId;
            }

            id = R.id.riderRateHdTv;
            TextView riderRateHdTv = ViewBindings.findChildViewById(rootView, id);
            if (riderRateHdTv == null) {
                break missingId;
            }

            id = R.id.riderRatingBar;
            RatingBar riderRatingBar = ViewBindings.findChildViewById(rootView, id);
            if (riderRatingBar == null) {
                break missingId;
            }

            id = R.id.riderRatingText;
            TextView riderRatingText = ViewBindings.findChildViewById(rootView, id);
            if (riderRatingText == null) {
                break missingId;
            }

            id = R.id.storeRatingBar;
            RatingBar storeRatingBar = ViewBindings.findChildViewById(rootView, id);
            if (storeRatingBar == null) {
                break missingId;
            }

            id = R.id.submitBtn;
            TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
            if (submitBtn == null) {
                break missingId;
            }

            return new RatingActivityBinding((ConstraintLayout) rootView, circleImgIv,
                    gRiderReviewLayout, gfoodReviewLayout, logoIv, mainRootll, progressBar,
                    binding_ratingHeader, ratingHeadingTv, ratingText, reviewEt, reviewLayout,
                    riderRateHdTv, riderRatingBar, riderRatingText, storeRatingBar, submitBtn);
        }
        // Converts the numeric id to its resource name, for example
        // "com.daldetro.GMart:id/submitBtn".
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break, with id set to the first lookup that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
