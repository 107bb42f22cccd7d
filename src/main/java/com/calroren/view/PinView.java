package com.calroren.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.os.BundleCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calroren.view.databinding.PinItemBinding;
import com.calroren.view.databinding.PinViewLayoutBinding;
import com.calroren.view.model.PinModel;
import com.calroren.view.state.PinState;

import java.util.ArrayList;
import java.util.List;

/**
 * An entry for a numeric one-time code: one box (an EditText from pin_item) per digit, laid out in
 * a row by the RecyclerView of pin_view_layout.
 *
 * <p>Typing a digit moves the focus to the next box; backspace in an empty box clears the box
 * before it and moves there. A box holds one digit; typing into a filled box replaces its digit,
 * and pasting several digits fills the boxes from there on. Only the digits 0-9 are accepted.
 *
 * <p>{@link #getText()} gives the entered digits; {@link #setText(String)} fills the boxes (Kotlin
 * callers use both {@code text = …} and {@code setText(…)}).
 */
public class PinView extends FrameLayout {

    /** The app's one-time codes have four digits (OTPActivity, ChangePasswordActivity). */
    private static final int PIN_LENGTH = 4;

    private static final String STATE_SUPER = "superState";
    private static final String STATE_DIGITS = "digits";

    /** Drops every character other than the ASCII digits 0-9. */
    private static final InputFilter DIGITS_ONLY = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            StringBuilder kept = new StringBuilder(end - start);
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (c >= '0' && c <= '9') {
                    kept.append(c);
                }
            }
            // null keeps the source as it is.
            return kept.length() == end - start ? null : kept.toString();
        }
    };

    private final List<PinModel> pins = new ArrayList<>(PIN_LENGTH);
    private final RecyclerView recyclerPin;
    private final PinAdapter adapter = new PinAdapter();
    /** A box to focus once it is laid out, or -1. */
    private int pendingFocus = -1;

    public PinView(Context context) {
        this(context, null);
    }

    public PinView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PinView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        for (int i = 0; i < PIN_LENGTH; i++) {
            pins.add(new PinModel(i, null));
        }
        PinViewLayoutBinding binding =
                PinViewLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        recyclerPin = binding.recyclerPin;
        ViewGroup.LayoutParams params = recyclerPin.getLayoutParams();
        if (params instanceof FrameLayout.LayoutParams
                && ((FrameLayout.LayoutParams) params).gravity
                == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
        recyclerPin.setLayoutManager(
                new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // Boxes change in place; animating them would only make the digits flicker.
        recyclerPin.setItemAnimator(null);
        recyclerPin.setNestedScrollingEnabled(false);
        recyclerPin.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerPin.setAdapter(adapter);
    }

    /** The digits entered so far, in box order (empty when no box is filled). */
    public String getText() {
        StringBuilder digits = new StringBuilder(PIN_LENGTH);
        for (PinModel pin : pins) {
            if (pin.getText() != null) {
                digits.append(pin.getText());
            }
        }
        return digits.toString();
    }

    /**
     * Puts a code into the boxes, one digit per box from the first; digits beyond the last box are
     * left out. Text that is not a number (for example a message saying no code was found, or
     * null) holds no code, so it leaves every box empty.
     */
    public void setText(String text) {
        render(new PinState.SetText(text));
    }

    private void render(PinState state) {
        if (state instanceof PinState.Clear) {
            for (PinModel pin : pins) {
                pin.setText(null);
            }
            adapter.notifyDataSetChanged();
        } else if (state instanceof PinState.SetText) {
            render(PinState.Clear.INSTANCE);
            String code = asCode(((PinState.SetText) state).getText());
            for (int i = 0; i < code.length() && i < PIN_LENGTH; i++) {
                pins.get(i).setText(String.valueOf(code.charAt(i)));
            }
            adapter.notifyDataSetChanged();
        } else if (state instanceof PinState.TextUnitChanged) {
            PinState.TextUnitChanged change = (PinState.TextUnitChanged) state;
            int index = change.getIndex();
            if (index < 0 || index >= PIN_LENGTH) {
                return;
            }
            String digit = change.getText();
            pins.get(index).setText(digit == null || digit.isEmpty() ? null : digit);
            PinHolder holder = holderAt(index);
            if (holder != null) {
                holder.show(pins.get(index).getText());
            }
        } else if (state instanceof PinState.RequestFocus) {
            int index = ((PinState.RequestFocus) state).getIndex();
            if (index < 0 || index >= PIN_LENGTH) {
                return;
            }
            PinHolder holder = holderAt(index);
            if (holder != null) {
                pendingFocus = -1;
                holder.focus();
            } else {
                pendingFocus = index;
                recyclerPin.scrollToPosition(index);
            }
        }
    }

    /** The digits of a number written in text (spaces ignored), or "" when it is not one. */
    private static String asCode(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder digits = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            } else if (!Character.isWhitespace(c)) {
                return "";
            }
        }
        return digits.toString();
    }

    private PinHolder holderAt(int index) {
        RecyclerView.ViewHolder holder = recyclerPin.findViewHolderForAdapterPosition(index);
        return holder instanceof PinHolder ? (PinHolder) holder : null;
    }

    /** A digit went into box index: on to the next box, if there is one. */
    private void moveForward(int index) {
        if (index + 1 < PIN_LENGTH) {
            render(new PinState.RequestFocus(index + 1));
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle state = new Bundle();
        state.putParcelable(STATE_SUPER, super.onSaveInstanceState());
        state.putString(STATE_DIGITS, getText());
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            super.onRestoreInstanceState(
                    BundleCompat.getParcelable(bundle, STATE_SUPER, Parcelable.class));
            setText(bundle.getString(STATE_DIGITS));
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    private final class PinAdapter extends RecyclerView.Adapter<PinHolder> {

        @NonNull
        @Override
        public PinHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PinHolder(
                    PinItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull PinHolder holder, int position) {
            holder.show(pins.get(position).getText());
            if (position == pendingFocus) {
                pendingFocus = -1;
                holder.itemView.post(holder::focus);
            }
        }

        @Override
        public int getItemCount() {
            return pins.size();
        }
    }

    private final class PinHolder extends RecyclerView.ViewHolder implements TextWatcher {
        final EditText editPin;
        /** True while the box is filled from the model, so the change is not taken as typing. */
        private boolean updating;

        PinHolder(PinItemBinding binding) {
            super(binding.getRoot());
            editPin = binding.editPin;
            editPin.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Replaces any maxLength of the layout: a second digit typed into a filled box must
            // reach the watcher, which keeps only the new one.
            editPin.setFilters(new InputFilter[] {DIGITS_ONLY});
            editPin.setGravity(Gravity.CENTER);
            editPin.setSelectAllOnFocus(true);
            // The boxes share one layout id; PinView saves the digits itself.
            editPin.setSaveEnabled(false);
            editPin.addTextChangedListener(this);
            editPin.setOnKeyListener((view, keyCode, event) -> onKey(keyCode, event));
        }

        void show(String digit) {
            String text = digit == null ? "" : digit;
            if (!text.contentEquals(editPin.getText())) {
                updating = true;
                editPin.setText(text);
                editPin.setSelection(editPin.length());
                updating = false;
            }
        }

        void focus() {
            editPin.requestFocus();
            editPin.selectAll();
        }

        /** Backspace in an empty box clears the box before it and moves there. */
        private boolean onKey(int keyCode, KeyEvent event) {
            if (keyCode != KeyEvent.KEYCODE_DEL || event.getAction() != KeyEvent.ACTION_DOWN) {
                return false;
            }
            int index = getBindingAdapterPosition();
            if (index == RecyclerView.NO_POSITION || editPin.length() > 0 || index == 0) {
                // A filled box deletes its own digit; the first box has nothing before it.
                return false;
            }
            render(new PinState.TextUnitChanged(index - 1, null));
            render(new PinState.RequestFocus(index - 1));
            return true;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (updating) {
                return;
            }
            int index = getBindingAdapterPosition();
            if (index == RecyclerView.NO_POSITION) {
                return;
            }
            String typed = s.toString();
            if (typed.isEmpty()) {
                render(new PinState.TextUnitChanged(index, null));
                return;
            }
            if (typed.length() == 1) {
                render(new PinState.TextUnitChanged(index, typed));
                moveForward(index);
                return;
            }
            String previous = pins.get(index).getText();
            if (typed.length() == 2 && previous != null) {
                // One digit typed next to the one the box held: the new digit replaces it.
                String fresh = typed.startsWith(previous) ? typed.substring(1)
                        : typed.endsWith(previous) ? typed.substring(0, 1) : null;
                if (fresh != null) {
                    render(new PinState.TextUnitChanged(index, fresh));
                    moveForward(index);
                    return;
                }
            }
            // Several digits at once (pasted): they fill this box and the ones after it.
            int box = index;
            for (int i = 0; i < typed.length() && box < PIN_LENGTH; i++, box++) {
                render(new PinState.TextUnitChanged(box, String.valueOf(typed.charAt(i))));
            }
            render(new PinState.RequestFocus(Math.min(box, PIN_LENGTH - 1)));
        }
    }
}
