/*
 * Settings screen that shows information about the service, built on a view binding inflated from
 * SettingsAboutBinding. Its title comes from a string resource, and each resume reports the ABOUT
 * page to tracking. When the view is created, the data policy row gets a click listener, an
 * external-link icon in place of its normal icon, and a title. The dynamic ads row is set up the
 * same way or hidden entirely, depending on a locale comparison.
 */
package app.settings2;

import flow.FlowKt;

import providers.ProviderLambda;

import lazy.Lazy;
import lazy.LazyThreadSafetyMode;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics2.PageTracking;
import app.navigation.route.AnalyticsEvents;
import app.util.AppUtils;

import databinding.RowBinding;
import databinding.SettingsAboutBinding;

import screens.BaseBindingFragment;
import screens.TitleProvider;
import screens.TitleText;

import views.ViewUtils;

public final class AboutFragment extends BaseBindingFragment<SettingsAboutBinding> {
    public static final int STABILITY;
    public final Lazy adsLazy;

    static {
        STABILITY = 0;
    }

    public AboutFragment() {
        super(SettingsAboutBinding::inflate);
        // The lazy uses synchronized mode, so concurrent first reads build the value only once.
        this.adsLazy = FlowKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ProviderLambda(this, 1));
    }

    @Override
    public final TitleProvider getTitleConfig() {
        final String string = this.getString(2132082689);
        AppUtils.requireNonNullConcat(string, "getString(R.string.ABOUT_THE_SERVICE)");
        return new TitleText(string);
    }

    @Override
    public final void onResume() {
        super.onResume();
        PageTracking.trackPage$default(AnalyticsEvents.ABOUT, null, 6);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        AppUtils.checkParameterNotNull(view, "view");
        super.onViewCreated(view, bundle);
        final SettingsAboutBinding binding = (SettingsAboutBinding)this.getBinding();
        final RowBinding dataPolicyRow = binding.dataPolicy;
        // Listener kind 0 opens the data policy link, while kind 1, used for the dynamic ads row,
        // opens the other link.
        dataPolicyRow.root.setOnClickListener((View.OnClickListener)new SettingsUrlClickListener(this, 0));
        final AppCompatImageView icon = dataPolicyRow.icon;
        AppUtils.requireNonNullConcat(icon, "icon");
        ViewUtils.hide((View)icon);
        final AppCompatImageView iconExternal = dataPolicyRow.iconExternal;
        AppUtils.requireNonNullConcat(iconExternal, "iconExternal");
        ViewUtils.show((View)iconExternal);
        dataPolicyRow.title.setText(2132083336);
        // the ads locale is fixed, so the settings value is only loaded here
        this.adsLazy.getValue();
        // When the strings match, the dynamic ads row mirrors the data policy row; otherwise the
        // row's whole item is hidden, not just its icons.
        if (AppUtils.objectsEqual("sv_SE", "sv_SE")) {
            final RowBinding dynamicAdsRow = binding.dynamicAds;
            dynamicAdsRow.root.setOnClickListener((View.OnClickListener)new SettingsUrlClickListener(this, 1));
            final AppCompatImageView icon2 = dynamicAdsRow.icon;
            AppUtils.requireNonNullConcat(icon2, "icon");
            ViewUtils.hide((View)icon2);
            final AppCompatImageView iconExternal2 = dynamicAdsRow.iconExternal;
            AppUtils.requireNonNullConcat(iconExternal2, "iconExternal");
            ViewUtils.show((View)iconExternal2);
            dynamicAdsRow.title.setText(2132082939);
        }
        else {
            final RowBinding dynamicAdsRow = binding.dynamicAds;
            final ConstraintLayout item = dynamicAdsRow.item;
            AppUtils.requireNonNullConcat(item, "dynamicAds.item");
            ViewUtils.hide((View)item);
        }
    }
}
