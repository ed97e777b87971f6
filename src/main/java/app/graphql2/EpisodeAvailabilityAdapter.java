/*
 * Reads and writes an offline episode's availability object, whose single field "period" is kept
 * as an Availability. Reading loops over the field names until selectName gives something other
 * than index 0, then wraps whatever period was read. Writing emits the same field through the same
 * nullable, unbuffered object adapter, in an object the caller opens and closes.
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
 * Adapter of an offline episode's availability.
 * Reads and writes the fields only; the caller opens and closes the object (ObjectAdapter).
 */
public final class EpisodeAvailabilityAdapter implements Adapter<Availability> {
    public static final EpisodeAvailabilityAdapter INSTANCE = new EpisodeAvailabilityAdapter();
    /** The same instance, under the name some callers use. */
    public static final EpisodeAvailabilityAdapter instance = INSTANCE;

    /**
     * The period field's case label, 0, is its index in this list.
     */
    public static final List<String> RESPONSE_NAMES = Arrays.asList("period");

    @Override
    public Availability fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        // Null unless a "period" field is read, so an object without one gives Availability(null).
        Object period = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                // A JSON null period gives null here. A nested object is opened, read by
                // AvailabilityPeriodAdapter and closed by ObjectAdapter, without buffering.
                case 0: period = new NullableAdapter(new ObjectAdapter(AvailabilityPeriodAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
                default:
                    // Reached on the first selectName result other than 0. The cast is safe for
                    // null and for the AvailabilityPeriod the adapter returns.
                    return new Availability((AvailabilityPeriod) period);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Availability value) {
        // Always written, so a missing period is written back as "period": null.
        writer.name("period");
        new NullableAdapter(new ObjectAdapter(AvailabilityPeriodAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.period);
    }
}
