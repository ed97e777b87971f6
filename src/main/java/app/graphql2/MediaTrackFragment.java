/*
 * Thin alias that forwards MediaTrack2 reads and writes to MediaTrackAdapter unchanged and
 * re-exports that adapter's response-name list under a lower-case field name. It holds no state,
 * and its private constructor means it is never instantiated.
 */
package app.graphql2;

import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.List;

/** The MediaTrack fragment's reader and writer under the name the typename-pair adapters use; see MediaTrackAdapter. */
public final class MediaTrackFragment {
    /**
     * This is the same empty list object as MediaTrackAdapter.RESPONSE_NAMES, so it selects no
     * field by name.
     */
    public static final List<String> responseNames = MediaTrackAdapter.RESPONSE_NAMES;

    private MediaTrackFragment() {
    }

    public static MediaTrack2 read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        return MediaTrackAdapter.fromJson(reader, customScalarAdapters);
    }

    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, MediaTrack2 value) {
        MediaTrackAdapter.toJson(writer, customScalarAdapters, value);
    }
}
