package fragment;

import app.graphql2.ImageRef;
import app.graphql2.MovieDetailsItemAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

/**
 * Reads and writes a MutationCapability's {@link ImageRef} from the capability object
 * {@link app.graphql.adapter.CapabilitiesAdapter} has rewound, through the ImageRef adapter of
 * {@link MovieDetailsItemAdapter} (its fields id, url, action, contentType, iconName, iconColor, label; others skipped).
 */
public final class ImageRefAdapter {
    private ImageRefAdapter() {
    }

    public static ImageRef fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        return MovieDetailsItemAdapter.ImageRef.INSTANCE.fromJson(reader, customScalarAdapters);
    }

    public static void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ImageRef value) {
        MovieDetailsItemAdapter.ImageRef.INSTANCE.toJson(writer, customScalarAdapters, value);
    }
}
