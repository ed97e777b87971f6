/*
 * Converts a Season to and from a JSON object with one nullable "season" member, whose nested
 * object is handled by EpisodeListWrapperAdapter. Both directions use NullableAdapter over
 * ObjectAdapter with buffering off. JSON null maps to a null episode list, and an object is read
 * or written between its own braces. The JSON name "season" and the Java field episodeList differ.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import app.graphql.EpisodeListWrapper;
import graphql.Season;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import app.util.AppUtils;

import java.util.List;

/**
 * {@link ObjectAdapter} for [Season]
 */
public final class SeasonAdapter implements Adapter {
    public static final SeasonAdapter INSTANCE = new SeasonAdapter();

    public static final List FIELD_NAMES = CollectionsKt.listOf("season");

    /**
     * @param value value used to write this object.
     */
    @Override
    public void toJson(JsonWriter writer,
                      CustomScalarAdapters customScalarAdapters,
                      Object value) {
        Season season = (Season) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(season, "value");
        // The member name is "season" although the value written is the episodeList field.
        writer.name("season");
        EpisodeListWrapperAdapter episodeListWrapperAdapter = EpisodeListWrapperAdapter.INSTANCE;
        Adapter nullableAdapter = new ObjectAdapter(episodeListWrapperAdapter, false);
        new NullableAdapter(nullableAdapter).toJson(writer, customScalarAdapters, season.episodeList);
    }

    /**
     * @return the value parsed from the json reader.
     */
    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");

        // Null until the member is read; an absent or JSON null member leaves it null.
        EpisodeListWrapper episodes = null;

        while (true) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    EpisodeListWrapperAdapter episodeListWrapperAdapter = EpisodeListWrapperAdapter.INSTANCE;
                    Adapter nullableAdapter = new ObjectAdapter(episodeListWrapperAdapter, false);
                    episodes = (EpisodeListWrapper) new NullableAdapter(nullableAdapter).fromJson(reader, customScalarAdapters);
                    break;

                default:
                    // Nothing is required, so {} gives a Season whose episode list is null.
                    return new Season(episodes);
            }
        }
    }
}
