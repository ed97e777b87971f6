/*
 * Immutable wrapper of one StreamingPubSub from the model package, stored in the field
 * messageView. Equality, hash and text form delegate to that object.
 */
package app.graphql;

import model.StreamingPubSub;

/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class MessageView {
    public final StreamingPubSub messageView;

    public MessageView(StreamingPubSub messageView) {
        this.messageView = messageView;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MessageView)) return false;
        MessageView other = (MessageView) o;
        // Equal when both wrapped values are equal by StreamingPubSub.equals, or when both are
        // null.
        return java.util.Objects.equals(this.messageView, other.messageView);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(messageView);
    }

    @Override
    public String toString() {
        return "MessageView(" + "messageView=" + messageView + ")";
    }
}
