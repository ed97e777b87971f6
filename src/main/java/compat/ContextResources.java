package compat;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

/**
 * Colour lookup of the TV views: a colour-state-list resource in the context's theme, as androidx
 * ContextCompat loads it. lock is the shared monitor the views read before a resource lookup.
 */
public final class ContextResources {
    public static final Object lock = new Object();

    private ContextResources() {
    }

    public static ColorStateList getColorStateList(Context context, int resId) {
        return ContextCompat.getColorStateList(context, resId);
    }
}
