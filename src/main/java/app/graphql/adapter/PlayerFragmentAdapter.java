/*
 * Reads and writes EpisodeOnMedia, which combines "__typename" with two fragments that share one
 * JSON object: PlayerDetails through ContentDetailsReader and NextEpisode through
 * NextEpisodeAdapter. Reading scans the object once for the type name, then rewinds and lets each
 * fragment reader scan the same fields again. Writing emits the type name, then lets both
 * fragments write their fields into the object the caller has opened.
 */
package app.graphql.adapter;

import app.graphql.EpisodeOnMedia;
import app.graphql2.ContentDetailsReader;
import app.graphql2.NextEpisodeAdapter;
import app.graphql2.PlayerDetails;
import app.graphql2.NextEpisode;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public abstract class PlayerFragmentAdapter implements Adapter {

    /**
     * Only "__typename" is picked out here; the fragment readers match their own fields in later
     * passes.
     */
    public static final List fieldNames = kotlin.collections.CollectionsKt.listOf("__typename");

    public static EpisodeOnMedia read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        while (true) {
            int selectName = reader.selectName(fieldNames);
            if (selectName == 0) {
                typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                // The typename scan has already consumed the object's fields, so the reader is
                // rewound before the first fragment reads; the reader must support rewinding.
                reader.rewind();
                PlayerDetails mediaEpisode = ContentDetailsReader.readPlayerDetails(reader, customScalarAdapters);
                // Rewinds again because the first fragment reader has also moved past the fields;
                // without this, NextEpisode would start reading from the end.
                reader.rewind();
                NextEpisode nextEpisode = NextEpisodeAdapter.readNextEpisode(reader, customScalarAdapters);
                // Only typename is checked; the two fragment results go into the constructor as
                // returned.
                kotlin.jvm.internal.Intrinsics.checkNotNull(typename);
                return new EpisodeOnMedia(typename, mediaEpisode, nextEpisode);
            }
        }
    }

    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, EpisodeOnMedia episodeOnMedia) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(episodeOnMedia, "value");
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, episodeOnMedia.typename);
        // Fragment fields follow __typename directly in the same object, with no nested braces.
        ContentDetailsReader.writePlayerDetails(writer, customScalarAdapters, episodeOnMedia.mediaEpisode);
        NextEpisodeAdapter.writeNextEpisode(writer, customScalarAdapters, episodeOnMedia.nextEpisode);
    }
}
