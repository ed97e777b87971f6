/*
 * Session event carrying updated StreamRestrictions, which toString prints through their own
 * string form.
 */
package player.session.events;

import app.labels.LabeledValue;

import sessiondata.StreamRestrictions;

public final class StreamRestrictionsUpdated extends LabeledValue {

    public final StreamRestrictions streamRestrictions;

    /**
     * Assigns label directly after the implicit no-argument super(), so it depends on LabeledValue
     * exposing a writable label field; the restrictions are not null-checked.
     */
    public StreamRestrictionsUpdated(StreamRestrictions streamRestrictions) {
        this.label = "session:streamrestrictionsupdated";
        this.streamRestrictions = streamRestrictions;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Session.StreamRestrictionsUpdated { type='").append(this.label).append("', streamRestrictions='");
        return builder.append(this.streamRestrictions).append("' }").toString();
    }
}
