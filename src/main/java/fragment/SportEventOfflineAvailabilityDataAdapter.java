/*
 * Parses and writes the two fields of a sport event offline-availability fragment as name/value
 * pairs inside a JSON object the caller has already opened; neither method begins or ends that
 * object, so the caller owns its boundaries.
 */
package fragment;

import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Reads and writes the sport event offline-availability fragment ({@link SportEventOfflineAvailabilityData}: id and
 * downloadAvailable, both required) inline in the object ContentItemAdapter2 has rewound, like
 * app.graphql2.DownloadStatusAdapter does for the episode fragment.
 */
public final class SportEventOfflineAvailabilityDataAdapter {
    /**
     * Each name's index in this list is the case number in parse's switch, so reordering the names
     * would swap which field gets which value.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "downloadAvailable"});

    private SportEventOfflineAvailabilityDataAdapter() {
    }

    public static SportEventOfflineAvailabilityData parse(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        String id = null;
        Boolean downloadAvailable = null;
        while (true) {
            // An index outside 0 and 1 falls out of the switch to the break, which ends the loop;
            // if a name repeats, its later value overwrites the earlier one.
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 1:
                    downloadAvailable = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                    continue;
            }
            break;
        }
        // Neither field has a default, so an object with only id still fails here on the next
        // check.
        if (id == null) {
            throw new IllegalStateException("Sport event offline availability: id was not found");
        }
        if (downloadAvailable == null) {
            throw new IllegalStateException("Sport event offline availability: downloadAvailable was not found");
        }
        return new SportEventOfflineAvailabilityData(id, downloadAvailable);
    }

    /**
     * Emits the fields in RESPONSE_NAMES order, as the same names parse reads back.
     */
    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SportEventOfflineAvailabilityData value) {
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("downloadAvailable");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.downloadAvailable);
    }
}
