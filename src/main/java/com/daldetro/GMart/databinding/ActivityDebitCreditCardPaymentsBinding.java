/*
 * Binds the views of the activity_debit_credit_card_payments layout, whose root is a LinearLayout,
 * to typed fields. Callers either inflate the layout through one of the two inflate methods, both
 * of which end in bind, or pass a root inflated elsewhere straight to bind. bind looks up each
 * required child by id in a fixed order and throws a NullPointerException at the first id it
 * cannot find, so a binding it returns holds every view.
 */
package com.daldetro.GMart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldetro.GMart.R;

public final class ActivityDebitCreditCardPaymentsBinding implements ViewBinding {
    /**
     * Kept private; getRoot returns it typed as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView backImg;
    @NonNull
    public final TextView headerTitleTv;
    @NonNull
    public final ProgressBar idLoadingBar;
    @NonNull
    public final WebView webView;

    /**
     * Private, so bind is the only way to build an instance, and each field is set once from a
     * view that bind has already checked for null.
     */
    private ActivityDebitCreditCardPaymentsBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView backImg, @NonNull TextView headerTitleTv,
            @NonNull ProgressBar idLoadingBar, @NonNull WebView webView) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.headerTitleTv = headerTitleTv;
        this.idLoadingBar = idLoadingBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDebitCreditCardPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout params from a parent and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDebitCreditCardPaymentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given, so the parent only
        // supplies layout params and the root is added by hand below. A true attachToParent
        // requires a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.activity_debit_credit_card_payments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDebitCreditCardPaymentsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.backImg;
            ImageView backImg = ViewBindings.findChildViewById(rootView, id);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.headerTitleTv;
            TextView headerTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (headerTitleTv == null) {
                break missingId;
            }

            id = R.id.idLoadingBar;
            ProgressBar idLoadingBar = ViewBindings.findChildViewById(rootView, id);
            if (idLoadingBar == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The cast runs only after all four lookups succeed, so a root that is not a
            // LinearLayout fails here with a ClassCastException rather than the missing-view
            // error.
            return new ActivityDebitCreditCardPaymentsBinding((LinearLayout) rootView, backImg,
                    headerTitleTv, idLoadingBar, webView);
        }
        // Turns the id into a name such as "com.daldetro.GMart:id/webView", so the error
        // names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        // Only one view is reported per failure: if both headerTitleTv and webView are absent, the
        // message names headerTitleTv, because the break happens at the first null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
