package se.dalnodex.player.cast;

import android.view.View;

import devices.CastDevice;

/**
 * The click on a row of the device list (kind 11 of the R8-merged listeners.CheckedClickListener,
 * held here as a class of its own): the row's device goes to the adapter's click listener.
 */
final class DeviceClickListener implements View.OnClickListener {
    private final DevicesAdapter adapter;
    private final CastDevice device;

    DeviceClickListener(DevicesAdapter adapter, CastDevice device) {
        this.adapter = adapter;
        this.device = device;
    }

    @Override
    public void onClick(View view) {
        DevicesAdapter.DeviceHolder.onDeviceClicked(adapter, device, view);
    }
}
