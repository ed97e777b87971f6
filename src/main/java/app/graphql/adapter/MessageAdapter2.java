package app.graphql.adapter;

import app.graphql.AddToUserChannelListGeneralError;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.util.List;

/**
 * The "... on AddToUserChannelListResultGeneralError" fragment of an add-to-channel-list result:
 * its one required "message", read from (and written into) the result object itself, after its
 * "__typename" (AddToChannelListResultAdapter rewinds the object before parse).
 */
public final class MessageAdapter2 {
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("message");

    private MessageAdapter2() {
    }

    public static AddToUserChannelListGeneralError parse(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String message = null;
        // Other names of the object (its __typename) are skipped; a repeated key keeps the last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            message = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        AppUtils.requireNonNull(message);
        return new AddToUserChannelListGeneralError(message);
    }

    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, AddToUserChannelListGeneralError value) {
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(value, "value");
        writer.name("message");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.message);
    }
}
