package app.graphql2;

import apollo.adapter.Adapter;
import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.ObjectAdapter;
import app.util.AppUtils;
import apollo.json.JsonReader;
import apollo.json.JsonResponseWriter;
import com.google.android.material.internal.j_2;
import java.util.List;

/**
 * Exposes static read and write helpers instead of an INSTANCE.
 */
public abstract class NextEpisodeAdapter implements Adapter {
    public static final List RESPONSE_NAMES = j_2.y("nextEpisode");

    public static NextEpisode readNextEpisode(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        NextEpisodeItem nextEpisode = null;
        // Repeated "nextEpisode" fields overwrite each other. Any other result returns.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            NextEpisodeItemAdapter nextEpisodeItemAdapter = NextEpisodeItemAdapter.INSTANCE;
            nextEpisode = (NextEpisodeItem) Adapters.nullable(new ObjectAdapter(nextEpisodeItemAdapter, false)).fromJson(reader, customScalarAdapters);
        }
        // nextEpisode may be null, whether absent or JSON null; nothing checks it.
        return new NextEpisode(nextEpisode);
    }

    public static void writeNextEpisode(JsonResponseWriter writer, CustomScalarAdapters customScalarAdapters, NextEpisode value) {
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(value, "value");
        writer.name("nextEpisode");
        NextEpisodeItemAdapter nextEpisodeItemAdapter = NextEpisodeItemAdapter.INSTANCE;
        // The key is always written. A null nextEpisode goes through the nullable wrapper.
        Adapters.nullable(new ObjectAdapter(nextEpisodeItemAdapter, false)).toJson(writer, customScalarAdapters, value.nextEpisode);
    }
}
