package app.graphql.adapter;

import apollo.CustomScalars;
import apollo.ObjectValueAdapter;
import apollo.StandardAdapters;
import apollo.StringValueAdapter;
import apollo.ValueAdapter;
import json.JsonResponseReader;
import json.JsonResponseWriter;
import model.PlaybackSpecWrapper;
import app.graphql.VideoPlayback;
import util.NullChecks;

import java.util.List;

/**
 * Adapter for the required "playbackSpec" field.
 */
public final class PlaybackSpecAdapter implements ValueAdapter {
    public static final PlaybackSpecAdapter INSTANCE = new PlaybackSpecAdapter();
    public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.y("playbackSpec");

    @Override
    public final void write(JsonResponseWriter jsonResponseWriter, CustomScalars customScalarAdapters, Object obj) {
        PlaybackSpecWrapper playbackSpecWrapper = (PlaybackSpecWrapper) obj;
        NullChecks.checkParameterNotNull(jsonResponseWriter, "writer");
        NullChecks.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        NullChecks.checkParameterNotNull(playbackSpecWrapper, "value");
        jsonResponseWriter.name("playbackSpec");
        ValueAdapter videoPlaybackAdapter2 = VideoPlaybackAdapter2.INSTANCE;
        StringValueAdapter stringAdapter = StandardAdapters.STRING;
        // Unlike the adapters that buffer their output, this one always writes the braces straight
        // to the given writer, with no buffering step.
        jsonResponseWriter.beginObject();
        videoPlaybackAdapter2.write(jsonResponseWriter, customScalarAdapters, playbackSpecWrapper.playbackSpec);
        jsonResponseWriter.endObject();
    }

    @Override
    public final Object read(JsonResponseReader jsonReader, CustomScalars customScalarAdapters) {
        VideoPlayback videoPlayback = null;
        NullChecks.checkParameterNotNull(jsonReader, "reader");
        NullChecks.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        // With repeated keys, the last value wins.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            StringValueAdapter stringAdapter = StandardAdapters.STRING;
            videoPlayback = (VideoPlayback) new ObjectValueAdapter(VideoPlaybackAdapter2.INSTANCE, false).read(jsonReader, customScalarAdapters);
        }
        // playbackSpec is required. Without it, reading stops here rather than building a wrapper
        // around null.
        NullChecks.checkNotNull(videoPlayback);
        return new PlaybackSpecWrapper(videoPlayback);
    }
}
