/*
 * Typed access to the pin_item layout, whose root view is itself the EditText, so getRoot and
 * editPin return the same object. Both inflate routes end in bind, which does the cast instead of
 * looking up a child by ID.
 */
package com.calroren.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;

import com.calroren.view.R;

public final class PinItemBinding implements ViewBinding {
    private final EditText rootView;
    public final EditText editPin;

    private PinItemBinding(EditText rootView, EditText editPin) {
        this.rootView = rootView;
        this.editPin = editPin;
    }

    @Override // androidx.viewbinding.ViewBinding
    public EditText getRoot() {
        return this.rootView;
    }

    public static PinItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PinItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.pin_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PinItemBinding bind(View rootView) {
        // Fails fast with a message naming the argument; a root that is not an EditText instead
        // fails at the cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        EditText editText = (EditText) rootView;
        return new PinItemBinding(editText, editText);
    }
}
