package app.graphql.adapter;

import apollo.Adapter;
import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.ObjectAdapter;
import json.JsonReader;
import json.JsonWriter;
import model.PlayInfo;
import model.PlayWrapper;

import java.util.List;

public final class PlayWrapperAdapter implements Adapter {
    public static final PlayWrapperAdapter INSTANCE = new PlayWrapperAdapter();
    public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.y("play");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        PlayWrapper playWrapper = (PlayWrapper) value;
        writer.name("play");
        PlayInfoAdapter playInfoAdapter = PlayInfoAdapter.INSTANCE;
        // A null play is written as JSON null. Otherwise PlayInfoAdapter writes the object.
        Adapters.nullable(new ObjectAdapter(playInfoAdapter, false)).toJson(writer, customScalarAdapters, playWrapper.play);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        PlayInfo play = null;
        // Loops while the next name is "play". If "play" is absent or null, play stays null, and a
        // repeated key keeps the last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            PlayInfoAdapter playInfoAdapter = PlayInfoAdapter.INSTANCE;
            play = (PlayInfo) Adapters.nullable(new ObjectAdapter(playInfoAdapter, false)).fromJson(reader, customScalarAdapters);
        }
        return new PlayWrapper(play);
    }
}
