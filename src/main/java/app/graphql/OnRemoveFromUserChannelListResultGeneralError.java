/*
 * General-error branch of a remove-from-user-channel-list result that carries an error message;
 * equality and hashing use the message alone.
 */
package app.graphql;

import app.compose.ComposeNodeUtils;
import app.util.AppUtils;

public final class OnRemoveFromUserChannelListResultGeneralError {
    public final String message;

    public OnRemoveFromUserChannelListResultGeneralError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return ComposeNodeUtils.appendAndBuild(new StringBuilder("OnRemoveFromUserChannelListResultGeneralError(message="), this.message, ")");
    }

    @Override
    public int hashCode() {
        // message must be non-null for hashing, and the constructor stores it unchecked.
        return this.message.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnRemoveFromUserChannelListResultGeneralError)) {
            return false;
        }
        return AppUtils.objectsEqual(this.message, ((OnRemoveFromUserChannelListResultGeneralError) other).message);
    }
}
