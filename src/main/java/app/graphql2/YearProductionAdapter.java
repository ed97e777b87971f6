/*
 * Converts a MovieTimeInfo to and from the readable and year fields of a JSON object the caller
 * has opened. fromJson loops on selectName, keeps the last value seen for each name, and builds
 * the result once no further known name appears. Both fields are nullable, so a missing or null
 * field simply yields null. toJson writes readable and then year.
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
 * Adapter of an offline movie's production year.
 * Reads and writes the fields only; the caller opens and closes the object (ObjectAdapter).
 */
public final class YearProductionAdapter implements Adapter<MovieTimeInfo> {
    public static final YearProductionAdapter INSTANCE = new YearProductionAdapter();
    /** The same instance, under the name some callers use. */
    public static final YearProductionAdapter instance = INSTANCE;

    public static final List<String> RESPONSE_NAMES = Arrays.asList("readable", "year");

    @Override
    public MovieTimeInfo fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        // Both values are held as Object and cast only when the result is built. year ends up as a
        // boxed Integer, so a null year stays null instead of becoming 0.
        Object readable = null;
        Object year = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0: readable = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
                case 1: year = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters); break;
                default:
                    return new MovieTimeInfo((String) readable, (Integer) year);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, MovieTimeInfo value) {
        writer.name("readable");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.readable);
        writer.name("year");
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.year);
    }
}
