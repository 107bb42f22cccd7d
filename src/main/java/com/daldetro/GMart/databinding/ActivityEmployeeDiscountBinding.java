/*
 * Binds the activity_employee_discount layout, rooted at a RelativeLayout, to typed fields for its
 * cards, images, RecyclerView, text views, layouts and progress bar. Both inflate methods end in
 * bind, which can also be called on a root inflated elsewhere. bind checks eleven child ids in the
 * same order as the fields and stops at the first missing one, throwing a NullPointerException
 * that carries its resource name, so a returned binding has no null fields. The root view is
 * exposed twice, through getRoot and through the main field.
 */
package com.daldetro.GMart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldetro.GMart.R;

public final class ActivityEmployeeDiscountBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final CardView backBtn;
    @NonNull
    public final ImageView backIv;
    @NonNull
    public final ImageView barCodeIv;
    @NonNull
    public final RecyclerView discountsRv;
    @NonNull
    public final TextView headerTitle;
    /**
     * Holds the same object as rootView, not a child; bind assigns it from a cast of the root
     * rather than from a lookup.
     */
    @NonNull
    public final RelativeLayout main;
    @NonNull
    public final LinearLayout noCategoryTv;
    @NonNull
    public final LinearLayout orderAgainLy;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final CardView refreshBtn;
    @NonNull
    public final ConstraintLayout topbarLl;
    @NonNull
    public final TextView viewDependentBtn;

    /**
     * Private constructor; instances come only from bind, after every lookup has returned
     * non-null.
     */
    private ActivityEmployeeDiscountBinding(@NonNull RelativeLayout rootView,
            @NonNull CardView backBtn, @NonNull ImageView backIv, @NonNull ImageView barCodeIv,
            @NonNull RecyclerView discountsRv, @NonNull TextView headerTitle,
            @NonNull RelativeLayout main, @NonNull LinearLayout noCategoryTv,
            @NonNull LinearLayout orderAgainLy, @NonNull ProgressBar progressBar,
            @NonNull CardView refreshBtn, @NonNull ConstraintLayout topbarLl,
            @NonNull TextView viewDependentBtn) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.backIv = backIv;
        this.barCodeIv = barCodeIv;
        this.discountsRv = discountsRv;
        this.headerTitle = headerTitle;
        this.main = main;
        this.noCategoryTv = noCategoryTv;
        this.orderAgainLy = orderAgainLy;
        this.progressBar = progressBar;
        this.refreshBtn = refreshBtn;
        this.topbarLl = topbarLl;
        this.viewDependentBtn = viewDependentBtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEmployeeDiscountBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent, which leaves the root detached and without
        // parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEmployeeDiscountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attaching is done separately, and a true attachToParent with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.activity_employee_discount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEmployeeDiscountBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each lookup searches the children of rootView, so every id below must belong to a view
        // inside the root.
        missingId: {
            id = R.id.backBtn;
            CardView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.backIv;
            ImageView backIv = ViewBindings.findChildViewById(rootView, id);
            if (backIv == null) {
                break missingId;
            }

            id = R.id.barCodeIv;
            ImageView barCodeIv = ViewBindings.findChildViewById(rootView, id);
            if (barCodeIv == null) {
                break missingId;
            }

            id = R.id.discountsRv;
            RecyclerView discountsRv = ViewBindings.findChildViewById(rootView, id);
            if (discountsRv == null) {
                break missingId;
            }

            id = R.id.headerTitle;
            TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }

            // The root is taken directly, with no missing-id check; if it is not a RelativeLayout,
            // this throws a ClassCastException after the first five lookups have passed and before
            // the rest are tried.
            RelativeLayout main = (RelativeLayout) rootView;

            id = R.id.noCategoryTv;
            LinearLayout noCategoryTv = ViewBindings.findChildViewById(rootView, id);
            if (noCategoryTv == null) {
                break missingId;
            }

            id = R.id.orderAgainLy;
            LinearLayout orderAgainLy = ViewBindings.findChildViewById(rootView, id);
            if (orderAgainLy == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.refreshBtn;
            CardView refreshBtn = ViewBindings.findChildViewById(rootView, id);
            if (refreshBtn == null) {
                break missingId;
            }

            id = R.id.topbarLl;
            ConstraintLayout topbarLl = ViewBindings.findChildViewById(rootView, id);
            if (topbarLl == null) {
                break missingId;
            }

            id = R.id.viewDependentBtn;
            TextView viewDependentBtn = ViewBindings.findChildViewById(rootView, id);
            if (viewDependentBtn == null) {
                break missingId;
            }

            // rootView is passed both as the root and, through main, as a field, so getRoot() and
            // main return the same view.
            return new ActivityEmployeeDiscountBinding((RelativeLayout) rootView, backBtn, backIv,
                    barCodeIv, discountsRv, headerTitle, main, noCategoryTv, orderAgainLy,
                    progressBar, refreshBtn, topbarLl, viewDependentBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Only one id is reported per failure: if refreshBtn and topbarLl are both absent, the
        // message names refreshBtn, because its check comes first.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
