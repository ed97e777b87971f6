/*
 * Text view that draws a Label as a tinted badge. setLabel resolves the label against the current
 * time into ViewData, then sets its text, a foreground color shared by a group of types, and a
 * background tint chosen per type. The app configuration and time provider come from KoinInjection
 * delegates built in SYNCHRONIZED mode. The constructor applies XML label attributes through
 * UiActionHandler.
 */
package se.tv4.shared.core.view;

import app.model.ViewData;
import app.model.Label;

import G6.d_2;

import app.media.util.Clock2;

import app.countdown.UiActionHandler;
import app.countdown.LabelViewCompanion;

import W9.e_2;
import W9.f_2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.AttributeSet;

import androidx.annotation.Keep;
import androidx.appcompat.widget.AppCompatTextView;

import app.koin.KoinInjection;

import di2.a_2;

import configuration.AppConfiguration;

import kotlin.NoWhenBranchMatchedException;

import app.ui2.l_2;

import wa.C_2;

import za.r0_2;

import se.tv4.shared.core.StyleableAttributes;

@Keep
public final class LabelView extends AppCompatTextView implements a_2 {
    public static final int $stable = 8;
    private static final int LOCATION_MIDDLE = 0;
    private static final int LOCATION_TOP_LEFT = 1;
    private static final int LOCATION_TOP_RIGHT = 2;
    public static final LabelViewCompanion Companion = new LabelViewCompanion();
    /**
     * Read through the getters below on every setLabel call.
     */
    private final e_2 appConfigurationDelegate;
    private final e_2 timeProviderDelegate;

    public LabelView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        f_2 threadSafetyMode = f_2.SYNCHRONIZED;
        this.appConfigurationDelegate = d_2.t0(threadSafetyMode, new KoinInjection(this, 9));
        this.timeProviderDelegate = d_2.t0(threadSafetyMode, new KoinInjection(this, 10));
        r0_2.k2(this);
        Resources.Theme theme = context.getTheme();
        // Attributes are read after both delegates are assigned, with labelAttributes as the
        // styleable set and UiActionHandler receiving this view and its context.
        Ba.a_2.B0(theme, attributeSet, StyleableAttributes.labelAttributes, new UiActionHandler(0, this, context));
    }

    private final AppConfiguration getAppConfiguration() {
        return (AppConfiguration)this.appConfigurationDelegate.getValue();
    }

    private final Clock2 getTimeProvider() {
        return (Clock2)this.timeProviderDelegate.getValue();
    }

    @Override
    public ab.a_2 getKoin() {
        return Ba.a_2.u0();
    }

    /**
     * A null label, or one whose resolution returns null, exits before any text, color or tint is
     * set, so those keep their earlier values.
     */
    public final void setLabel(Label label) {
        r0_2.k2(this);

        // getClass() only forces the delegate to resolve; the timestamp itself comes from the
        // static Clock2.now().
        getTimeProvider().getClass();
        long now = Clock2.now();

        getAppConfiguration().getClass();

        if (label != null) {
            ViewData viewData = label.resolve(now);
            if (viewData != null) {
                setText(viewData.text);

                // Both switches below branch on the same l_2.g(type) value, so the foreground
                // color and the tint always agree on one index.
                int type = viewData.type;
                int foregroundColor;
                // Indices 0, 5, 6, 7, 9 and 10 take attribute 2130969071, and 1, 2, 3, 4 and 8
                // take 2130969070; any other index throws NoWhenBranchMatchedException.
                switch (l_2.g(type)) {
                    case 0:
                    case 5:
                    case 6:
                    case 7:
                    case 9:
                    case 10:
                    {
                        Context context = getContext();
                        Context context_2 = getContext();
                        foregroundColor = C_2.I(context, C_2.M(context_2, 2130969071));
                        break;
                    }
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 8:
                    {
                        Context context = getContext();
                        Context context_2 = getContext();
                        foregroundColor = C_2.I(context, C_2.M(context_2, 2130969070));
                        break;
                    }
                    default:
                    {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                setTextColor(foregroundColor);
                Context context_5 = getContext();
                Context context_6 = getContext();
                int backgroundAttr;
                // Each index maps to its own tint attribute, except 3 and 4, which share one. For
                // example, index 8 gets foreground 2130969070 and tint 2130968933.
                switch (l_2.g(type)) {
                    case 0:
                    {
                        backgroundAttr = 2130968967;
                        break;
                    }
                    case 1:
                    {
                        backgroundAttr = 2130968971;
                        break;
                    }
                    case 2:
                    {
                        backgroundAttr = 2130968974;
                        break;
                    }
                    case 3:
                    case 4:
                    {
                        backgroundAttr = 2130968968;
                        break;
                    }
                    case 5:
                    {
                        backgroundAttr = 2130968969;
                        break;
                    }
                    case 6:
                    {
                        backgroundAttr = 2130968972;
                        break;
                    }
                    case 7:
                    {
                        backgroundAttr = 2130968975;
                        break;
                    }
                    case 8:
                    {
                        backgroundAttr = 2130968933;
                        break;
                    }
                    case 9:
                    {
                        backgroundAttr = 2130968977;
                        break;
                    }
                    case 10:
                    {
                        backgroundAttr = 2130968970;
                        break;
                    }
                    default:
                    {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                // ColorStateList.valueOf yields one color for all states, so the tint does not
                // change when the view is pressed or focused.
                setBackgroundTintList(ColorStateList.valueOf(C_2.I(context_5, C_2.M(context_6, backgroundAttr))));
                if (getText() != null) {
                    r0_2.T2(this);
                }
            }
        }
    }
}
