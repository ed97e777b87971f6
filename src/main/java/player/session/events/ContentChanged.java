/*
 * Session event carrying the new Content; toString embeds it through Content's own string form.
 */
package player.session.events;

import app.labels.LabeledValue;

import sessiondata.Content;

public final class ContentChanged extends LabeledValue {

    public final Content content;

    /**
     * Sets label directly after the implicit super(), relying on LabeledValue's no-argument
     * constructor; content is not null-checked.
     */
    public ContentChanged(Content content) {
        this.label = "session:contentchanged";
        this.content = content;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Session.ContentChanged { type='").append(this.label).append("', content='");
        return builder.append(this.content).append("' }").toString();
    }
}
