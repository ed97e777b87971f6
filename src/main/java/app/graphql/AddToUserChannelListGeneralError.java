/*
 * Carries a single message string and is compared, hashed and printed by that string alone.
 */
package app.graphql;

import app.compose.ComposeNodeUtils;
import app.util.AppUtils;

public final class AddToUserChannelListGeneralError {
    public final String message;

    public AddToUserChannelListGeneralError(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AddToUserChannelListGeneralError)) return false;
        AddToUserChannelListGeneralError other = (AddToUserChannelListGeneralError) o;
        if (!app.util.AppUtils.objectsEqual(this.message, other.message)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // AddToFavoriteChannelList reads message directly and gets this same number, so the two
        // hash codes stay in step. The message must be non-null to hash.
        return message.hashCode();
    }

    @Override
    public final String toString() {
        // Builds the "OnAddToUserChannelListResultGeneralError(message=" prefix, then passes it to
        // ComposeNodeUtils.appendField along with the message and a closing parenthesis to form
        // the text.
        return ComposeNodeUtils.appendField(
                new StringBuilder()
                        .append("OnAddToUserChannelListResultGeneralError(")
                        .append("message="),
                message,
                ")");
    }
}
