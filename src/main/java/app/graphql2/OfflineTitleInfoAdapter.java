/*
 * Reads and writes OfflineTitleInfo's one member, "content", as an optional nested text object.
 * NullableAdapter maps JSON null to Java null; otherwise ObjectAdapter wraps the object's braces
 * around TextValueAdapter. The pattern is the same as OfflineRatingAdapter uses for label.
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
 * Adapter of a series title.
 * Reads and writes the fields only; the caller opens and closes the object (ObjectAdapter).
 */
public final class OfflineTitleInfoAdapter implements Adapter<OfflineTitleInfo> {
    public static final OfflineTitleInfoAdapter INSTANCE = new OfflineTitleInfoAdapter();
    /** The same instance, under the name some callers use. */
    public static final OfflineTitleInfoAdapter instance = INSTANCE;

    public static final List<String> RESPONSE_NAMES = Arrays.asList("content");

    @Override
    public OfflineTitleInfo fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Object content = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                // There is no required-field check, so both an explicit null and an absent member
                // leave content null.
                case 0: content = new NullableAdapter(new ObjectAdapter(TextValueAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
                default:
                    return new OfflineTitleInfo((TextValue) content);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OfflineTitleInfo value) {
        writer.name("content");
        // A null content is written as "content": null, so reading an object without the member
        // and writing it back adds the member explicitly.
        new NullableAdapter(new ObjectAdapter(TextValueAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.content);
    }
}
