package app.graphql2;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.Collections;
import java.util.List;

/**
 * Adapter of an offline episode's playback: __typename plus the playback details fragment read from the
 * same object. The caller wraps it in a buffered ObjectAdapter, so the reader can rewind to read the
 * fragment after __typename.
 */
public final class EpisodePlaybackAdapter implements Adapter<EpisodeSeriesRef> {
    public static final EpisodePlaybackAdapter INSTANCE = new EpisodePlaybackAdapter();
    /** The same instance, under the name some callers use. */
    public static final EpisodePlaybackAdapter instance = INSTANCE;

    public static final List<String> RESPONSE_NAMES = Collections.singletonList("__typename");

    @Override
    public EpisodeSeriesRef fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        String typename = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        reader.rewind();
        OfflinePlaybackDetails details = OfflinePlaybackDetailsAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
        if (typename == null) throw new IllegalStateException("EpisodeSeriesRef: __typename is missing");
        return new EpisodeSeriesRef(typename, details);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, EpisodeSeriesRef value) {
        // The details fragment writes __typename itself, with the other fields of the same object.
        OfflinePlaybackDetailsAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.details);
    }
}
