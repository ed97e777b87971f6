package model;

import java.util.List;
import java.util.Objects;

/**
 * One message of the message bar (written from its readers: MessageAdapter, MessageBarViewModel,
 * DismissedMessagesRepository). id is what a dismissal stores; messageId tags the title view; tags, when
 * non-empty, name the pages (stage short names) the message is shown on.
 */
public final class Message {
    public final String id;
    public final String messageId;
    public final String title;
    public final List<String> tags;
    public final MessageType type;

    public Message(String id, String messageId, String title, List<String> tags, MessageType type) {
        this.id = id;
        this.messageId = messageId;
        this.title = title;
        this.tags = tags;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Message)) return false;
        Message other = (Message) o;
        return Objects.equals(id, other.id) && Objects.equals(messageId, other.messageId)
                && Objects.equals(title, other.title) && Objects.equals(tags, other.tags) && type == other.type;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, messageId, title, tags, type);
    }

    @Override
    public String toString() {
        return "Message(id=" + id + ", messageId=" + messageId + ", title=" + title + ", tags=" + tags + ", type=" + type + ")";
    }
}
