/*
 * Reads and writes OfflineRating's one member, label, as a nullable nested object. NullableAdapter
 * turns a JSON null into Java null; otherwise ObjectAdapter opens the object and hands its members
 * to TextValueAdapter. Unlike the required fields in the other adapters, an absent label is not an
 * error.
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
 * Adapter of an age rating.
 * Reads and writes the fields only; the caller opens and closes the object (ObjectAdapter).
 */
public final class OfflineRatingAdapter implements Adapter<OfflineRating> {
    public static final OfflineRatingAdapter INSTANCE = new OfflineRatingAdapter();
    /** The same instance, under the name some callers use. */
    public static final OfflineRatingAdapter instance = INSTANCE;

    public static final List<String> RESPONSE_NAMES = Arrays.asList("label");

    @Override
    public OfflineRating fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Object label = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                // A new adapter chain is built on every read. Reading "label": null leaves label
                // null, exactly as a missing member does.
                case 0: label = new NullableAdapter(new ObjectAdapter(TextValueAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
                default:
                    // There is no presence check here, so casting a null Object gives a null
                    // TextValue rather than an exception.
                    return new OfflineRating((TextValue) label);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OfflineRating value) {
        writer.name("label");
        new NullableAdapter(new ObjectAdapter(TextValueAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.label);
    }
}
