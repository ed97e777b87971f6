/*
 * Reads the two required fields of the movie offline-availability fragment from the rewound object
 * and writes them back in the same order. parse collects id and downloadAvailable until selectName
 * yields no index of RESPONSE_NAMES. It then checks that both fields arrived before it builds the
 * data, and throws if either is missing.
 */
package fragment;

import app.graphql2.MovieOfflineAvailabilityData;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Reads and writes the movie offline-availability fragment ({@link MovieOfflineAvailabilityData}: id and
 * downloadAvailable, both required) inline in the object ContentItemAdapter2 has rewound, like
 * app.graphql2.DownloadStatusAdapter does for the episode fragment.
 */
public final class MovieOfflineAvailabilityDataAdapter {
    /**
     * Indexes 0 and 1 are the case labels in parse, so the list order must match the switch.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "downloadAvailable"});

    private MovieOfflineAvailabilityDataAdapter() {
    }

    public static MovieOfflineAvailabilityData parse(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        String id = null;
        // Boxed so that null can mark a field that never arrived.
        Boolean downloadAvailable = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    // continue goes back to selectName for the next field; any other result leaves
                    // the switch and reaches the break that ends the loop.
                    continue;
                case 1:
                    downloadAvailable = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                    continue;
            }
            break;
        }
        if (id == null) {
            throw new IllegalStateException("Movie offline availability: id was not found");
        }
        // For example {"id":"m1"} alone fails here, since downloadAvailable was never set.
        if (downloadAvailable == null) {
            throw new IllegalStateException("Movie offline availability: downloadAvailable was not found");
        }
        return new MovieOfflineAvailabilityData(id, downloadAvailable);
    }

    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, MovieOfflineAvailabilityData value) {
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("downloadAvailable");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.downloadAvailable);
    }
}
