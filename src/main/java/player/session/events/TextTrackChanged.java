/*
 * Session event carrying the newly selected text track's language, the counterpart of
 * AudioTrackChanged.
 */
package player.session.events;

import app.labels.LabeledValue;

public final class TextTrackChanged extends LabeledValue {

    public final String language;

    /**
     * Label is assigned after the implicit super(); a null language prints as 'null'.
     */
    public TextTrackChanged(String language) {
        this.label = "session:texttrackchanged";
        this.language = language;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Session.TextTrackChanged { type='").append(this.label).append("', language='");
        return builder.append(this.language).append("' }").toString();
    }
}
