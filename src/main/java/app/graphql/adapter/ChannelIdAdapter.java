package app.graphql.adapter;

import app.graphql.AddToUserChannelListOk;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.util.List;

/**
 * The "... on AddToUserChannelListResultOk" fragment of an add-to-channel-list result: its one
 * required "channelId", read from (and written into) the result object itself, after its
 * "__typename" (AddToChannelListResultAdapter rewinds the object before parse).
 */
public final class ChannelIdAdapter {
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("channelId");

    private ChannelIdAdapter() {
    }

    public static AddToUserChannelListOk parse(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String channelId = null;
        // Other names of the object (its __typename) are skipped; a repeated key keeps the last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            channelId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        AppUtils.requireNonNull(channelId);
        return new AddToUserChannelListOk(channelId);
    }

    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, AddToUserChannelListOk value) {
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(value, "value");
        writer.name("channelId");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.channelId);
    }
}
