/*
 * Maps a JSON object's "period" field to an Availability3 and back, handing the nested object to
 * AvailabilityPeriodAdapter inside ObjectAdapter and NullableAdapter. fromJson builds the result
 * once the listed names run out, and toJson writes just the one field. The caller opens and closes
 * the enclosing object.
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
 * Adapter of an offline movie's availability.
 * Reads and writes the fields only; the caller opens and closes the object (ObjectAdapter).
 */
public final class AvailabilityAdapter implements Adapter<Availability3> {
    public static final AvailabilityAdapter INSTANCE = new AvailabilityAdapter();
    /** The same instance, under the name some callers use. */
    public static final AvailabilityAdapter instance = INSTANCE;

    public static final List<String> RESPONSE_NAMES = Arrays.asList("period");

    @Override
    public Availability3 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        // Left null when "period" is absent or JSON null, which gives an Availability3 with a null
        // period rather than an error.
        Object period = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0: period = new NullableAdapter(new ObjectAdapter(AvailabilityPeriodAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
                default:
                    return new Availability3((AvailabilityPeriod) period);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Availability3 value) {
        writer.name("period");
        // Written even when the period is null, as JSON null, so an object read without "period"
        // is written back with an explicit null.
        new NullableAdapter(new ObjectAdapter(AvailabilityPeriodAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.period);
    }
}
