/*
 * Session event carrying the newly selected audio track's language.
 */
package player.session.events;

import app.labels.LabeledValue;

public final class AudioTrackChanged extends LabeledValue {

    public final String language;

    /**
     * Sets label directly after the implicit no-argument super() call, so LabeledValue needs that
     * constructor and a non-final label.
     */
    public AudioTrackChanged(String language) {
        this.label = "session:audiotrackchanged";
        this.language = language;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Session.AudioTrackChanged { type='").append(this.label).append("', language='");
        return builder.append(this.language).append("' }").toString();
    }
}
