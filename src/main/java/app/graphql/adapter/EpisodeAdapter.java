/*
 * Converts an EpisodeWrapper, whose single "episode" field holds an EpisodeData object, to and
 * from JSON, with EpisodeDataAdapter handling the inner fields. The inner object is handled in
 * buffered form in both directions. Reading goes through ObjectAdapter with buffering on. Writing
 * first builds the object in a MapJsonWriter unless the target writer already is one.
 * EpisodeListAdapter applies INSTANCE to each list element.
 */
package app.graphql.adapter;

import app.graphql.EpisodeData;
import app.graphql.EpisodeWrapper;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.json.MapJsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;

public final class EpisodeAdapter implements Adapter {
    public static final EpisodeAdapter INSTANCE;
    public static final List fieldNames;

    static {
        EpisodeAdapter adapter = new EpisodeAdapter();
        INSTANCE = adapter;
        fieldNames = kotlin.collections.CollectionsKt.listOf("episode");
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) {
        EpisodeWrapper episodeWrapper = (EpisodeWrapper) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(episodeWrapper, "value");
        writer.name("episode");
        Adapter episodeDataAdapter = EpisodeDataAdapter.INSTANCE;
        Adapter scalarAdapters = Adapters.StringAdapter;
        // Writers that are not an L3.j_2 receive the object built in a separate L3.j_2
        if (!(writer instanceof MapJsonWriter)) {
            // The inner fields are written into a fresh map writer first, so the complete object
            // exists in memory before anything reaches the target writer.
            MapJsonWriter bufferedResponseWriter = new MapJsonWriter();
            bufferedResponseWriter.beginObject();
            episodeDataAdapter.toJson(bufferedResponseWriter, customScalarAdapters, episodeWrapper.episode);
            bufferedResponseWriter.endObject();
            Object buffered = bufferedResponseWriter.root();
            // Throws if the map writer has no root value after endObject.
            kotlin.jvm.internal.Intrinsics.checkNotNull(buffered);
            // The buffered map goes to helper.JsonWriting.writeAny together with the real writer,
            // and the return skips the direct path below.
            helper.JsonWriting.writeAny(writer, buffered);
            return;
        }
        // A MapJsonWriter target already builds an in-memory map, so the object is written
        // straight into it.
        writer.beginObject();
        episodeDataAdapter.toJson(writer, customScalarAdapters, episodeWrapper.episode);
        writer.endObject();
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        EpisodeData episode = null;
        while (reader.selectName(fieldNames) == 0) {
            EpisodeDataAdapter episodeDataAdapter = EpisodeDataAdapter.INSTANCE;
            Adapter scalarAdapters = Adapters.StringAdapter;
            // true turns on buffering for the nested read, in line with the buffered write in
            // toJson.
            episode = (EpisodeData) new ObjectAdapter(episodeDataAdapter, true).fromJson(reader, customScalarAdapters);
        }
        // A response without "episode" throws here instead of producing a wrapper with a null
        // episode.
        kotlin.jvm.internal.Intrinsics.checkNotNull(episode);
        return new EpisodeWrapper(episode);
    }
}
