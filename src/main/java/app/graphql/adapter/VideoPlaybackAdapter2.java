/*
 * Converts a VideoPlayback with four required string fields, "videoId", "videoIdType", "watchMode"
 * and "accessControl", to and from JSON, all through Apollo's StringAdapter. toJson writes the
 * four fields in that fixed order. fromJson accepts them in any order, keeps the last value of a
 * repeated field, and checks all four once the object has been read.
 */
package app.graphql.adapter;

import app.graphql.VideoPlayback;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.util.List;

public final class VideoPlaybackAdapter2 implements Adapter {

    public static final VideoPlaybackAdapter2 INSTANCE = new VideoPlaybackAdapter2();

    /**
     * The list positions 0 to 3 are the indices that the branches in fromJson test for.
     */
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf(new String[]{"videoId", "videoIdType", "watchMode", "accessControl"});

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) {
        VideoPlayback value2 = (VideoPlayback) value;
        AppUtils.checkParameterNotNull(jsonWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(value2, "value");
        // The fields are written in the same order as RESPONSE_NAMES; the caller supplies the
        // surrounding object braces.
        jsonWriter.name("videoId");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, value2.videoId);
        jsonWriter.name("videoIdType");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, value2.videoIdType);
        jsonWriter.name("watchMode");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, value2.watchMode);
        jsonWriter.name("accessControl");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, value2.accessControl);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        String videoId = null;
        String videoIdType = null;
        String watchMode = null;
        String accessControl = null;
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        while (true) {
            // Example: for {"watchMode":"a","videoId":"b",...} selectName returns 2, then 0, and
            // so on, and each value lands in its own local whatever order it arrives in.
            int nextName = jsonReader.selectName(VideoPlaybackAdapter2.RESPONSE_NAMES);
            if (nextName == 0) {
                videoId = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (nextName == 1) {
                videoIdType = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (nextName == 2) {
                watchMode = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (nextName != 3) {
                break;
            } else {
                accessControl = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
        // Each of the four is checked separately, so a response missing any one field leaves that
        // local null at its check.
        AppUtils.requireNonNull(videoId);
        AppUtils.requireNonNull(videoIdType);
        AppUtils.requireNonNull(watchMode);
        AppUtils.requireNonNull(accessControl);
        return new VideoPlayback(videoId, videoIdType, watchMode, accessControl);
    }
}
