/*
 * Builds a ChannelItem from one channel object by passing over its fields twice: a scan for
 * "__typename", then a fragment read that starts again from the object's beginning. toJson writes
 * the typename and then the fragment's fields into the same object.
 */
package app.graphql.adapter;

import app.graphql.ChannelItem;
import app.graphql2.SingleChannel;
import fragment.SingleChannelFragment;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

/**
 * Reads one of a channel page's channelItems ({@link ChannelItemsPageAdapter}): its "__typename", then, from the
 * rewound object, the SingleChannel fragment, as a {@link ChannelItem}.
 */
public final class TypenameChannelItemAdapter implements Adapter {
    public static final TypenameChannelItemAdapter INSTANCE = new TypenameChannelItemAdapter();
    public static final List responseNames = kotlin.collections.CollectionsKt.listOf("__typename");

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        String typename = null;
        // The first pass stops at any index other than 0. A repeated "__typename" keeps its last
        // value.
        while (reader.selectName(responseNames) == 0) {
            typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // Without going back, the fragment reader would begin after the fields the first pass
        // consumed and miss them, so the reader handed in must be able to rewind.
        reader.rewind();
        SingleChannel singleChannel = SingleChannelFragment.read(reader, customScalarAdapters);
        // The typename is checked only after the fragment read, so a missing one fails once both
        // passes have run.
        kotlin.jvm.internal.Intrinsics.checkNotNull(typename);
        return new ChannelItem(typename, singleChannel);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        ChannelItem channelItem = (ChannelItem) value;
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, channelItem.typename);
        SingleChannelFragment.write(writer, customScalarAdapters, channelItem.singleChannel);
    }
}
