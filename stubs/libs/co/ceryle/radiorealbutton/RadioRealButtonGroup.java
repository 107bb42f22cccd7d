/*
 * Stand-in for the RadioRealButton library (co.ceryle.radiorealbutton), which no reachable
 * registry serves. Written from this app's call sites only (SignUpActivity, ProfileActivity and
 * the layouts behind their bindings): a horizontal row, usable in XML (declares no XML attributes
 * of its own), of RadioRealButton children of which exactly one is selected. Members: setPosition
 * (selects a button by its index among the RadioRealButton children), setOnPositionChangedListener
 * (told when a tap selects another button) and setEnabled (false also disables the buttons, so
 * taps no longer change the choice). The first button is selected until another is chosen.
 */
package co.ceryle.radiorealbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RadioRealButtonGroup extends LinearLayout {

    /** Told when a tap selects a button other than the selected one. */
    public interface OnPositionChangedListener {
        /**
         * @param button   the button now selected
         * @param position its index among the group's RadioRealButton children
         * @param buttonId its view id ({@link View#NO_ID} when it has none)
         */
        void onPositionChanged(RadioRealButton button, int position, int buttonId);
    }

    private final List<RadioRealButton> buttons = new ArrayList<>();
    private OnPositionChangedListener positionChangedListener;
    private int position = -1;

    public RadioRealButtonGroup(Context context) {
        this(context, null);
    }

    public RadioRealButtonGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadioRealButtonGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    public void setOnPositionChangedListener(OnPositionChangedListener listener) {
        positionChangedListener = listener;
    }

    /** Selects the button at this index; an index with no button clears the selection. */
    public void setPosition(int position) {
        select(position);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        for (RadioRealButton button : buttons) {
            button.setEnabled(enabled);
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (child instanceof RadioRealButton) {
            RadioRealButton button = (RadioRealButton) child;
            button.setEnabled(isEnabled());
            button.setOnClickListener(this::onButtonClicked);
            rebuildButtons();
            if (position < 0) {
                select(0);
            } else {
                refreshSelection();
            }
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (child instanceof RadioRealButton) {
            RadioRealButton removed = (RadioRealButton) child;
            removed.setOnClickListener(null);
            removed.setSelected(false);
            rebuildButtons();
            if (position >= buttons.size()) {
                position = -1;
            }
            refreshSelection();
        }
    }

    private void onButtonClicked(View view) {
        if (!isEnabled()) {
            return;
        }
        int clicked = buttons.indexOf(view);
        if (clicked < 0 || clicked == position) {
            return;
        }
        select(clicked);
        if (positionChangedListener != null) {
            RadioRealButton button = buttons.get(clicked);
            positionChangedListener.onPositionChanged(button, clicked, button.getId());
        }
    }

    private void select(int newPosition) {
        position = (newPosition >= 0 && newPosition < buttons.size()) ? newPosition : -1;
        refreshSelection();
    }

    private void refreshSelection() {
        for (int i = 0; i < buttons.size(); i++) {
            buttons.get(i).setSelected(i == position);
        }
    }

    /** The buttons in the order they stand in the row. */
    private void rebuildButtons() {
        buttons.clear();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RadioRealButton) {
                buttons.add((RadioRealButton) child);
            }
        }
    }
}
