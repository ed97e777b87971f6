/*
 * Wraps a ChannelPage under a required "channels" field to form a Channels value, and delegates
 * the page's own fields to ChannelPageAdapter. Both methods take plain Object values, so the cast
 * in toJson fails with ClassCastException for any type other than Channels.
 */
package app.graphql.adapter;

import app.graphql.ChannelPage;
import app.graphql.Channels;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;

public final class ChannelsAdapter implements Adapter {
    public static final ChannelsAdapter INSTANCE = new ChannelsAdapter();
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("channels");

    @Override
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        Channels channels = (Channels) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonResponseWriter, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channels, "value");
        jsonResponseWriter.name("channels");
        Adapter channelPageAdapter = ChannelPageAdapter.INSTANCE;
        Adapter scalarAdapters = Adapters.StringAdapter;
        // Opens and closes the nested object around the page fields, matching what the
        // ObjectAdapter in fromJson does on the read side, so output and input have the same
        // shape.
        jsonResponseWriter.beginObject();
        channelPageAdapter.toJson(jsonResponseWriter, customScalarAdapters, channels.channelPage);
        jsonResponseWriter.endObject();
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ChannelPage channelPage = null;
        // Only "channels" is kept; the loop ends when selectName returns anything but 0, and a
        // repeated key leaves the last page read.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            ChannelPageAdapter channelPageAdapter = ChannelPageAdapter.INSTANCE;
            Adapter scalarAdapters = Adapters.StringAdapter;
            channelPage = (ChannelPage) new ObjectAdapter(channelPageAdapter, false).fromJson(reader, customScalarAdapters);
        }
        // A response without "channels" leaves channelPage null, so this throws
        // NullPointerException rather than building Channels with no page.
        kotlin.jvm.internal.Intrinsics.checkNotNull(channelPage);
        return new Channels(channelPage);
    }
}
