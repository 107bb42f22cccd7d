/*
 * Stand-in for the androidribbon library (com.skydoves.androidribbon), which no reachable registry
 * serves. Written from this app's call sites only (CartViewAdapter, AllProductsAdapter,
 * MostSellingProductsAdapter, FavoriteAdapter and the item layouts behind their bindings): a view
 * usable in XML (declares no XML attributes of its own) that holds one RibbonView, reached through
 * getRibbon() (Kotlin: `ribbon`), whose text the adapters set. Callers show and hide it through
 * the ordinary View visibility. The ribbon is drawn still: there is no moving shimmer.
 */
package com.skydoves.androidribbon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

public class ShimmerRibbonView extends FrameLayout {

    private final RibbonView ribbon;

    public ShimmerRibbonView(Context context) {
        this(context, null);
    }

    public ShimmerRibbonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShimmerRibbonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ribbon = new RibbonView(context);
        addView(ribbon, new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
    }

    /** The ribbon label inside this view. */
    public RibbonView getRibbon() {
        return ribbon;
    }
}
