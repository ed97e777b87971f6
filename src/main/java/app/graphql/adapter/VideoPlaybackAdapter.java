/*
 * Converts a video playback description of four string fields (videoId, videoIdType, watchMode and
 * accessControl) to and from VideoPlaybackValue. toJson writes them in RESPONSE_NAMES order with
 * the plain string adapter. fromJson assigns each field by its index in that list until a name
 * outside the list ends the object.
 */
package app.graphql.adapter;

import app.graphql.VideoPlaybackValue;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.util.List;

public final class VideoPlaybackAdapter implements Adapter {

    public static final VideoPlaybackAdapter INSTANCE = new VideoPlaybackAdapter();
    /**
     * The positions here are the indices tested in fromJson: 0 for videoId, 1 for videoIdType, 2
     * for watchMode and 3 for accessControl.
     */
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf(new String[]{"videoId", "videoIdType", "watchMode", "accessControl"});

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) {
        VideoPlaybackValue videoPlaybackValue = (VideoPlaybackValue) obj;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(videoPlaybackValue, "value");
        writer.name("videoId");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, videoPlaybackValue.videoId);
        writer.name("videoIdType");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, videoPlaybackValue.videoIdType);
        writer.name("watchMode");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, videoPlaybackValue.watchMode);
        writer.name("accessControl");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, videoPlaybackValue.accessControl);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String videoId = null;
        String videoIdType = null;
        String watchMode = null;
        String accessControl = null;
        while (true) {
            // Index 3 is handled in the final else branch, after the test for any other index.
            int selectName = jsonReader.selectName(RESPONSE_NAMES);
            if (selectName == 0) {
                videoId = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (selectName == 1) {
                videoIdType = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (selectName == 2) {
                watchMode = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (selectName != 3) {
                AppUtils.requireNonNull(videoId);
                AppUtils.requireNonNull(videoIdType);
                AppUtils.requireNonNull(watchMode);
                AppUtils.requireNonNull(accessControl);
                return new VideoPlaybackValue(videoId, videoIdType, watchMode, accessControl);
            } else {
                // Reached only when selectName returns 3.
                accessControl = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }
}
