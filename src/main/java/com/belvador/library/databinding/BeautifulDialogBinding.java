/*
 * Binds the views of the beautiful_dialog layout to typed fields, so callers reach the dialog's
 * animation, guideline, layouts, title, subheading and yes/no buttons without their own lookups.
 * Both inflate methods inflate the layout and then hand the root to bind; callers holding an
 * already inflated root can call bind directly. bind resolves every child by its R.id and builds
 * an instance whose fields can no longer change.
 */
package com.belvador.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.belvador.library.R;

public final class BeautifulDialogBinding implements ViewBinding {
    public final LottieAnimationView dialogAnimation;
    public final Guideline guideline2;
    public final ConstraintLayout mainLayout;
    public final ConstraintLayout mainLayoutButtons;
    public final TextView noButton;
    /**
     * Kept private and exposed through getRoot so the root is typed as RelativeLayout rather than
     * a plain View.
     */
    private final RelativeLayout rootView;
    public final TextView subHeading;
    public final TextView title;
    public final TextView yesButton;

    /**
     * Private, so bind is the only way in, and every field it sets has already passed a non-null
     * check.
     */
    private BeautifulDialogBinding(RelativeLayout rootView, LottieAnimationView dialogAnimation, Guideline guideline2, ConstraintLayout mainLayout, ConstraintLayout mainLayoutButtons, TextView noButton, TextView subHeading, TextView title, TextView yesButton) {
        this.rootView = rootView;
        this.dialogAnimation = dialogAnimation;
        this.guideline2 = guideline2;
        this.mainLayout = mainLayout;
        this.mainLayoutButtons = mainLayoutButtons;
        this.noButton = noButton;
        this.subHeading = subHeading;
        this.title = title;
        this.yesButton = yesButton;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static BeautifulDialogBinding inflate(LayoutInflater inflater) {
        // With a null parent and no attaching, the view stays detached and the inflater has no
        // parent from which to derive layout params for the root.
        return inflate(inflater, null, false);
    }

    public static BeautifulDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; attaching happens on the next lines, so
        // parent must be non-null whenever attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.beautiful_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BeautifulDialogBinding bind(View rootView) {
        // id always holds the ID of the lookup in progress, so when a check fails the exception
        // below names the first missing view; for example, if title is absent, id is R.id.title
        // when control falls through.
        int id = R.id.dialogAnimation;
        LottieAnimationView dialogAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
        if (dialogAnimation != null) {
            id = R.id.guideline2;
            Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline2 != null) {
                id = R.id.mainLayout;
                ConstraintLayout mainLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (mainLayout != null) {
                    id = R.id.mainLayoutButtons;
                    ConstraintLayout mainLayoutButtons = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (mainLayoutButtons != null) {
                        id = R.id.noButton;
                        TextView noButton = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (noButton != null) {
                            id = R.id.subHeading;
                            TextView subHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (subHeading != null) {
                                id = R.id.title;
                                TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (title != null) {
                                    id = R.id.yesButton;
                                    TextView yesButton = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (yesButton != null) {
                                        // rootView must be a RelativeLayout, or this cast throws
                                        // ClassCastException; the casts on each lookup above throw
                                        // the same way if a view with that ID has another type.
                                        return new BeautifulDialogBinding((RelativeLayout) rootView, dialogAnimation, guideline2, mainLayout, mainLayoutButtons, noButton, subHeading, title, yesButton);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the int ID into its
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
