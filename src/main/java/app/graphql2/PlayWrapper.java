package app.graphql2;

import java.util.List;
import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.NullableAdapter;
import apollo.adapter.ObjectAdapter;
import apollo.json.JsonReader;
import apollo.json.JsonResponseWriter;
import app.util.AppUtils;

public abstract class PlayWrapper implements ObjectAdapter {

    public static final List playKeys = com.google.android.material.internal.j_2.y(
            "play");

    public static PlayWrapperData parse(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        PlayData play = null;
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");

        // Only "play" is read. A repeated key keeps the last list, and any other index ends the
        // loop.
        while (reader.selectName(playKeys) == 0) {
            play = (PlayData) Adapters.list(new NullableAdapter(PlayAdapter.instance, false)).b(reader, customScalarAdapters);
        }

        // play stays null when the key is absent, because no non-null check is made.
        return new PlayWrapperData(play);
    }

    public static void write(JsonResponseWriter writer, CustomScalarAdapters customScalarAdapters, PlayWrapperData value) {
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(value, "value");
        writer.name("play");
        Adapters.list(new NullableAdapter(PlayAdapter.instance, false)).a(writer, customScalarAdapters, value.play);
    }
}
