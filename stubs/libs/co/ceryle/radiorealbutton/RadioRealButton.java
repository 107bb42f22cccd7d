/*
 * Stand-in for the RadioRealButton library (co.ceryle.radiorealbutton), which no reachable
 * registry serves. Written from this app's call sites only (the gender choices in the layouts
 * behind ActivitySignUpBinding / ActivityProfileBinding): one choice of a RadioRealButtonGroup,
 * usable in XML (declares no XML attributes of its own; its label is the ordinary android:text).
 * The group selects it through setSelected; a selected button is filled with the theme's primary
 * colour and shows white text.
 */
package co.ceryle.radiorealbutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class RadioRealButton extends AppCompatTextView {

    private static final int FALLBACK_ACCENT = 0xFF2E7D32;
    private static final int SELECTED_TEXT_COLOR = 0xFFFFFFFF;

    private final int accentColor;
    private final ColorStateList unselectedTextColors;

    public RadioRealButton(Context context) {
        this(context, null);
    }

    public RadioRealButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RadioRealButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        accentColor = resolveAccent(context);
        ColorStateList fromXml = getTextColors();
        unselectedTextColors = fromXml != null ? fromXml : ColorStateList.valueOf(accentColor);
        setGravity(Gravity.CENTER);
        setClickable(true);
        setFocusable(true);
        if (getPaddingTop() == 0 && getPaddingBottom() == 0) {
            int vertical = dp(8);
            int horizontal = dp(12);
            setPadding(horizontal, vertical, horizontal, vertical);
        }
        applyLook(false);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Skipped while the superclass constructor runs, before this class has its colours.
        if (unselectedTextColors != null) {
            applyLook(selected);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.6f);
    }

    private void applyLook(boolean selected) {
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(6));
        background.setStroke(dp(1), accentColor);
        background.setColor(selected ? accentColor : 0x00000000);
        setBackground(background);
        if (selected) {
            setTextColor(SELECTED_TEXT_COLOR);
        } else {
            setTextColor(unselectedTextColors);
        }
    }

    private static int resolveAccent(Context context) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return FALLBACK_ACCENT;
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }
}
