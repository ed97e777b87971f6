package fragment;

import app.graphql2.PlaybackSource;
import app.graphql2.TypenameFragmentWithExtrasAdapter;
import app.util.AppUtils;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.List;

/**
 * Reads and writes the fields of {@link EpisodeDownloadPlayback} inside the media object the caller
 * (app.graphql.adapter.VideoItemAdapter) has opened and rewound. "playback" is read through a buffered
 * ObjectAdapter, because its own adapter rewinds to read the feed after __typename.
 */
public final class EpisodeDownloadPlaybackAdapter {
    public static final List<String> RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("playback");

    private EpisodeDownloadPlaybackAdapter() {
    }

    public static EpisodeDownloadPlayback parse(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        PlaybackSource playback = null;
        // Other names of the media object (its __typename, fields of other fragments) end the loop;
        // a repeated "playback" keeps the last value, an absent one leaves null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            playback = (PlaybackSource) new NullableAdapter(new ObjectAdapter(TypenameFragmentWithExtrasAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
        }
        return new EpisodeDownloadPlayback(playback);
    }

    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, EpisodeDownloadPlayback value) {
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(value, "value");
        writer.name("playback");
        new NullableAdapter(new ObjectAdapter(TypenameFragmentWithExtrasAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.playback);
    }
}
