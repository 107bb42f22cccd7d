/*
 * Stand-in for the image slider library (com.smarteist.autoimageslider), which no reachable
 * registry serves. Written from this app's call sites only (HomeFragment, HomeSliderAdapter and
 * the layouts behind FragmentHomeBinding / ActivityOrderDetailBinding): a view usable in XML
 * (declares no XML attributes of its own) that pages the items of a SliderViewAdapter through a
 * ViewPager2, shows one indicator dot per page, and offers setSliderAdapter, setIndicatorPadding,
 * setIndicatorAnimation, setSliderTransformAnimation and startAutoCycle (moves to the next page
 * every few seconds, wrapping round, while the view is attached to a window).
 */
package com.smarteist.autoimageslider;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

public class SliderView extends FrameLayout {

    /** Time each page stays before auto-cycling moves on. */
    private static final long CYCLE_DELAY_MS = 3000L;
    private static final int DOT_SIZE_DP = 8;
    private static final int DEFAULT_DOT_SPACING_DP = 4;
    private static final int INDICATOR_MARGIN_DP = 10;
    private static final int SELECTED_DOT_COLOR = 0xFFFFFFFF;
    private static final int UNSELECTED_DOT_COLOR = 0x88FFFFFF;

    private final ViewPager2 pager;
    private final LinearLayout indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private SliderViewAdapter<?> sliderAdapter;
    private IndicatorAnimationType indicatorAnimation;
    private SliderAnimations transformAnimation;
    private int dotSpacingPx;
    private boolean autoCycle;
    private int selectedDot = -1;

    private final Runnable cycleStep = new Runnable() {
        @Override
        public void run() {
            int count = pageCount();
            if (autoCycle && count > 1) {
                int next = (pager.getCurrentItem() + 1) % count;
                // Wrapping back to the first page jumps instead of scrolling back over every page.
                pager.setCurrentItem(next, next != 0);
            }
            scheduleCycle();
        }
    };

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SliderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dotSpacingPx = dp(DEFAULT_DOT_SPACING_DP);

        pager = new ViewPager2(context);
        pager.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(pager);

        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        indicator.setGravity(Gravity.CENTER);
        LayoutParams indicatorParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = dp(INDICATOR_MARGIN_DP);
        indicator.setLayoutParams(indicatorParams);
        addView(indicator);

        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // A page the user is dragging gets its full time once the drag ends.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    scheduleCycle();
                }
            }
        });
    }

    /** Shows the adapter's pages, starting from the first one. */
    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        sliderAdapter = adapter;
        pager.setAdapter(adapter == null ? null : new PageAdapter(adapter));
        buildDots();
        if (pageCount() > 0) {
            pager.setCurrentItem(0, false);
        }
        selectDot(pager.getCurrentItem());
        scheduleCycle();
    }

    /** Space between two indicator dots, in dp. */
    public void setIndicatorPadding(int padding) {
        dotSpacingPx = dp(Math.max(0, padding));
        for (int i = 0; i < indicator.getChildCount(); i++) {
            View dot = indicator.getChildAt(i);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dot.getLayoutParams();
            params.leftMargin = dotSpacingPx / 2;
            params.rightMargin = dotSpacingPx - dotSpacingPx / 2;
            dot.setLayoutParams(params);
        }
    }

    /** How the dot of a newly selected page comes in. */
    public void setIndicatorAnimation(IndicatorAnimationType animation) {
        indicatorAnimation = animation;
    }

    /** The transition drawn between two pages while they move. */
    public void setSliderTransformAnimation(SliderAnimations animation) {
        transformAnimation = animation;
        if (animation == SliderAnimations.FADETRANSFORMATION) {
            pager.setPageTransformer(SliderView::fadeTransform);
        } else {
            pager.setPageTransformer(null);
        }
        pager.requestTransform();
    }

    /** Moves to the next page every few seconds until the view leaves its window. */
    public void startAutoCycle() {
        autoCycle = true;
        scheduleCycle();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleCycle();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(cycleStep);
        super.onDetachedFromWindow();
    }

    private void scheduleCycle() {
        handler.removeCallbacks(cycleStep);
        if (autoCycle && isAttachedToWindow() && pageCount() > 1) {
            handler.postDelayed(cycleStep, CYCLE_DELAY_MS);
        }
    }

    private int pageCount() {
        return sliderAdapter == null ? 0 : sliderAdapter.getCount();
    }

    /**
     * Pages stay in place and cross-fade: the one leaving fades out while the one coming in fades
     * in. Pages that are fully off screen are hidden so they cannot take the taps meant for the
     * visible one.
     */
    private static void fadeTransform(@NonNull View page, float position) {
        page.setTranslationX(-position * page.getWidth());
        float distance = Math.abs(position);
        if (distance >= 1f) {
            page.setAlpha(0f);
            page.setVisibility(View.INVISIBLE);
        } else {
            page.setAlpha(1f - distance);
            page.setVisibility(View.VISIBLE);
        }
    }

    private void buildDots() {
        indicator.removeAllViews();
        selectedDot = -1;
        int count = pageCount();
        // A single banner needs no indicator.
        indicator.setVisibility(count > 1 ? View.VISIBLE : View.GONE);
        int size = dp(DOT_SIZE_DP);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = dotSpacingPx / 2;
            params.rightMargin = dotSpacingPx - dotSpacingPx / 2;
            dot.setLayoutParams(params);
            dot.setBackground(dotDrawable(UNSELECTED_DOT_COLOR));
            indicator.addView(dot);
        }
    }

    private void selectDot(int position) {
        if (position == selectedDot) {
            return;
        }
        if (selectedDot >= 0 && selectedDot < indicator.getChildCount()) {
            View previous = indicator.getChildAt(selectedDot);
            previous.animate().cancel();
            previous.setTranslationY(0f);
            previous.setBackground(dotDrawable(UNSELECTED_DOT_COLOR));
        }
        selectedDot = position;
        if (position < 0 || position >= indicator.getChildCount()) {
            return;
        }
        View dot = indicator.getChildAt(position);
        dot.setBackground(dotDrawable(SELECTED_DOT_COLOR));
        if (indicatorAnimation == IndicatorAnimationType.DROP) {
            dot.animate().cancel();
            dot.setTranslationY(-dp(DOT_SIZE_DP));
            dot.animate()
                    .translationY(0f)
                    .setDuration(250L)
                    .setInterpolator(new DecelerateInterpolator())
                    .start();
        }
    }

    private static GradientDrawable dotDrawable(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        return drawable;
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    /** Feeds the slider adapter's pages to the ViewPager2. */
    private static final class PageAdapter extends RecyclerView.Adapter<PageHolder> {
        private final SliderViewAdapter<?> slider;

        PageAdapter(SliderViewAdapter<?> slider) {
            this.slider = slider;
        }

        @NonNull
        @Override
        public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            SliderViewAdapter.ViewHolder holder = slider.createHolder(parent);
            // ViewPager2 requires every page to fill it; slider items are often inflated with
            // no parent and therefore have no layout params of their own.
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new PageHolder(holder);
        }

        @Override
        public void onBindViewHolder(@NonNull PageHolder holder, int position) {
            // A reused page may still carry the transform of the place it left; the transformer
            // sets it again for the new place on the next scroll.
            View page = holder.itemView;
            page.setTranslationX(0f);
            page.setAlpha(1f);
            page.setVisibility(View.VISIBLE);
            slider.bindHolder(holder.sliderHolder, position);
        }

        @Override
        public int getItemCount() {
            return slider.getCount();
        }
    }

    private static final class PageHolder extends RecyclerView.ViewHolder {
        final SliderViewAdapter.ViewHolder sliderHolder;

        PageHolder(SliderViewAdapter.ViewHolder sliderHolder) {
            super(sliderHolder.itemView);
            this.sliderHolder = sliderHolder;
        }
    }
}
