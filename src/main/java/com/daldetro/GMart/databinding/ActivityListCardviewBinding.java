/*
 * Binds the activity_list_cardview layout, whose root is a CardView, to a RatingBar and three
 * TextViews. The inflate methods inflate the layout and pass its root to bind. bind looks up the
 * four children in order and throws a NullPointerException naming the first absent id, so a
 * returned binding has no null fields.
 */
package com.daldetro.GMart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldetro.GMart.R;

public final class ActivityListCardviewBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;
    @NonNull
    public final RatingBar rating;
    @NonNull
    public final TextView textViewSubtitle;
    @NonNull
    public final TextView textViewSubtitle1;
    @NonNull
    public final TextView textViewSubtitle3;

    /**
     * Private; only bind creates instances, and only with views it has already found.
     */
    private ActivityListCardviewBinding(@NonNull CardView rootView, @NonNull RatingBar rating,
            @NonNull TextView textViewSubtitle, @NonNull TextView textViewSubtitle1,
            @NonNull TextView textViewSubtitle3) {
        this.rootView = rootView;
        this.rating = rating;
        this.textViewSubtitle = textViewSubtitle;
        this.textViewSubtitle1 = textViewSubtitle1;
        this.textViewSubtitle3 = textViewSubtitle3;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityListCardviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the card is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityListCardviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent only supplies layout params here. It receives the card through addView
        // only when attachToParent is true, which requires the parent to be non-null.
        View root = inflater.inflate(R.layout.activity_list_cardview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityListCardviewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.rating;
            RatingBar rating = ViewBindings.findChildViewById(rootView, id);
            if (rating == null) {
                break missingId;
            }

            id = R.id.textViewSubtitle;
            TextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewSubtitle == null) {
                break missingId;
            }

            id = R.id.textViewSubtitle1;
            TextView textViewSubtitle1 = ViewBindings.findChildViewById(rootView, id);
            if (textViewSubtitle1 == null) {
                break missingId;
            }

            id = R.id.textViewSubtitle3;
            TextView textViewSubtitle3 = ViewBindings.findChildViewById(rootView, id);
            if (textViewSubtitle3 == null) {
                break missingId;
            }

            // The cast happens after all four lookups, so a root that is not a CardView throws a
            // ClassCastException instead of the missing-view error.
            return new ActivityListCardviewBinding((CardView) rootView, rating, textViewSubtitle,
                    textViewSubtitle1, textViewSubtitle3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // If textViewSubtitle1 and textViewSubtitle3 are both absent, the message names
        // textViewSubtitle1, whose check runs first.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
