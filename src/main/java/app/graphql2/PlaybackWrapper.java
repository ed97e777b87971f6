/*
 * Reads and writes an object whose one nullable field "playback" holds a PlaybackSource. The value
 * is decoded and encoded by TypenameFragmentWithExtrasAdapter, inside an ObjectAdapter with
 * buffering on and a NullableAdapter. The same adapter chain is built in parse and in write, and
 * the field is optional in both directions.
 */
package app.graphql2;

import java.util.List;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

public abstract class PlaybackWrapper implements Adapter {

    public static final List playbackKeys = kotlin.collections.CollectionsKt.listOf(
            "playback");

    public static PlaybackWrapperData parse(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        PlaybackSource playback = null;
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");

        // Only index 0 is read. JSON null or a missing key leaves playback null, and a repeated
        // key keeps the last value.
        while (reader.selectName(playbackKeys) == 0) {
            // The true flag turns on ObjectAdapter buffering for the nested object, unlike the
            // false used for "play" in PlayWrapper.
            playback = (PlaybackSource) new NullableAdapter(new ObjectAdapter(TypenameFragmentWithExtrasAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
        }

        return new PlaybackWrapperData(playback);
    }

    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, PlaybackWrapperData value) {
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(value, "value");
        writer.name("playback");
        // Writes the name, then either the object or, through NullableAdapter, JSON null.
        new NullableAdapter(new ObjectAdapter(TypenameFragmentWithExtrasAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.playback);
    }
}
