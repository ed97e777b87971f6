/*
 * Reads and writes an offline episode's duration object into EpisodeMeta2, with "readable" as text
 * and "seconds" as a nullable integer. fromJson assigns each field by its selectName index and
 * builds the result when the loop ends. toJson writes both fields back in list order, inside an
 * object the caller opens and closes.
 */
package app.graphql2;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.Arrays;
import java.util.List;

/**
 * Adapter of an offline episode's duration.
 * Reads and writes the fields only; the caller opens and closes the object (ObjectAdapter).
 */
public final class EpisodeDurationAdapter implements Adapter<EpisodeMeta2> {
    public static final EpisodeDurationAdapter INSTANCE = new EpisodeDurationAdapter();
    /** The same instance, under the name some callers use. */
    public static final EpisodeDurationAdapter instance = INSTANCE;

    /**
     * The list order fixes the case labels: "readable" is 0 and "seconds" is 1. Reordering the
     * list without changing the switch would swap the fields.
     */
    public static final List<String> RESPONSE_NAMES = Arrays.asList("readable", "seconds");

    @Override
    public EpisodeMeta2 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        // Both locals start null, so a field that never appears stays null. For example,
        // {"seconds": 90} reads as EpisodeMeta2(null, 90).
        Object readable = null;
        Object seconds = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0: readable = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
                // NullableIntAdapter yields an Integer or null, which matches the boxed seconds
                // field.
                case 1: seconds = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters); break;
                default:
                    // Built on the first selectName result that is neither 0 nor 1.
                    return new EpisodeMeta2((String) readable, (Integer) seconds);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, EpisodeMeta2 value) {
        // Both names are always written, so EpisodeMeta2(null, 90) comes out as {"readable": null,
        // "seconds": 90}.
        writer.name("readable");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.readable);
        writer.name("seconds");
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.seconds);
    }
}
