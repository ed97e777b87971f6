package fragment;

import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.util.Collections;
import java.util.List;
import helper.JsonFields;

/**
 * Reads and writes {@link BlockFragmentData}, the Block fragment of a typed block, from the object its caller has rewound: no field of it is read, so its fields
 * are skipped ({@code __typename} is the caller's to read and write).
 */
public final class BlockFragment {
    /** The names this fragment selects from the object: none is read. */
    public static final List responseNames = Collections.emptyList();

    private BlockFragment() {
    }

    public static BlockFragmentData read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        JsonFields.skipFields(reader);
        return new BlockFragmentData();
    }

    /** Writes nothing: the fragment has no field of its own. */
    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, BlockFragmentData value) {
    }
}
