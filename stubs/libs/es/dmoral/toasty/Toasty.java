/*
 * Stand-in for the Toasty library (es.dmoral.toasty), which no reachable registry serves.
 * Written from this app's call sites only: Toasty.error / Toasty.success with (context, message)
 * or (context, message, duration), and the constant Toasty.LENGTH_SHORT. Each call returns a real
 * android.widget.Toast carrying the message; the caller shows it with show().
 */
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public final class Toasty {

    /** Same value as {@link Toast#LENGTH_SHORT}; callers pass either constant as the duration. */
    public static final int LENGTH_SHORT = Toast.LENGTH_SHORT;

    private static final int ERROR_COLOR = 0xFFD50000;
    private static final int SUCCESS_COLOR = 0xFF388E3C;
    private static final int TEXT_COLOR = 0xFFFFFFFF;

    private Toasty() {
    }

    public static Toast error(Context context, CharSequence message) {
        return error(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast error(Context context, CharSequence message, int duration) {
        return make(context, message, duration, ERROR_COLOR);
    }

    public static Toast success(Context context, CharSequence message) {
        return success(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast success(Context context, CharSequence message, int duration) {
        return make(context, message, duration, SUCCESS_COLOR);
    }

    /**
     * Builds a plain text toast. Callers pass server messages that may be null; Android refuses to
     * show a toast with neither text nor view, so null becomes an empty text. Where the platform
     * still gives the text toast a view (before API 30), its background is tinted in the kind's
     * colour and its text made white.
     */
    @SuppressWarnings("deprecation")
    private static Toast make(Context context, CharSequence message, int duration, int color) {
        CharSequence text = message == null ? "" : message;
        Toast toast = Toast.makeText(context, text, duration);
        View view = toast.getView();
        if (view != null) {
            Drawable background = view.getBackground();
            if (background != null) {
                background.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
            } else {
                view.setBackgroundColor(color);
            }
            TextView textView = view.findViewById(android.R.id.message);
            if (textView != null) {
                textView.setTextColor(TEXT_COLOR);
            }
        }
        return toast;
    }
}
