/*
 * Builds the help screen, which has three clickable rows and three lines of version and device
 * text. onViewCreated wires the support and feedback rows to HelpClickListener with kinds 0 and 1,
 * and the about-service row to a CheckedClickListener carrying the HelpAboutService destination.
 * The device string and player version are fixed at construction, while the app version is
 * produced only when onViewCreated first reads it. Each resume reports the help page to
 * PageTracking.
 */
package help;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.navigation.route.AnalyticsEvents;
import app.util.AppUtils;
import clicks.CheckedClickListener;
import app.ui.screens.DispatchingLambda;
import databinding.HelpBinding;
import databinding.RowBinding;
import delegates.FlowKt;
import fragments.BaseFragment;
import fragments.TitleProvider;
import fragments.TitleText;
import lang.Lazy;
import lang.Lazy2;
import lang.LazyThreadSafetyMode;
import app.settings.device.ViewModelFactoryLambda;
import app.settings.device.ViewModelProviderLambda;
import se.tv4.shared.mobile.constant.NavigationDestination;
import text.StringBuilders;
import app.analytics2.PageTracking;

import flows.ViewUtils;

public final class HelpFragment extends BaseFragment {

    public static final int classInitMarker = 0;
    public final Lazy viewModel;

    public final String deviceInfo;
    public final String playerVersion;
    public final Lazy2 appVersion;

    public HelpFragment() {
        super(ValueWrapper.DEFAULT);
        ViewModelProviderLambda f = new ViewModelProviderLambda(this, 3);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        this.viewModel = FlowKt.lazyWithMode(mode, new ViewModelFactoryLambda(this, f, null, 3));
        // Assembled once per fragment instance from Build fields; for example, manufacturer maker,
        // model m1 and release 14 give maker m1 (Android 14).
        this.deviceInfo = Build.MANUFACTURER + " " + Build.MODEL + " (Android " + Build.VERSION.RELEASE + ")";
        this.playerVersion = "5.2.2";
        // Holds the app version string, which DispatchingLambda produces when onViewCreated first
        // requests it.
        this.appVersion = FlowKt.lazy(new DispatchingLambda(25, this));
    }

    @Override
    public final TitleProvider createTitle() {
        String string = getString(2132083032);
        AppUtils.requireNonNullConcat(string, "getString(R.string.HELP)");
        return new TitleText(string);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the screen counts as another page view.
        PageTracking.trackPage(AnalyticsEvents.HELP, null, 6);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        AppUtils.checkParameterNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        HelpBinding binding = (HelpBinding) getBinding();
        RowBinding supportRow = binding.supportRow;
        // HelpClickListener kind 0 opens the support URL, so this row hides its leading icon and
        // shows the external icon instead.
        supportRow.root.setOnClickListener(new HelpClickListener(this, 0));
        AppCompatImageView icon = supportRow.icon;
        AppUtils.requireNonNullConcat(icon, "icon");
        ViewUtils.hide(icon);
        AppCompatImageView iconExternal = supportRow.iconExternal;
        AppUtils.requireNonNullConcat(iconExternal, "iconExternal");
        ViewUtils.show(iconExternal);
        supportRow.title.setText(2132082997);
        RowBinding aboutServiceRow = binding.aboutServiceRow;
        AppUtils.requireNonNullConcat(aboutServiceRow, "aboutService");
        NavigationDestination.Settings.HelpAboutService kDestination = NavigationDestination.Settings.HelpAboutService.INSTANCE;
        CheckedClickListener clickListener = new CheckedClickListener(5, this, kDestination);
        aboutServiceRow.root.setOnClickListener(clickListener);
        AppCompatImageView icon2 = aboutServiceRow.icon;
        AppUtils.requireNonNullConcat(icon2, "icon");
        ViewUtils.hide(icon2);
        aboutServiceRow.title.setText(2132082689);
        RowBinding feedbackRow = binding.feedbackRow;
        // Kind 1 shows the ActivationFragment dialog, so the feedback row leads to code
        // activation, not to a link. Unlike the support row, it leaves its external icon as laid
        // out.
        feedbackRow.root.setOnClickListener(new HelpClickListener(this, 1));
        AppCompatImageView icon3 = feedbackRow.icon;
        AppUtils.requireNonNullConcat(icon3, "icon");
        ViewUtils.hide(icon3);
        feedbackRow.title.setText(2132083077);
        AppCompatTextView deviceInfo = binding.deviceInfo;
        AppUtils.requireNonNullConcat(deviceInfo, "deviceInfo");
        String deviceInfo2 = getString(2132083606);
        // Each info line is its label, then a colon and a space, then the value; a label Device
        // with the example above yields Device: maker m1 (Android 14).
        ViewUtils.setText(deviceInfo, StringBuilders.of(deviceInfo2, ": ").append(this.deviceInfo).toString());
        AppCompatTextView playerVersionInfo = binding.playerVersionInfo;
        AppUtils.requireNonNullConcat(playerVersionInfo, "playerVersionInfo");
        String playerVersionInfo2 = getString(2132083259);
        ViewUtils.setText(playerVersionInfo, StringBuilders.of(playerVersionInfo2, ": ").append(this.playerVersion).toString());
        AppCompatTextView appVersionInfo = binding.appVersionInfo;
        AppUtils.requireNonNullConcat(appVersionInfo, "appVersionInfo");
        String appVersionInfo2 = getString(2132082755);
        Object appVersionString = this.appVersion.getValue();
        // The lazy value is checked for null and then cast to String, so it must be a non-null
        // String.
        AppUtils.requireNonNullConcat(appVersionString, "<get-appVersionString>(...)");
        ViewUtils.setText(appVersionInfo, appVersionInfo2 + ": " + (String) appVersionString);
    }
}
