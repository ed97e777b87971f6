/*
 * Turns the three string fields of a capability object into a ContentRatingDto and writes them
 * back under the same names. fromJson asks the reader for the next name among RESPONSE_NAMES and
 * stores that field's value under the matching index. Any other result from selectName ends the
 * read, so fields outside these three never reach the DTO.
 */
package fragment;

import app.graphql2.ContentRatingDto;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.Arrays;
import java.util.List;

/**
 * Reads and writes a ClientCapability's {@link ContentRatingDto} (id, clientCapabilityType, text; other fields skipped)
 * from the capability object {@link app.graphql.adapter.CapabilitiesAdapter} has rewound.
 */
public final class ContentRatingDtoAdapter {
    /**
     * The order matters: each name's index is its case label in fromJson, so reordering the list
     * without the switch swaps the fields.
     */
    public static final List<String> RESPONSE_NAMES = Arrays.asList("id", "clientCapabilityType", "text");

    private ContentRatingDtoAdapter() {
    }

    public static ContentRatingDto fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        String id = null;
        String clientCapabilityType = null;
        String text = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    clientCapabilityType = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    text = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // Fields that never arrived stay null; for example {"text":"16+"} gives
                    // ContentRatingDto(null, null, "16+").
                    return new ContentRatingDto(id, clientCapabilityType, text);
            }
        }
    }

    public static void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ContentRatingDto value) {
        writer.name("id");
        // A null field is still written, as a JSON null, so all three names are always present in
        // the output.
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("clientCapabilityType");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.clientCapabilityType);
        writer.name("text");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.text);
    }
}
