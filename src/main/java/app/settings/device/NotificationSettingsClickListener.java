/*
 * Handles a click on a device settings row. If the row's SettingsItem has a route, it navigates
 * there through the fragment's shared view model; otherwise it opens the system notification
 * settings screen for this app.
 */
package app.settings.device;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import kotlin.Unit;

import app.navigation3.NavigationState;
import items.SettingsItem;
import databinding.SettingsRowBinding;

import se.tv4.shared.mobile.constant.NavigationDestination;
import se.tv4.shared.mobile.settings.device.DeviceSettingsFragment;

public final class NotificationSettingsClickListener implements View.OnClickListener {

    public final SettingsRowBinding config;
    public final SettingsItem settingItem;
    public final DeviceSettingsFragment fragment;

    public NotificationSettingsClickListener(SettingsItem settingItem, SettingsRowBinding settingsRowBinding, DeviceSettingsFragment deviceSettingsFragment) {
        this.settingItem = settingItem;
        this.config = settingsRowBinding;
        this.fragment = deviceSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        int defaultFlag = DeviceSettingsFragment.DEFAULT_FLAG;
        SettingsItem item = this.settingItem;
        // The null checks on the three captured values run before any of them is used.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$settingItem");
        SettingsRowBinding rowBinding = this.config;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowBinding, "$this_apply");
        DeviceSettingsFragment settingsFragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
        String packageName = null;
        NavigationDestination destination = item.getRoute();
        Unit navigated;
        // navigated records whether a route was followed; it stays null only when getRoute
        // returned null.
        if (destination != null) {
            NavigationState.navigate((NavigationState) settingsFragment.getSharedViewModel(), destination);
            navigated = Unit.INSTANCE;
        } else {
            navigated = null;
        }
        // Without a destination, open the system notification settings of this app
        if (navigated == null) {
            Intent intent = new Intent();
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.addFlags(268435456);
            Context context = settingsFragment.getContext();
            // When the fragment has no context, getContext() returns null and the package extra is
            // put as null, but the intent is still started.
            intent.putExtra("android.provider.extra.APP_PACKAGE", context != null ? context.getPackageName() : packageName);
            // Fragment.startActivity requires the fragment to be attached to a host.
            settingsFragment.startActivity(intent);
        }
    }
}
