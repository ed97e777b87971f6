/*
 * Converts an AvailabilityPeriod to and from the fields "start" and "end", both optional strings.
 * fromJson fills each field from what it finds and never fails on a missing one; toJson always
 * writes both keys. The caller's ObjectAdapter supplies the braces around them.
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
 * Adapter of an availability period.
 * Reads and writes the fields only; the caller opens and closes the object (ObjectAdapter).
 */
public final class AvailabilityPeriodAdapter implements Adapter<AvailabilityPeriod> {
    public static final AvailabilityPeriodAdapter INSTANCE = new AvailabilityPeriodAdapter();
    /** The same instance, under the name some callers use. */
    public static final AvailabilityPeriodAdapter instance = INSTANCE;

    public static final List<String> RESPONSE_NAMES = Arrays.asList("start", "end");

    @Override
    public AvailabilityPeriod fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Object start = null;
        Object end = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                // NullableStringAdapter returns null for a JSON null, so a null field and an
                // absent one both end up null.
                case 0: start = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
                case 1: end = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
                default:
                    // Example: {"start":"a"} gives start "a" and end null; written back, it
                    // becomes start "a" and end null, so the absent key turns into an explicit
                    // null.
                    return new AvailabilityPeriod((String) start, (String) end);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, AvailabilityPeriod value) {
        writer.name("start");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.start);
        writer.name("end");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.end);
    }
}
