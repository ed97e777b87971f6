/*
 * Event labelled sender:deviceschanged that carries a non-null list of devices. toString builds
 * its text with ComposeNodeUtils.buildString.
 */
package sender.events;

import app.labels.LabeledValue;
import app.compose.ComposeNodeUtils;
import app.util.AppUtils;

import java.util.List;

public final class DevicesChanged extends LabeledValue {

    public final List devices;

    public DevicesChanged(List devices) {
        super("sender:deviceschanged");
        AppUtils.checkParameterNotNull(devices, "devices");
        // The list reference is stored as given, so later changes to the caller's list show
        // through this event.
        this.devices = devices;
    }

    @Override
    public final String toString() {
        return ComposeNodeUtils.buildString(new StringBuilder("Sender.DevicesChanged { type='").append(label).append("', devices='"), devices, "' }");
    }
}
