/*
 * Wraps the activity_payment layout in a binding whose only looked-up child is the WebView. The
 * root is cast to ConstraintLayout and exposed through both getRoot and the main field. The
 * inflate overloads build the tree and delegate to bind, which throws a NullPointerException
 * naming the webView id if that view cannot be found.
 */
package com.daldetro.GMart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldetro.GMart.R;

public final class ActivityPaymentBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final ConstraintLayout main;

@NonNull
public final WebView webView;

private ActivityPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout main,
@NonNull WebView webView) {
    this.rootView = rootView;
    this.main = main;
    this.webView = webView;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own top view for bind; attaching to parent, when
    // asked, happens only in the step below.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, so the exception below can name it.
    int id;
    missingId: {
        // main is the cast root itself, so only the webView lookup can reach the exception below;
        // a root of another type fails with ClassCastException instead.
        ConstraintLayout main = (ConstraintLayout) rootView;

        id = R.id.webView;
        WebView webView = ViewBindings.findChildViewById(rootView, id);
        if (webView == null) {
            break missingId;
        }

        return new ActivityPaymentBinding((ConstraintLayout) rootView, main, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
