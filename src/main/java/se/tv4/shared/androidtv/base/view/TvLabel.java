/*
 * A label view that shows a Label resolved at the current time: its text, a text color, a
 * background tint and, for one type, a leading icon. The app configuration and a clock come from
 * Koin through synchronized lazies created in field initializers. setDynamicLabel maps the
 * resolved type through IntHashCombiner.category to a text color group and a background attribute.
 * setIconOnlyDynamicLabel reacts only to type 11 and leaves the text alone. Both methods do
 * nothing when the label or its resolution is null.
 */
package se.tv4.shared.androidtv.base.view;

import callbacks.ContextSwitchLambda;

import app.model.ViewData;
import app.model.Label;

import lazyinit.FlowKt;

import app.media.util.Clock2;

import app.util.AppUtils;

import lazy.Lazy;
import lazy.LazyThreadSafetyMode;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import di2.KoinHolder;

import kotlin.NoWhenBranchMatchedException;

import app.ui2.IntHashCombiner;

import themes.UiHelpers;

import views.ViewUtils;

import styleable.Styleable;

import app.ui.CapabilityComponentsKt;
import app.koin.KoinInitializer;

import compat.ContextDrawables;
import compat.ContextResources;

import config.AppConfiguration;

import koin.KoinInstance;

public final class TvLabel extends AppCompatTextView implements KoinHolder {
    /**
     * Resolved on first use through a KoinInitializer; SYNCHRONIZED mode creates the value once,
     * even when several threads ask at the same time.
     */
    public final Lazy appConfigLazy;
    public final Lazy timeProviderLazy;
    public final AttributeSet attrs;

    public TvLabel(final Context context, final AttributeSet attrs) {
        super(context, attrs, 2130970709);
        this.appConfigLazy = FlowKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinInitializer(this, 3));
        this.timeProviderLazy = FlowKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinInitializer(this, 4));
        this.attrs = attrs;
        AppUtils.checkParameterNotNull(context, "context");
        ViewUtils.initialize(this);
        // Styled attributes are read last, after ViewUtils.initialize, by a lambda that also holds
        // the context.
        CapabilityComponentsKt.withStyledAttributes(context.getTheme(), attrs, Styleable.TV_LABEL, new ContextSwitchLambda(24, this, context));
    }

    private final AppConfiguration getAppConfiguration() {
        return (AppConfiguration)this.appConfigLazy.getValue();
    }

    private final Clock2 getTimeProvider() {
        return (Clock2)this.timeProviderLazy.getValue();
    }

    public final AttributeSet getAttrs() {
        return this.attrs;
    }

    @Override
    public KoinInstance getKoin() {
        // The lazies resolve against the application-wide Koin instance returned here.
        return CapabilityComponentsKt.getKoinApplication();
    }

    public final void setDynamicLabel(final Label label) {
        ViewUtils.initialize(this);
        getTimeProvider().getClass();
        // The current time is read once and used for the single resolve below.
        final long now = Clock2.now();
        getAppConfiguration().getClass();
        if (label != null) {
            final ViewData resolved = label.resolve(now);
            if (resolved != null) {
                final int type = resolved.type;
                final int titleColorResId;
                // Categories 0, 5, 6, 7, 9 and 10 take their text color from one theme attribute,
                // and 1, 2, 3, 4 and 8 from another. Any other category throws
                // NoWhenBranchMatchedException, so the category must stay within 0 to 10. Example:
                // a type whose category is 3 gets the second text color.
                switch (IntHashCombiner.category(type)) {
                    case 0:
                    case 5:
                    case 6:
                    case 7:
                    case 9:
                    case 10: {
                        final Context context = getContext();
                        AppUtils.requireNonNullConcat(context, "context");
                        final Context context2 = getContext();
                        AppUtils.requireNonNullConcat(context2, "context");
                        // Holds a resolved color value, which is used below both as the icon tint
                        // and as the text color.
                        titleColorResId = UiHelpers.getColorCompat(context, UiHelpers.resolveThemeResourceId(context2, 2130969071));
                        break;
                    }
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 8: {
                        final Context context3 = getContext();
                        AppUtils.requireNonNullConcat(context3, "context");
                        final Context context4 = getContext();
                        AppUtils.requireNonNullConcat(context4, "context");
                        titleColorResId = UiHelpers.getColorCompat(context3, UiHelpers.resolveThemeResourceId(context4, 2130969070));
                        break;
                    }
                    default: {
                        throw new NoWhenBranchMatchedException();
                    }
                }

                // The raw type, not its category, decides the icon. Type 11 gets the themed
                // drawable tinted to the text color; any other type clears all compound drawables,
                // so no icon from an earlier label remains.
                if (type == 11) {
                    final Context context5 = getContext();
                    final Context context6 = getContext();
                    AppUtils.requireNonNullConcat(context6, "context");
                    final int resolveThemeResourceId = UiHelpers.resolveThemeResourceId(context6, 2130969539);
                    final Object lock = ContextResources.lock;
                    final Drawable tintDrawable = ContextDrawables.getDrawable(context5, resolveThemeResourceId);
                    if (tintDrawable != null) {
                        tintDrawable.setTint(titleColorResId);
                    }
                    // If the drawable cannot be loaded, null is passed and the start icon is
                    // cleared.
                    setCompoundDrawablesWithIntrinsicBounds(tintDrawable, (Drawable)null, (Drawable)null, (Drawable)null);
                } else {
                    setCompoundDrawablesWithIntrinsicBounds((Drawable)null, (Drawable)null, (Drawable)null, (Drawable)null);
                }
                setText(resolved.text);
                setTextColor(titleColorResId);
                final Context context7 = getContext();
                AppUtils.requireNonNullConcat(context7, "context");
                final Context context8 = getContext();
                AppUtils.requireNonNullConcat(context8, "context");
                final int category = IntHashCombiner.category(type);
                final int resolveThemeResourceId;
                // The background tint attribute is picked per category. Only 3 and 4 share one,
                // and categories outside 0 to 10 throw as above.
                switch (category) {
                    case 0: {
                        resolveThemeResourceId = 2130968967;
                        break;
                    }
                    case 1: {
                        resolveThemeResourceId = 2130968971;
                        break;
                    }
                    case 2: {
                        resolveThemeResourceId = 2130968974;
                        break;
                    }
                    case 3:
                    case 4: {
                        resolveThemeResourceId = 2130968968;
                        break;
                    }
                    case 5: {
                        resolveThemeResourceId = 2130968969;
                        break;
                    }
                    case 6: {
                        resolveThemeResourceId = 2130968972;
                        break;
                    }
                    case 7: {
                        resolveThemeResourceId = 2130968975;
                        break;
                    }
                    case 8: {
                        resolveThemeResourceId = 2130968933;
                        break;
                    }
                    case 9: {
                        resolveThemeResourceId = 2130968977;
                        break;
                    }
                    case 10: {
                        resolveThemeResourceId = 2130968970;
                        break;
                    }
                    default: {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                final int colorCompat = UiHelpers.getColorCompat(context7, UiHelpers.resolveThemeResourceId(context8, resolveThemeResourceId));
                // Applied as a single-color ColorStateList, so the tint is the same in every
                // state.
                setBackgroundTintList(ColorStateList.valueOf(colorCompat));
                // updateView runs only when text is set.
                if (getText() != null) {
                    ViewUtils.updateView(this);
                }
            }
        }
    }

    public final void setIconOnlyDynamicLabel(final Label label) {
        ViewUtils.initialize(this);
        getTimeProvider().getClass();
        final long now = Clock2.now();
        getAppConfiguration().getClass();
        if (label != null) {
            final ViewData resolved = label.resolve(now);
            if (resolved != null) {
                // Only type 11 changes anything. The icon gets the first text color group's
                // attribute as its tint, and the background gets the attribute that category 10
                // uses in setDynamicLabel. The text and text color stay as they were.
                if (resolved.type == 11) {
                    final Context context = getContext();
                    final Context context2 = getContext();
                    AppUtils.requireNonNullConcat(context2, "context");
                    final int resolveThemeResourceId = UiHelpers.resolveThemeResourceId(context2, 2130969539);
                    final Object lock = ContextResources.lock;
                    final Drawable tintDrawable = ContextDrawables.getDrawable(context, resolveThemeResourceId);
                    // If the drawable cannot be loaded, null is passed on and the start icon is
                    // cleared.
                    if (tintDrawable != null) {
                        final Context context3 = getContext();
                        AppUtils.requireNonNullConcat(context3, "context");
                        final Context context4 = getContext();
                        AppUtils.requireNonNullConcat(context4, "context");
                        final int colorCompat = UiHelpers.getColorCompat(context3, UiHelpers.resolveThemeResourceId(context4, 2130969071));
                        tintDrawable.setTint(colorCompat);
                    }
                    setCompoundDrawablesWithIntrinsicBounds(tintDrawable, (Drawable)null, (Drawable)null, (Drawable)null);
                    final Context context5 = getContext();
                    AppUtils.requireNonNullConcat(context5, "context");
                    final Context context6 = getContext();
                    AppUtils.requireNonNullConcat(context6, "context");
                    final int colorCompat2 = UiHelpers.getColorCompat(context5, UiHelpers.resolveThemeResourceId(context6, 2130968970));
                    setBackgroundTintList(ColorStateList.valueOf(colorCompat2));
                    ViewUtils.updateView(this);
                }
            }
        }
    }
}
