/*
 * Reads and writes PlaybackSpecWrapper, whose one required field playbackSpec is a VideoPlayback
 * object handled by VideoPlaybackAdapter2.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;
import model.PlaybackSpecWrapper;
import app.graphql.VideoPlayback;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PlaybackSpecAdapter implements Adapter {
    public static final PlaybackSpecAdapter INSTANCE = new PlaybackSpecAdapter();
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("playbackSpec");

    @Override
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        PlaybackSpecWrapper playbackSpecWrapper = (PlaybackSpecWrapper) obj;
        Intrinsics.checkNotNullParameter(jsonResponseWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(playbackSpecWrapper, "value");
        jsonResponseWriter.name("playbackSpec");
        Adapter videoPlaybackAdapter2 = VideoPlaybackAdapter2.INSTANCE;
        Adapter stringAdapter = Adapters.StringAdapter;
        // The object braces are written directly around the delegate's fields, with no
        // MapJsonWriter buffering, matching the unbuffered read below.
        jsonResponseWriter.beginObject();
        videoPlaybackAdapter2.toJson(jsonResponseWriter, customScalarAdapters, playbackSpecWrapper.playbackSpec);
        jsonResponseWriter.endObject();
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        VideoPlayback videoPlayback = null;
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            Adapter stringAdapter = Adapters.StringAdapter;
            // ObjectAdapter with false opens and closes the object itself and hands the stream
            // straight to VideoPlaybackAdapter2; if playbackSpec repeats, the last value wins.
            videoPlayback = (VideoPlayback) new ObjectAdapter(VideoPlaybackAdapter2.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
        }
        // playbackSpec is required, so a missing field makes this check throw instead of wrapping
        // null.
        Intrinsics.checkNotNull(videoPlayback);
        return new PlaybackSpecWrapper(videoPlayback);
    }
}
