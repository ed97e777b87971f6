/*
 * Converts OfflineImageMeta to and from JSON object members. Its single member, muteBgColor, is
 * optional and nullable, so fromJson has no required-field check. An object with no matching
 * member yields a meta whose colour is null. toJson always writes the member, as JSON null when
 * the colour is null.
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
 * Adapter of offline image metadata.
 * Reads and writes the fields only; the caller opens and closes the object (ObjectAdapter).
 */
public final class OfflineImageMetaAdapter implements Adapter<OfflineImageMeta> {
    /**
     * The adapter keeps no instance state, so the shared instance can be reused by every caller.
     */
    public static final OfflineImageMetaAdapter INSTANCE = new OfflineImageMetaAdapter();
    /** The same instance, under the name some callers use. */
    public static final OfflineImageMetaAdapter instance = INSTANCE;

    /**
     * "muteBgColor" is index 0, matching case 0 below.
     */
    public static final List<String> RESPONSE_NAMES = Arrays.asList("muteBgColor");

    @Override
    public OfflineImageMeta fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Object muteBgColor = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                // ColorHex is read as a nested object through ColorHexAdapter, or as null when the
                // JSON value is null.
                case 0: muteBgColor = new NullableAdapter(new ObjectAdapter(ColorHexAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
                default:
                    // No field is required, so the value is built as soon as selectName yields
                    // anything but 0.
                    return new OfflineImageMeta((ColorHex) muteBgColor);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OfflineImageMeta value) {
        // The name is written even when the colour is null, so the output always carries this
        // member.
        writer.name("muteBgColor");
        new NullableAdapter(new ObjectAdapter(ColorHexAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.muteBgColor);
    }
}
