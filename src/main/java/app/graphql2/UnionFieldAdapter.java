/*
 * Reads and writes a ChannelPlayback inside a JSON object the caller has opened. The outer static
 * methods all delegate to the nested ChannelPlayback adapter's singleton, which holds the only
 * parsing logic. Its fromJson loops on selectName over four names and, once no further known name
 * comes, checks that playbackId was seen before building the value. Its toJson writes the four
 * fields back in a fixed order. Only playbackId is required; ticketUrl, manifestUrl and isLive may
 * be absent or null.
 */
package app.graphql2;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.Assertions;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.Arrays;
import java.util.List;

/**
 * Response adapters of the ChannelPlayback fragment, one nested adapter per object type, in the form Apollo generates:
 * fields are matched by name (unknown ones skipped), a missing non-null field fails the parse, and toJson writes the
 * fields back under the same names. read/write handle the fragment's own fields inside an object already opened
 * by the caller.
 */
public final class UnionFieldAdapter {
    /**
     * Shares the nested adapter's list, so the outer and inner names stay in step.
     */
    public static final List<String> RESPONSE_NAMES = ChannelPlayback.RESPONSE_NAMES;

    private UnionFieldAdapter() {
    }

    public static app.graphql2.ChannelPlayback read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        return ChannelPlayback.INSTANCE.fromJson(reader, customScalarAdapters);
    }

    /** The same as read: TypenameWithBlockAdapter names it readPlayback. */
    public static app.graphql2.ChannelPlayback readPlayback(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        return read(reader, customScalarAdapters);
    }

    /** The same as write: TypenameWithBlockAdapter names it writePlayback. */
    public static void writePlayback(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.ChannelPlayback value) {
        write(writer, customScalarAdapters, value);
    }

    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.ChannelPlayback value) {
        ChannelPlayback.INSTANCE.toJson(writer, customScalarAdapters, value);
    }

    /**
     * The nested class reuses the model type's name, which is why the model is always written
     * fully qualified as app.graphql2.ChannelPlayback in this file.
     */
    public static final class ChannelPlayback implements Adapter<app.graphql2.ChannelPlayback> {
        public static final ChannelPlayback INSTANCE = new ChannelPlayback();
        /**
         * The index order here is the case order in fromJson: playbackId 0, ticketUrl 1,
         * manifestUrl 2, isLive 3.
         */
        public static final List<String> RESPONSE_NAMES = Arrays.asList("playbackId", "ticketUrl", "manifestUrl", "isLive");

        @Override
        public app.graphql2.ChannelPlayback fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            String playbackId = null;
            String ticketUrl = null;
            String manifestUrl = null;
            Boolean isLive = null;
            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0:
                        playbackId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        // The optional fields use nullable adapters that accept a JSON null, while
                        // playbackId uses the non-null StringAdapter.
                        ticketUrl = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 2:
                        manifestUrl = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 3:
                        isLive = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // Only playbackId is checked here. If the JSON never named it,
                        // checkFieldNotMissing fails the parse with that field's name, while the
                        // other three simply stay null.
                        Assertions.checkFieldNotMissing(playbackId, "playbackId");
                        return new app.graphql2.ChannelPlayback(playbackId, ticketUrl, manifestUrl, isLive);
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, app.graphql2.ChannelPlayback value) {
            // All four names are written even when a value is null, so the nullable fields appear
            // as JSON null instead of being left out.
            writer.name("playbackId");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.playbackId);
            writer.name("ticketUrl");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.ticketUrl);
            writer.name("manifestUrl");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.manifestUrl);
            writer.name("isLive");
            Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isLive);
        }
    }
}
