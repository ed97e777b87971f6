/*
 * Query data that holds the messages list of a response; a null list is allowed.
 */
package app.graphql;

import app.util.AppUtils;
import com.apollographql.apollo3.api.Query;

public final class MessagesQueryData implements Query.Data {
    public final MessageList messages;

    public MessagesQueryData(MessageList messages) {
        this.messages = messages;
    }

    @Override
    public String toString() {
        return "Data(messages=" + this.messages + ")";
    }

    @Override
    public int hashCode() {
        // The hash comes from messages.items rather than from messages itself and is 0 when
        // messages is null; when messages is present, items must be non-null because it is
        // dereferenced.
        MessageList messageList = this.messages;
        if (messageList == null) {
            return 0;
        }
        return messageList.items.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessagesQueryData)) {
            return false;
        }
        return AppUtils.objectsEqual(this.messages, ((MessagesQueryData) other).messages);
    }
}
