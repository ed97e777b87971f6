/*
 * A Button whose text color comes from a theme-resolved ColorStateList, and that list also tints
 * its drawables for the current state. When drawableStartEnabled is set, the start icon moves out
 * of the compound drawables and into the text, as an image span followed by a transparent spacer
 * span, so it sits inline with the label. On every drawable-state change,
 * applyCompoundDrawableTint retints the drawables and applyDrawableStart rebuilds the inline icon.
 * onFocusChanged defers its work to a posted FocusChangeRunnable.
 */
package se.tv4.shared.androidtv.base.view;

import focus.FocusChangeRunnable;

import app.util.AppUtils;

import styleable.Styleable;

import app.ui.CapabilityComponentsKt;
import app.ui.dispatch.ArrayUtils;
import app.ui.dispatch.SwitchLambda;
import app.view.DrawableSpan;

import android.animation.AnimatorInflater;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.load.engine.l_2;

import compat.ContextDrawables;
import compat.ContextResources;

import themes.UiHelpers;

@SuppressLint("AppCompatCustomView")
public class TvButton extends Button
{
    public static final int DEFAULT_VALUE = 0;
    public String buttonText;
    public ColorStateList textColorStateList;
    public Drawable drawableStart;
    public boolean drawableStartEnabled;
    public boolean scaleWhenFocused;
    public boolean showTooltipWhenFocused;
    public PopupWindow tooltipPopup;

    public TvButton(final Context context, final AttributeSet attrs)
    {
        super(context, attrs, 2130970699, 2132149450);

        AppUtils.checkParameterNotNull(context, "context");

        // The colors are resolved from a theme attribute before the styled attributes are read,
        // and setTextColor applies whatever textColorStateList holds after the attribute lambda
        // has run.
        textColorStateList = ContextResources.getColorStateList(context, UiHelpers.resolveThemeResourceId(context, 2130970700));
        CapabilityComponentsKt.withStyledAttributes(context.getTheme(), attrs, Styleable.TV_BUTTON, new SwitchLambda(16, this));
        setTextColor(textColorStateList);

        // When no text or icon was set, the current text and the start compound drawable (index 0
        // of the relative array) are used instead.
        if (drawableStartEnabled) {
            if (buttonText == null) {
                buttonText = getText().toString();
            }
            if (drawableStart == null) {
                drawableStart = getCompoundDrawablesRelative()[0];
            }
            applyDrawableStart();
        }

        final Drawable drawable = ContextDrawables.getDrawable(context, 2131230869);
        if (drawable != null) {
            this.setBackground(drawable);
        }
    }

    public final void applyDrawableStart() {
        // Does nothing unless the inline icon is enabled and an icon is present, so the call from
        // drawableStateChanged is a no-op otherwise.
        if (!drawableStartEnabled) {
            return;
        }
        if (drawableStart == null) {
            return;
        }
        final Drawable originalDrawable = drawableStart;
        final ColorStateList colorStateList = textColorStateList;
        if (colorStateList != null && colorStateList.isStateful()) {
            final int color = colorStateList.getColorForState(getDrawableState(), 0);

            // mutate gives this drawable its own state, so the color filter does not tint other
            // drawables loaded from the same resource. Color 0 is used when the current state
            // matches no entry.
            originalDrawable.mutate();
            originalDrawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        }
        final DrawableSpan drawableSpan = new DrawableSpan(originalDrawable);
        // An invisible spacer as wide as the compound drawable padding and as tall as the icon,
        // reproducing the gap a compound drawable would have.
        final Drawable spaceDrawable = new ColorDrawable(0);
        spaceDrawable.setBounds(0, 0, getCompoundDrawablePadding(), originalDrawable.getIntrinsicHeight());
        final DrawableSpan spaceSpan = new DrawableSpan(spaceDrawable);
        // The first two characters are covered by the icon span and the spacing span.
        final SpannableString spannableString = new SpannableString(l_2.o("12", buttonText));
        spannableString.setSpan(drawableSpan, 0, 1, 0);
        spannableString.setSpan(spaceSpan, 1, 2, 0);
        setText(spannableString, TextView.BufferType.SPANNABLE);
        // The compound drawables are cleared because the icon now lives in the text; leaving them
        // would draw it twice.
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        applyCompoundDrawableTint();
    }
    public final void applyCompoundDrawableTint() {
        final ColorStateList colorStateList = textColorStateList;
        if (colorStateList != null) {
            // Only a stateful list tints. Each non-null compound drawable is mutated and filtered
            // with the color for the current drawable state.
            if (colorStateList.isStateful()) {
                final int color = colorStateList.getColorForState(getDrawableState(), 0);
                final Drawable[] compoundDrawablesRelative = getCompoundDrawablesRelative();
                AppUtils.requireNonNullConcat(compoundDrawablesRelative, "compoundDrawablesRelative");
                for (final Drawable drawable : ArrayUtils.toList(compoundDrawablesRelative)) {
                    if (drawable == null) {
                        continue;
                    }
                    drawable.mutate();
                    drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
                }
            }
        }
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();

        // Compound drawables are retinted before the inline icon is rebuilt, so both follow the
        // new state.
        applyCompoundDrawableTint();
        applyDrawableStart();
    }

    public final ColorStateList getColorStateList() {
        return textColorStateList;
    }

    public final Drawable getDrawableStart() {
        return drawableStart;
    }

    public boolean getScaleWhenFocused() {
        return this.scaleWhenFocused;
    }

    public boolean getShowTooltipWhenFocused() {
        return this.showTooltipWhenFocused;
    }

    @Override
    public final void onFocusChanged(final boolean hasFocus, final int direction, final Rect rect) {
        super.onFocusChanged(hasFocus, direction, rect);

        // Posting runs FocusChangeRunnable on the view's message queue after the focus change
        // completes, with the new focus value captured.
        post(new FocusChangeRunnable(this, hasFocus));
    }

    public final void setButtonText(final String buttonText) {
        this.buttonText = buttonText;
        // Rebuilds the icon prefix at once, so the new text shows with the icon.
        applyDrawableStart();
    }

    public final void setColorStateList(final ColorStateList colorStateList) {
        // Only stored; it takes effect at the next applyDrawableStart or drawable-state change.
        textColorStateList = colorStateList;
    }

    public final void setDrawableStart(final Drawable drawableStart) {
        // Only stored; it is used by the next applyDrawableStart, for example on the next
        // drawable-state change.
        this.drawableStart = drawableStart;
    }

    public void setScaleWhenFocused(final boolean scaleWhenFocused) {
        // Only a true value installs the state-list animator; the flag is stored either way.
        if (scaleWhenFocused) {
            setStateListAnimator(AnimatorInflater.loadStateListAnimator(getContext(), 2130837559));
        }
        this.scaleWhenFocused = scaleWhenFocused;
    }

    public void setShowTooltipWhenFocused(final boolean showTooltipWhenFocused) {
        this.showTooltipWhenFocused = showTooltipWhenFocused;
    }
}
