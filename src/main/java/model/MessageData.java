/*
 * Wraps a single message string with value equality: two holders are equal exactly when their
 * strings are equal or both null.
 */
package model;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class MessageData {
    public final String message;

    public MessageData(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MessageData)) return false;
        MessageData other = (MessageData) o;
        return java.util.Objects.equals(this.message, other.message);
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, so equal holders always hash alike.
        return java.util.Objects.hash(message);
    }

    @Override
    public String toString() {
        return "MessageData(" + "message=" + message + ")";
    }
}
