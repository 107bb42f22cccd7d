/*
 * Typed access to the pin_view_layout layout, whose root is the RecyclerView itself, so
 * recyclerPin and getRoot refer to one object. The inflate methods inflate without attaching,
 * optionally add the view to the parent, and defer to bind, which casts the root rather than
 * searching children.
 */
package com.calroren.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calroren.view.R;

public final class PinViewLayoutBinding implements ViewBinding {
    public final RecyclerView recyclerPin;
    private final RecyclerView rootView;

    private PinViewLayoutBinding(RecyclerView rootView, RecyclerView recyclerPin) {
        this.rootView = rootView;
        this.recyclerPin = recyclerPin;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RecyclerView getRoot() {
        return this.rootView;
    }

    public static PinViewLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PinViewLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached; with attachToParent true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.pin_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PinViewLayoutBinding bind(View rootView) {
        // A null root is rejected with the argument's name, while a root of any other view type
        // throws ClassCastException at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        RecyclerView recyclerPin = (RecyclerView) rootView;
        return new PinViewLayoutBinding(recyclerPin, recyclerPin);
    }
}
