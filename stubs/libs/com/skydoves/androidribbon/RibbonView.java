/*
 * Stand-in for the androidribbon library (com.skydoves.androidribbon), which no reachable registry
 * serves. Written from this app's call sites only: the label that ShimmerRibbonView.getRibbon()
 * returns, whose text the adapters set ("12% off"). It is a TextView that paints a ribbon (a band
 * with a notched tail) behind its own text.
 */
package com.skydoves.androidribbon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class RibbonView extends AppCompatTextView {

    private static final int RIBBON_COLOR = 0xFFE53935;
    private static final int TEXT_COLOR = 0xFFFFFFFF;

    private final Paint ribbonPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path ribbonPath = new Path();
    private final int notchWidth;

    public RibbonView(Context context) {
        this(context, null);
    }

    public RibbonView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RibbonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ribbonPaint.setStyle(Paint.Style.FILL);
        ribbonPaint.setColor(RIBBON_COLOR);
        notchWidth = dp(6);
        setTextColor(TEXT_COLOR);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f);
        setTypeface(getTypeface(), Typeface.BOLD);
        setGravity(Gravity.CENTER_VERTICAL);
        setSingleLine(true);
        // The right padding keeps the text clear of the notch in the tail.
        setPadding(dp(6), dp(2), dp(6) + notchWidth, dp(2));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (width > 0 && height > 0) {
            ribbonPath.reset();
            ribbonPath.moveTo(0f, 0f);
            ribbonPath.lineTo(width, 0f);
            ribbonPath.lineTo(width - Math.min(notchWidth, width), height / 2f);
            ribbonPath.lineTo(width, height);
            ribbonPath.lineTo(0f, height);
            ribbonPath.close();
            canvas.drawPath(ribbonPath, ribbonPaint);
        }
        // The TextView draws the text over the band.
        super.onDraw(canvas);
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }
}
