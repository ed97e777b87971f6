/*
 * A text view that replaces one occurrence of a target substring in its text with an inline icon.
 * The constructor sets the background and reads the TV_HINT attributes. For non-blank text, it
 * then finds targetString and covers exactly that range with a DrawableSpan of iconDrawable. This
 * runs only in the constructor, so text set later gets no icon.
 */
package se.tv4.shared.androidtv.base.view;

import app.util.AppUtils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import compat.ContextDrawables;
import compat.ContextResources;

import strings.StringSplitters;

import views.ViewUtils;

import styleable.Styleable;

import app.ui.CapabilityComponentsKt;
import app.ui.dispatch.SwitchLambda;
import app.view.DrawableSpan;

public final class TvHint extends AppCompatTextView
{
    public Drawable iconDrawable;
    /**
     * Kept so getAttributes can read the styled attributes after the super call.
     */
    public final AttributeSet attrs;
    public String targetString;

    public TvHint(final Context context, final AttributeSet attrs)
    {
        super(context, attrs, 2130970708);
        this.attrs = attrs;

        AppUtils.checkParameterNotNull(context, "context");

        ViewUtils.initialize(this);
        final Context hintContext = this.getContext();
        final Object lock = ContextResources.lock;
        final Drawable drawable = ContextDrawables.getDrawable(hintContext, 2131230934);
        if (drawable != null ) {
            this.setBackground(drawable);
        }
        // Must run before the span step, which reads iconDrawable and targetString.
        getAttributes();
        final CharSequence text = getText();
        if (text != null && !StringSplitters.isBlank(text)) {
            final Drawable compoundDrawable = iconDrawable;
            final DrawableSpan iconSpan;
            if (compoundDrawable != null) {
                final Drawable drawable2 = compoundDrawable;
                iconSpan = new DrawableSpan(drawable2);
            }
            else {
                iconSpan = null;
            }
            final CharSequence requireNonNullConcat = getText();
            AppUtils.requireNonNullConcat(requireNonNullConcat, "text");
            final String target = targetString;
            // A null targetString with non-blank text ends in throwUninitialized.
            if (target != null) {
                final String target2 = target;
                final int index = StringSplitters.indexOf(requireNonNullConcat, target2, 0, false, 6);
                // When the target is not found, the text is left as set, with no icon.
                if (index < 0) {
                    return;
                }
                final String target3 = targetString;
                if (target3 != null) {
                    final String target4 = target3;
                    // The span covers the target's full length. For example, target "OK" found at
                    // 6 in "Press OK to play" gives the range 6 to 8, so those two characters are
                    // drawn as the icon.
                    final int startIndex = index + target4.length();
                    final SpannableString spannableString = new SpannableString(getText());
                    spannableString.setSpan(iconSpan, index, startIndex, 0);
                    setText((CharSequence)spannableString);
                    return;
                }
                else {
                    AppUtils.throwUninitialized("targetString");
                }
            }
            else {
                AppUtils.throwUninitialized("targetString");
            }
        }
    }

    private final void getAttributes()
    {
        CapabilityComponentsKt.withStyledAttributes(getContext().getTheme(), attrs, Styleable.TV_HINT, new SwitchLambda(17, this));
    }
}
