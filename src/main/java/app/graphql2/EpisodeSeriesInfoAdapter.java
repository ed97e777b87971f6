/*
 * Reads and writes an EpisodeSeriesInfo as two fields, name and number, inside an object the
 * caller has opened. Both fields are required on read, and toJson writes both, name first.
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
 * Adapter of an offline episode's position in its season.
 * Reads and writes the fields only; the caller opens and closes the object (ObjectAdapter).
 */
public final class EpisodeSeriesInfoAdapter implements Adapter<EpisodeSeriesInfo> {
    public static final EpisodeSeriesInfoAdapter INSTANCE = new EpisodeSeriesInfoAdapter();
    /** The same instance, under the name some callers use. */
    public static final EpisodeSeriesInfoAdapter instance = INSTANCE;

    /**
     * selectName returns the index in this list, which matches the case labels below. For example,
     * a "number" key gives 1 and is read by IntAdapter.
     */
    public static final List<String> RESPONSE_NAMES = Arrays.asList("name", "number");

    @Override
    public EpisodeSeriesInfo fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Object name = null;
        Object number = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0: name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
                // IntAdapter yields a boxed Integer, held in an Object slot until the end, so a
                // missing key stays null instead of defaulting to 0.
                case 1: number = Adapters.IntAdapter.fromJson(reader, customScalarAdapters); break;
                default:
                    // These checks must run before the (Integer) cast is unboxed into the int
                    // constructor argument. Otherwise a missing number would surface as a
                    // NullPointerException rather than this message.
                    if (name == null) throw new IllegalStateException("EpisodeSeriesInfo: name is missing");
                    if (number == null) throw new IllegalStateException("EpisodeSeriesInfo: number is missing");
                    return new EpisodeSeriesInfo((String) name, (Integer) number);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, EpisodeSeriesInfo value) {
        writer.name("name");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name);
        writer.name("number");
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.number);
    }
}
