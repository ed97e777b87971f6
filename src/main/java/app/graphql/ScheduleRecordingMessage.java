/*
 * Wraps a single text string and is compared, hashed and printed by that string alone.
 */
package app.graphql;

import app.compose.ComposeNodeUtils;
import app.util.AppUtils;

public final class ScheduleRecordingMessage {
    public final String text;

    public ScheduleRecordingMessage(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ScheduleRecordingMessage)) return false;
        ScheduleRecordingMessage other = (ScheduleRecordingMessage) o;
        if (!AppUtils.objectsEqual(this.text, other.text)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing requires a non-null text.
        return text.hashCode();
    }

    @Override
    public final String toString() {
        // Passes the "ScheduleRecordingMessage(text=" prefix, the text and ")" to
        // ComposeNodeUtils.appendField.
        return ComposeNodeUtils.appendField(
                new StringBuilder().append("ScheduleRecordingMessage(").append("text="),
                text,
                ")");
    }
}
