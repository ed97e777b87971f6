/*
 * Relays each check change to settingItem.listener, passing the row's own toggle as the button
 * rather than the view that raised the event. Nothing happens when the item has no listener, and
 * both fields are checked for null on every change.
 */
package app.settings.accessibility;

import settingrows.RowBinding;

import settingitems.SettingItem;

import app.util.AppUtils;

/**
 * Forwards a setting row's toggle changes to the listener of its setting item.
 */
public final class SettingToggleListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    public final SettingItem settingItem;
    public final RowBinding settingRow;

    @Override
    public final void onCheckedChanged(android.widget.CompoundButton compoundButton, boolean isChecked) {
        SettingItem settingItem = this.settingItem;
        AppUtils.checkParameterNotNull(settingItem, "$settingItem");
        RowBinding rowBinding = this.settingRow;
        AppUtils.checkParameterNotNull(rowBinding, "$this_apply");
        // Read on every change, so a listener assigned to the item after this object is built is
        // still used.
        android.widget.CompoundButton.OnCheckedChangeListener onCheckedChangeListener = settingItem.listener;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(rowBinding.toggle, isChecked);
        }
    }

    public SettingToggleListener(RowBinding rowBinding, SettingItem settingItem) {
        this.settingItem = settingItem;
        this.settingRow = rowBinding;
    }
}
