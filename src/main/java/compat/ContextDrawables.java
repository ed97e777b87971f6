package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Drawable lookup of the TV views (TvButton, TvButtonGhost, TvHint, TvLabel): the drawable
 * resource in the context's theme, as androidx ContextCompat loads it on every API level.
 */
public final class ContextDrawables {
    private ContextDrawables() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
