package app.graphql.adapter;

import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.NullableAdapter;
import apollo.adapter.ObjectAdapter;
import com.google.android.material.internal.ListUtils;
import app.graphql.EpisodeListWrapper;
import graphql.Season;
import json.JsonReader;
import json.JsonResponseWriter;
import app.util.AppUtils;

import java.util.List;

/**
 * {@link ObjectAdapter} for [Season]
 */
public final class SeasonAdapter implements ObjectAdapter {
    /**
     * One shared instance with no instance fields.
     */
    public static final SeasonAdapter INSTANCE = new SeasonAdapter();

    /**
     * "season" is the JSON key, although the value is stored in Season.episodeList.
     */
    public static final List FIELD_NAMES = ListUtils.listOf("season");

    /**
     * @param value value used to write this object.
     */
    @Override
    public void write(JsonResponseWriter writer,
                      CustomScalarAdapters customScalarAdapters,
                      Object value) {
        Season season = (Season) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(season, "value");
        writer.name("season");
        EpisodeListWrapperAdapter episodeListWrapperAdapter = EpisodeListWrapperAdapter.INSTANCE;
        // Uses the same flag as read, so written episodes read back through the same wrapping.
        NullableAdapter nullableAdapter = new NullableAdapter(episodeListWrapperAdapter, false);
        Adapters.nullable(nullableAdapter).write(writer, customScalarAdapters, season.episodeList);
    }

    /**
     * @return the value parsed from the json reader.
     */
    @Override
    public Object read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");

        // Stays null when the key is absent or null. No check rejects that, so Season is built
        // with a null list.
        EpisodeListWrapper episodes = null;

        while (true) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    EpisodeListWrapperAdapter episodeListWrapperAdapter = EpisodeListWrapperAdapter.INSTANCE;
                    NullableAdapter nullableAdapter = new NullableAdapter(episodeListWrapperAdapter, false);
                    episodes = (EpisodeListWrapper) Adapters.nullable(nullableAdapter).read(reader, customScalarAdapters);
                    break;

                default:
                    // Any result other than 0 ends the object.
                    return new Season(episodes);
            }
        }
    }
}
