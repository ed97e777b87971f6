/*
 * Converts an OfflineImage to and from JSON object members: id as a required string, and meta as a
 * nullable nested object read by OfflineImageMetaAdapter. fromJson collects members by index until
 * selectName returns something other than 0 or 1, then checks id and builds the image. toJson
 * writes both members in a fixed order, without braces.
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
 * Adapter of an offline image.
 * Reads and writes the fields only; the caller opens and closes the object (ObjectAdapter).
 */
public final class OfflineImageAdapter implements Adapter<OfflineImage> {
    public static final OfflineImageAdapter INSTANCE = new OfflineImageAdapter();
    /** The same instance, under the name some callers use. */
    public static final OfflineImageAdapter instance = INSTANCE;

    /**
     * Positions fix the case numbers: "id" is 0 and "meta" is 1. Reordering the list without
     * changing the switch would swap the fields.
     */
    public static final List<String> RESPONSE_NAMES = Arrays.asList("id", "meta");

    @Override
    public OfflineImage fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Object id = null;
        Object meta = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0: id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
                // NullableAdapter passes a JSON null through as null; otherwise ObjectAdapter
                // reads the braces around the metadata members.
                case 1: meta = new NullableAdapter(new ObjectAdapter(OfflineImageMetaAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
                default:
                    // Only id is checked, so a missing meta member leaves meta null and is
                    // accepted.
                    if (id == null) throw new IllegalStateException("OfflineImage: id is missing");
                    return new OfflineImage((String) id, (OfflineImageMeta) meta);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OfflineImage value) {
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("meta");
        // A null meta goes through NullableAdapter and is written as JSON null, so the meta member
        // is present in every output.
        new NullableAdapter(new ObjectAdapter(OfflineImageMetaAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.meta);
    }
}
