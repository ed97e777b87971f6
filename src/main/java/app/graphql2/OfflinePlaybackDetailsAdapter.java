/*
 * Converts OfflinePlaybackDetails to and from JSON object members. fromJson maps each member name
 * to its index in RESPONSE_NAMES. It reads __typename as a required string, accessControl as a
 * nullable string, and audioLanguages as a nullable list of objects read by AudioLanguageAdapter,
 * then builds the value once selectName yields no listed index. toJson writes the same three
 * members in the same order and leaves the braces to the caller.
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
 * Adapter of the playback details of offline content.
 * Reads and writes the fields only; the caller opens and closes the object (ObjectAdapter).
 */
public final class OfflinePlaybackDetailsAdapter implements Adapter<OfflinePlaybackDetails> {
    public static final OfflinePlaybackDetailsAdapter INSTANCE = new OfflinePlaybackDetailsAdapter();
    /** The same instance, under the name some callers use. */
    public static final OfflinePlaybackDetailsAdapter instance = INSTANCE;

    /**
     * Index order drives the switch: "__typename" is 0, "accessControl" is 1 and "audioLanguages"
     * is 2. For an audioLanguages member, selectName returns 2 and case 2 reads the list.
     */
    public static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "accessControl", "audioLanguages");

    @Override
    public OfflinePlaybackDetails fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Object __typename = null;
        Object accessControl = null;
        Object audioLanguages = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0: __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
                // The nullable string adapter accepts a JSON null here, leaving accessControl
                // null.
                case 1: accessControl = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
                // NullableAdapter wraps the whole list, so the list itself may be null. Each
                // element goes through ObjectAdapter, which reads that element's braces around
                // AudioLanguageAdapter's fields.
                case 2: audioLanguages = new NullableAdapter(new ListAdapter(new ObjectAdapter(AudioLanguageAdapter.INSTANCE, false))).fromJson(reader, customScalarAdapters); break;
                default:
                    // Only the type name is required; a missing accessControl or audioLanguages
                    // member leaves that field null.
                    if (__typename == null) throw new IllegalStateException("OfflinePlaybackDetails: __typename is missing");
                    return new OfflinePlaybackDetails((String) __typename, (String) accessControl, (List) audioLanguages);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OfflinePlaybackDetails value) {
        writer.name("__typename");
        // Uses the non-null string adapter, matching fromJson's requirement that the type name be
        // present.
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename);
        writer.name("accessControl");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.accessControl);
        writer.name("audioLanguages");
        // The same adapter chain as in fromJson, so a null list is written as JSON null and a
        // written list reads back in the same form.
        new NullableAdapter(new ListAdapter(new ObjectAdapter(AudioLanguageAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, value.audioLanguages);
    }
}
