/*
 * Event labelled sender:initialized that records whether support is available. toString builds its
 * text with ComposeNodeUtils.concat.
 */
package sender.events;

import app.labels.LabeledValue;
import app.compose.ComposeNodeUtils;

public final class Initialized extends LabeledValue {

    public final boolean supported;

    public Initialized(boolean supported) {
        super("sender:initialized");
        this.supported = supported;
    }

    @Override
    public final String toString() {
        return ComposeNodeUtils.concat(new StringBuilder("Sender.Initialized { type='").append(label).append("', supported='"), supported, "' }");
    }
}
