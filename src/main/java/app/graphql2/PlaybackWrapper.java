package app.graphql2;

import java.util.List;
import app.util.AppUtils;
import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.NullableAdapter;
import apollo.adapter.ObjectAdapter;
import apollo.json.JsonReader;
import apollo.json.JsonResponseWriter;

public abstract class PlaybackWrapper implements ObjectAdapter {

    public static final List playbackKeys = com.google.android.material.internal.j_2.y(
            "playback");

    public static PlaybackWrapperData parse(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        PlaybackInfo2 playback = null;
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");

        // Only the "playback" key is read, and a repeat keeps the last value. If the key is
        // absent, playback stays null with no check.
        while (reader.selectName(playbackKeys) == 0) {
            playback = (PlaybackInfo2) Adapters.list(new NullableAdapter(PlaybackInfoAdapter.instance, true)).b(reader, customScalarAdapters);
        }

        return new PlaybackWrapperData(playback);
    }

    public static void write(JsonResponseWriter writer, CustomScalarAdapters customScalarAdapters, PlaybackWrapperData value) {
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(value, "value");
        // The "playback" name is written on every call, whatever value.playback holds.
        writer.name("playback");
        Adapters.list(new NullableAdapter(PlaybackInfoAdapter.instance, true)).a(writer, customScalarAdapters, value.playback);
    }
}
