/*
 * Static read and write helpers for an object whose one wanted field is nextEpisode, a nullable
 * nested object handled by NextEpisodeItemAdapter. readNextEpisode scans the current object and
 * wraps the result in NextEpisode, and writeNextEpisode writes that same field back out. The class
 * is abstract, and its work is done in these two static methods.
 */
package app.graphql2;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.util.AppUtils;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class NextEpisodeAdapter implements Adapter {
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("nextEpisode");

    public static NextEpisode readNextEpisode(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        NextEpisodeItem nextEpisode = null;
        // A missing field leaves nextEpisode null, and so does a JSON null through the nullable
        // wrapper; in both cases the result is a NextEpisode holding null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            NextEpisodeItemAdapter nextEpisodeItemAdapter = NextEpisodeItemAdapter.INSTANCE;
            nextEpisode = (NextEpisodeItem) new NullableAdapter(new ObjectAdapter(nextEpisodeItemAdapter, false)).fromJson(reader, customScalarAdapters);
        }
        return new NextEpisode(nextEpisode);
    }

    public static void writeNextEpisode(JsonWriter writer, CustomScalarAdapters customScalarAdapters, NextEpisode value) {
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(value, "value");
        // Always writes the field name, even when the episode is null, so the nullable adapter
        // then emits JSON null.
        writer.name("nextEpisode");
        NextEpisodeItemAdapter nextEpisodeItemAdapter = NextEpisodeItemAdapter.INSTANCE;
        new NullableAdapter(new ObjectAdapter(nextEpisodeItemAdapter, false)).toJson(writer, customScalarAdapters, value.nextEpisode);
    }
}
