package fragment;

import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql2.SingleChannel;
import java.util.Collections;
import java.util.List;
import helper.JsonFields;

/**
 * Reads and writes {@link SingleChannel}, the SingleChannel fragment of a channel page's item, from the object its caller has rewound: no field of it is read, so its fields
 * are skipped ({@code __typename} is the caller's to read and write).
 */
public final class SingleChannelFragment {
    /** The names this fragment selects from the object: none is read. */
    public static final List responseNames = Collections.emptyList();

    private SingleChannelFragment() {
    }

    public static SingleChannel read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        JsonFields.skipFields(reader);
        return new SingleChannel();
    }

    /** Writes nothing: the fragment has no field of its own. */
    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SingleChannel value) {
    }
}
