/*
 * Binds the activity_forget_password layout, rooted at a ConstraintLayout, to typed fields,
 * including a nested HeaderLayoutWithTitleBinding for the header view. The inflate methods inflate
 * the layout and hand the root to bind. bind finds each required child by id, stops at the first
 * missing one and throws a NullPointerException with its resource name. The header is looked up as
 * a plain View and wrapped in its own binding class before the remaining lookups run.
 */
package com.daldetro.GMart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.daldetro.GMart.R;

public final class ActivityForgetPasswordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Holds a binding for the header rather than the header view itself; the view it wraps is the
     * one HeaderLayoutWithTitleBinding.bind received in bind below.
     */
    @NonNull
    public final HeaderLayoutWithTitleBinding forgetPasswordHeader;
    @NonNull
    public final LottieAnimationView imageView4;
    @NonNull
    public final LinearLayout linearLayout4;
    @NonNull
    public final LinearLayout linearLayout8;
    @NonNull
    public final LinearLayout loadingLayout;
    /**
     * Same object as rootView; bind fills it from a cast of the root, not from a lookup.
     */
    @NonNull
    public final ConstraintLayout mainRootll;
    @NonNull
    public final TextView sendOtpBtn;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final EditText userMobileNumber;

    /**
     * Private; only bind constructs instances, after every required view has been found.
     */
    private ActivityForgetPasswordBinding(@NonNull ConstraintLayout rootView,
            @NonNull HeaderLayoutWithTitleBinding forgetPasswordHeader,
            @NonNull LottieAnimationView imageView4, @NonNull LinearLayout linearLayout4,
            @NonNull LinearLayout linearLayout8, @NonNull LinearLayout loadingLayout,
            @NonNull ConstraintLayout mainRootll, @NonNull TextView sendOtpBtn,
            @NonNull TextView textView7, @NonNull EditText userMobileNumber) {
        this.rootView = rootView;
        this.forgetPasswordHeader = forgetPasswordHeader;
        this.imageView4 = imageView4;
        this.linearLayout4 = linearLayout4;
        this.linearLayout8 = linearLayout8;
        this.loadingLayout = loadingLayout;
        this.mainRootll = mainRootll;
        this.sendOtpBtn = sendOtpBtn;
        this.textView7 = textView7;
        this.userMobileNumber = userMobileNumber;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; the view is added to the parent only when
        // attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.forgetPasswordHeader;
            // Only the header's presence is checked at this point, so it is kept as a plain View
            // until it is wrapped below.
            View forgetPasswordHeader = ViewBindings.findChildViewById(rootView, id);
            if (forgetPasswordHeader == null) {
                break missingId;
            }
            // Runs before the later lookups, so if this bind throws, none of the views after the
            // header are checked.
            HeaderLayoutWithTitleBinding binding__forgetPasswordHeader = HeaderLayoutWithTitleBinding.bind(forgetPasswordHeader);

            id = R.id.imageView4;
            LottieAnimationView imageView4 = ViewBindings.findChildViewById(rootView, id);
            if (imageView4 == null) {
                break missingId;
            }

            id = R.id.linearLayout4;
            LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout4 == null) {
                break missingId;
            }

            id = R.id.linearLayout8;
            LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout8 == null) {
                break missingId;
            }

            id = R.id.loadingLayout;
            LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            // Uses the root itself, with no missing-id check; a root that is not a
            // ConstraintLayout throws a ClassCastException here, after the first five checks have
            // passed.
            ConstraintLayout mainRootll = (ConstraintLayout) rootView;

            id = R.id.sendOtpBtn;
            TextView sendOtpBtn = ViewBindings.findChildViewById(rootView, id);
            if (sendOtpBtn == null) {
                break missingId;
            }

            id = R.id.textView7;
            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }

            id = R.id.userMobileNumber;
            EditText userMobileNumber = ViewBindings.findChildViewById(rootView, id);
            if (userMobileNumber == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as mainRootll, so getRoot() and
            // mainRootll return the same view.
            return new ActivityForgetPasswordBinding((ConstraintLayout) rootView,
                    binding__forgetPasswordHeader, imageView4, linearLayout4, linearLayout8,
                    loadingLayout, mainRootll, sendOtpBtn, textView7, userMobileNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is named: if loadingLayout and sendOtpBtn are both absent,
        // the message names loadingLayout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
