/*
 * Click handler for the parental control settings fragment, with its action chosen by actionType
 * at construction. Kind 0 opens the parental control dialog only while the view model's lock state
 * isn't locked, and kind 1 opens it on every click. Any other value opens the fragment's siteUri
 * in a browser custom tab coloured with the theme's primary colour. The dialog is shown on the
 * parent fragment manager under ParentalControlDialog.TAG.
 */
package settings.parentalcontrol;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.google.firebase.messaging.p_2;


import parental.ParentalControlUiState;

import se.tv4.shared.mobile.settings.parentalcontrol.SettingsParentalControlFragment;

import app.util.AppUtils;

import themes.UiHelpers;

public final class ParentalControlClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1, or any other value for the custom tab.
     */
    public final int actionType;

    public final SettingsParentalControlFragment fragment;

    public ParentalControlClickListener(SettingsParentalControlFragment fragment, int i) {
        this.actionType = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionType;
        final SettingsParentalControlFragment settingsParentalControlFragment = fragment;
        switch (i) {
            case 0:
                int i2 = SettingsParentalControlFragment.initialValue;
                AppUtils.checkParameterNotNull(settingsParentalControlFragment, "this$0");
                // Reads the lock state's current value at click time; while it is locked, the
                // click does nothing.
                if (!((ParentalControlUiState) settingsParentalControlFragment.getViewModel().lockState.getValue()).isLocked) {
                    String str = ParentalControlDialog.TAG;
                    FragmentManager parentFragmentManager = settingsParentalControlFragment.getParentFragmentManager();
                    AppUtils.requireNonNullConcat(parentFragmentManager, "parentFragmentManager");
                    new ParentalControlDialog().show(parentFragmentManager, str);
                    return;
                }
                return;
            case 1:
                int i3 = SettingsParentalControlFragment.initialValue;
                AppUtils.checkParameterNotNull(settingsParentalControlFragment, "this$0");
                // Same dialog as kind 0, but with no lock check.
                String str2 = ParentalControlDialog.TAG;
                FragmentManager parentFragmentManager2 = settingsParentalControlFragment.getParentFragmentManager();
                AppUtils.requireNonNullConcat(parentFragmentManager2, "parentFragmentManager");
                new ParentalControlDialog().show(parentFragmentManager2, str2);
                return;
            default:
                int i4 = SettingsParentalControlFragment.initialValue;
                AppUtils.checkParameterNotNull(settingsParentalControlFragment, "this$0");
                // Opens the fragment's page in a custom tab tinted with a theme colour
                Intent intent = new Intent("android.intent.action.VIEW");
                p_2 colorSchemeParams = new p_2(1);
                Context requireContext = settingsParentalControlFragment.requireContext();
                AppUtils.requireNonNullConcat(requireContext, "requireContext()");
                Context requireContext2 = settingsParentalControlFragment.requireContext();
                AppUtils.requireNonNullConcat(requireContext2, "requireContext()");
                // The resolved colorPrimary is ORed with -16777216 (0xFF000000), which sets the
                // alpha byte to fully opaque; this value is read back below as the toolbar colour.
                colorSchemeParams.d = UiHelpers.getColorCompat(requireContext, UiHelpers.resolveThemeResourceId(requireContext2, se.fennerel.teliaplay.mobile.R.attr.colorPrimary)) | -16777216;
                // A custom tab intent carries the session extra, so when none is present a null
                // binder is put under that key.
                if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    Bundle bundle = new Bundle();
                    bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(bundle);
                }
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                // Only non-null values become colour extras; values left unset are kept out of the
                // bundle.
                Integer num = (Integer) colorSchemeParams.d;
                Integer num2 = (Integer) colorSchemeParams.e;
                Integer num3 = (Integer) colorSchemeParams.f;
                Integer num4 = (Integer) colorSchemeParams.g;
                Bundle bundle2 = new Bundle();
                if (num != null) {
                    bundle2.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", num.intValue());
                }
                if (num2 != null) {
                    bundle2.putInt("android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR", num2.intValue());
                }
                if (num3 != null) {
                    bundle2.putInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_COLOR", num3.intValue());
                }
                if (num4 != null) {
                    bundle2.putInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_DIVIDER_COLOR", num4.intValue());
                }
                intent.putExtras(bundle2);
                // Share state 0 and the data Uri are set last, then the activity starts with no
                // options Bundle.
                intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                Context requireContext3 = settingsParentalControlFragment.requireContext();
                intent.setData(settingsParentalControlFragment.siteUri);
                requireContext3.startActivity(intent, null);
                return;
        }
    }
}
