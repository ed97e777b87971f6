package fragment;

import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import helper.JsonFields;

/**
 * Reads and writes {@link PlayableLinkCapability} from the capability object {@link app.graphql.adapter.CapabilitiesAdapter} has rewound:
 * no field of it is read, so its fields are skipped ({@code __typename} is CapabilitiesAdapter's to read and write).
 */
public final class PlayableLinkCapabilityAdapter {
    private PlayableLinkCapabilityAdapter() {
    }

    public static PlayableLinkCapability fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        JsonFields.skipFields(reader);
        return new PlayableLinkCapability();
    }

    /** Writes nothing: the part has no field of its own. */
    public static void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, PlayableLinkCapability value) {
    }
}
