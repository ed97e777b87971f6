/*
 * A Button variant with its own background drawable and a text color from a theme-resolved
 * ColorStateList. On every drawable-state change, it tints each compound drawable with that list's
 * color for the current state.
 */
package se.tv4.shared.androidtv.base.view;

import app.util.AppUtils;

import kotlin.collections.ArraysKt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;

import compat.ContextDrawables;
import compat.ContextResources;

import themes.UiHelpers;

@SuppressLint("AppCompatCustomView")
public final class TvButtonGhost extends Button {
    /**
     * Final and set once in the constructor, so the tint colors cannot be swapped after
     * construction.
     */
    public final ColorStateList textColorStateList;

    public TvButtonGhost(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet, 2130970699, 2132149450);

        AppUtils.checkParameterNotNull(context, "context");

        this.textColorStateList = ContextResources.getColorStateList(context, UiHelpers.resolveThemeResourceId(context, 2130970700));
        setTextColor(this.textColorStateList);
        final Drawable drawable = ContextDrawables.getDrawable(this.getContext(), 2131230871);
        if (drawable != null) {
            this.setBackground(drawable);
        }
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        final ColorStateList textColorStateList = this.textColorStateList;
        // Tinting happens only for a stateful list. mutate keeps the SRC_IN filter from reaching
        // other drawables built from the same resource, and null slots in the start, top, end and
        // bottom array are skipped.
        if (textColorStateList != null && textColorStateList.isStateful()) {
            final int colorForState = textColorStateList.getColorForState(this.getDrawableState(), 0);
            final Drawable[] compoundDrawablesRelative = this.getCompoundDrawablesRelative();
            AppUtils.requireNonNullConcat(compoundDrawablesRelative, "compoundDrawablesRelative");
            for (final Drawable mutate : ArraysKt.toList(compoundDrawablesRelative)) {
                if (mutate == null) {
                    continue;
                }
                mutate.mutate();
                mutate.setColorFilter(new PorterDuffColorFilter(colorForState, PorterDuff.Mode.SRC_IN));
            }
        }
    }
}
