/*
 * Keeps a device list and a stop button in step with the shared cast manager held in
 * CastManagerHolder. onStart registers the dialog as an event listener and refreshes, and onStop
 * removes it. Each connection, device and session event redraws the list through refresh. A row
 * click goes through the adapter's Function1 to onDeviceClicked, which starts a connection only to
 * a device other than the connected one, then calls castDeviceSelected when set and dismisses in
 * every case.
 */
package se.dalnodex.player.cast;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.UUID;

import cast.CastEventListener;
import cast.CastManager;
import casting.CastManagerHolder;
import devices.CastDevice;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import sender.events.ConnectionStateChanged;
import sender.events.DevicesChanged;
import sender.events.SenderEvent;
import sender.events.SessionEnded;
import sender.events.SessionStarted;
import se.dalnodex.player.ui.AppResources;

/**
 * The cast button's dialog: lists the receivers the cast session has found (the connected one
 * marked) and, while connected, offers to stop casting. Picking a receiver connects to it, tells
 * castDeviceSelected and closes the dialog. It follows the sender's events while it is shown.
 */
public final class UnifiedSenderDevicesDialog extends Dialog implements CastEventListener {
    /**
     * The random UUID gives each dialog its own key, so each instance registers and removes its
     * listener under a key no other dialog shares.
     */
    private final String identifier = "UnifiedSenderDevicesDialog" + UUID.randomUUID();
    /**
     * The adapter is built as a field initialiser, so row clicks lead to onDeviceClicked from
     * construction on, before onCreate attaches the adapter to the list.
     */
    private final DevicesAdapter adapter = new DevicesAdapter(new Function1<CastDevice, Unit>() {
        @Override
        public Unit invoke(CastDevice device) {
            onDeviceClicked(device);
            return Unit.INSTANCE;
        }
    });
    private Function0 castDeviceSelected;
    private View stopCasting;

    public UnifiedSenderDevicesDialog(Context context) {
        super(context);
    }

    public void setCastDeviceSelected(Function0 castDeviceSelected) {
        this.castDeviceSelected = castDeviceSelected;
    }

    public DevicesAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.dialog_unified_sender_devices);
        RecyclerView list = findViewById(AppResources.ViewIds.cast_devices_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        stopCasting = findViewById(AppResources.ViewIds.cast_stop_casting);
        stopCasting.setOnClickListener(view -> {
            CastManagerHolder.manager.disconnect();
            dismiss();
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        CastManagerHolder.manager.addListener(identifier, this);
        refresh();
    }

    @Override
    protected void onStop() {
        // Removing the listener here pairs with onStart, so sender events reach the dialog only
        // between start and stop.
        CastManagerHolder.manager.removeListener(identifier);
        super.onStop();
    }

    private void refresh() {
        CastManager manager = CastManagerHolder.manager;
        adapter.updateDevices(manager.session.devices);
        boolean connected = manager.isConnected();
        adapter.updateState(manager.session.connectedDevice, connected ? DevicesAdapter.CASTSTATE.CONNECTED : DevicesAdapter.CASTSTATE.DISCONNECTED);
        // stopCasting is found only in onCreate, so refresh skips it while it is still null.
        if (stopCasting != null) stopCasting.setVisibility(connected ? View.VISIBLE : View.GONE);
    }

    private void onDeviceClicked(CastDevice device) {
        CastManager manager = CastManagerHolder.manager;
        // Picking the device that is already connected neither disconnects nor reconnects; the
        // callback and dismiss below still run.
        if (!device.equals(manager.session.connectedDevice)) {
            if (manager.isConnected()) manager.disconnect();
            // The row shows CONNECTING at once; the next event's refresh replaces it with the
            // manager's connected device and its actual state.
            adapter.updateState(device, DevicesAdapter.CASTSTATE.CONNECTING);
            manager.connect(device);
        }
        if (castDeviceSelected != null) castDeviceSelected.invoke();
        dismiss();
    }

    @Override
    public void onConnectionStateChanged(ConnectionStateChanged event) {
        refresh();
    }

    @Override
    public void onDestroyed(SenderEvent event) {
    }

    @Override
    public void onDevicesChanged(DevicesChanged event) {
        refresh();
    }

    @Override
    public void onSessionEnded(SessionEnded event) {
        refresh();
    }

    @Override
    public void onSessionStarted(SessionStarted event) {
        refresh();
    }
}
