/*
 * Reads and writes the single required string field "message" of an
 * OnRemoveFromUserChannelListResultGeneralError. Both are static helpers, so callers use them
 * without an instance.
 */
package app.graphql.adapter;

import app.graphql.OnRemoveFromUserChannelListResultGeneralError;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public abstract class MessageAdapter implements Adapter {
    /**
     * Index 0 in this list stands for "message" in the selectName loop of readMessage.
     */
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("message");

    public static OnRemoveFromUserChannelListResultGeneralError readMessage(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // Every "message" key read overwrites str, so the last occurrence wins; the loop ends at
        // the first index other than 0.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            Adapter scalarAdapters = Adapters.StringAdapter;
            str = (String) scalarAdapters.fromJson(reader, customScalarAdapters);
        }
        // Without a "message" field, str stays null and this throws NullPointerException.
        kotlin.jvm.internal.Intrinsics.checkNotNull(str);
        return new OnRemoveFromUserChannelListResultGeneralError(str);
    }

    public static void writeMessage(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OnRemoveFromUserChannelListResultGeneralError value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        // Only the field name and value are written; the caller must already have opened the
        // enclosing object.
        writer.name("message");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.message);
    }
}
