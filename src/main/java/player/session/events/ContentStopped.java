/*
 * Session event carrying the reason string for content having stopped.
 */
package player.session.events;

import app.labels.LabeledValue;

public final class ContentStopped extends LabeledValue {

    public final String reason;

    /**
     * Label is assigned after the implicit super(); reason is stored unchecked, and a null reason
     * prints as 'null'.
     */
    public ContentStopped(String reason) {
        this.label = "session:contentstopped";
        this.reason = reason;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Session.ContentStopped { type='").append(this.label).append("', reason='");
        return builder.append(this.reason).append("' }").toString();
    }
}
