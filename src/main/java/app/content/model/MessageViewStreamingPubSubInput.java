/*
 * Immutable single-string input whose equality, hash and text form all come from its message.
 */
package app.content.model;

import app.compose.ComposeNodeUtils;
import app.util.AppUtils;

public final class MessageViewStreamingPubSubInput {
    public final String message;

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageViewStreamingPubSubInput) || !AppUtils.objectsEqual(this.message, ((MessageViewStreamingPubSubInput) obj).message)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Delegates to String.hashCode, so equal messages always give equal hashes, matching
        // equals.
        return this.message.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return ComposeNodeUtils.appendWithSuffix(new StringBuilder("MessageViewStreamingPubSubInput(message="), this.message, ")");
    }

    /**
     * message passes through AppUtils.checkParameterNotNull before being stored, and hashCode
     * later relies on it being non-null.
     */
    public MessageViewStreamingPubSubInput(String message) {
        AppUtils.checkParameterNotNull(message, "message");
        this.message = message;
    }
}
