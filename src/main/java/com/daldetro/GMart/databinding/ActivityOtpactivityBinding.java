/*
 * Gives typed access to the views of the activity_otpactivity layout, so callers use final fields
 * instead of searching by id. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up each required child, wraps the included header in its own binding, and only then calls
 * the private constructor. The root is cast to ConstraintLayout and serves as both getRoot and
 * mainRootll. If any looked-up child is absent, no binding is made and a NullPointerException
 * names the failing id.
 */
package com.daldetro.GMart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.daldetro.GMart.R;
import com.calroren.view.PinView;

/**
 * Each instance holds the views of one inflated tree, and its fields are set only by the private
 * constructor, which only bind calls after every lookup succeeds.
 */
public final class ActivityOtpactivityBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final LottieAnimationView imageView4;

@NonNull
public final LinearLayout linearLayout6;

@NonNull
public final ConstraintLayout mainRootll;

@NonNull
public final HeaderLayoutWithTitleBinding otpHeader;

@NonNull
public final TextView otpMessageTv;

@NonNull
public final PinView otpPinView;

@NonNull
public final TextView otpTimerTv;

@NonNull
public final ProgressBar progressBar;

@NonNull
public final TextView resentOTPBtn;

@NonNull
public final LinearLayout verifyOtpBtn;

private ActivityOtpactivityBinding(@NonNull ConstraintLayout rootView,
@NonNull LottieAnimationView imageView4,
@NonNull LinearLayout linearLayout6,
@NonNull ConstraintLayout mainRootll,
@NonNull HeaderLayoutWithTitleBinding otpHeader,
@NonNull TextView otpMessageTv,
@NonNull PinView otpPinView,
@NonNull TextView otpTimerTv,
@NonNull ProgressBar progressBar,
@NonNull TextView resentOTPBtn,
@NonNull LinearLayout verifyOtpBtn) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.linearLayout6 = linearLayout6;
    this.mainRootll = mainRootll;
    this.otpHeader = otpHeader;
    this.otpMessageTv = otpMessageTv;
    this.otpPinView = otpPinView;
    this.otpTimerTv = otpTimerTv;
    this.progressBar = progressBar;
    this.resentOTPBtn = resentOTPBtn;
    this.verifyOtpBtn = verifyOtpBtn;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static ActivityOtpactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ActivityOtpactivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own top view. With
    // true it would return parent, and bind would search the wrong tree. The parent still supplies
    // the root's layout params.
    View root = inflater.inflate(R.layout.activity_otpactivity, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ActivityOtpactivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, so the exception below can name it.
    int id;
    missingId: {
        // Lookups run in alphabetical order of field names, so when several views are absent the
        // message names the first in that order, e.g. otpMessageTv before otpTimerTv.
        id = R.id.imageView4;
        LottieAnimationView imageView4 = ViewBindings.findChildViewById(rootView, id);
        if (imageView4 == null) {
            break missingId;
        }

        id = R.id.linearLayout6;
        LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
        if (linearLayout6 == null) {
            break missingId;
        }

        // The root is used directly rather than looked up, so a root of another type fails with
        // ClassCastException, not with the missing-id exception.
        ConstraintLayout mainRootll = (ConstraintLayout) rootView;

        id = R.id.otpHeader;
        View otpHeader = ViewBindings.findChildViewById(rootView, id);
        if (otpHeader == null) {
            break missingId;
        }
        // Binding the header here means any failure inside HeaderLayoutWithTitleBinding.bind is
        // raised before the remaining ids are checked.
        HeaderLayoutWithTitleBinding binding_otpHeader = HeaderLayoutWithTitleBinding.bind(otpHeader);

        id = R.id.otpMessageTv;
        TextView otpMessageTv = ViewBindings.findChildViewById(rootView, id);
        if (otpMessageTv == null) {
            break missingId;
        }

        id = R.id.otpPinView;
        PinView otpPinView = ViewBindings.findChildViewById(rootView, id);
        if (otpPinView == null) {
            break missingId;
        }

        id = R.id.otpTimerTv;
        TextView otpTimerTv = ViewBindings.findChildViewById(rootView, id);
        if (otpTimerTv == null) {
            break missingId;
        }

        id = R.id.progressBar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            break missingId;
        }

        id = R.id.resentOTPBtn;
        TextView resentOTPBtn = ViewBindings.findChildViewById(rootView, id);
        if (resentOTPBtn == null) {
            break missingId;
        }

        id = R.id.verifyOtpBtn;
        LinearLayout verifyOtpBtn = ViewBindings.findChildViewById(rootView, id);
        if (verifyOtpBtn == null) {
            break missingId;
        }

        return new ActivityOtpactivityBinding((ConstraintLayout) rootView, imageView4,
                linearLayout6, mainRootll, binding_otpHeader, otpMessageTv, otpPinView, otpTimerTv,
                progressBar, resentOTPBtn, verifyOtpBtn);
    }
    // id still holds the lookup that broke out; e.g. if otpPinView is absent, getResourceName
    // turns R.id.otpPinView into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
