package app.graphql.adapter;

import app.graphql.Playback;
import app.graphql2.ChannelPlayback;
import app.graphql2.UnionFieldAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.Assertions;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.Arrays;
import java.util.List;

/**
 * Maps a channel's Playback: its "__typename" plus the ChannelPlayback fragment's fields, read from and written into
 * the same object. The caller hands in a buffered (rewindable) reader, as Apollo does for fragment spreads.
 */
public final class TypenameWithPanelAdapter implements Adapter<Playback> {
    public static final TypenameWithPanelAdapter instance = new TypenameWithPanelAdapter();
    public static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Playback value) {
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename);
        UnionFieldAdapter.write(writer, customScalarAdapters, value.channelPlayback);
    }

    @Override
    public Playback fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        String typename = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // The fragment's fields are read from the start of the same object.
        reader.rewind();
        ChannelPlayback channelPlayback = UnionFieldAdapter.read(reader, customScalarAdapters);
        Assertions.checkFieldNotMissing(typename, "__typename");
        return new Playback(typename, channelPlayback);
    }
}
