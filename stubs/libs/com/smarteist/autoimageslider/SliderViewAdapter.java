/*
 * Stand-in for the image slider library (com.smarteist.autoimageslider), which no reachable
 * registry serves. Written from this app's call sites only (HomeSliderAdapter): an adapter that
 * creates a holder per page (onCreateViewHolder), binds a position into it (onBindViewHolder) and
 * reports the page count (getCount); holders extend the nested ViewHolder and read itemView.
 * SliderView pages these items through a ViewPager2.
 */
package com.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;

public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> {

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH viewHolder, int position);

    public abstract int getCount();

    /** Called by SliderView's pager for each page it needs. */
    final ViewHolder createHolder(ViewGroup parent) {
        return onCreateViewHolder(parent);
    }

    /** The holder was created by this adapter's onCreateViewHolder, so it is a VH. */
    @SuppressWarnings("unchecked")
    final void bindHolder(ViewHolder holder, int position) {
        onBindViewHolder((VH) holder, position);
    }

    /** Holds the view of one page. */
    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }
}
