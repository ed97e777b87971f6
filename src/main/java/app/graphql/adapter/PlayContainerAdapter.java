/*
 * Converts a container that holds one optional play object. The object's fields go to
 * PlayDetailsAdapter through an object wrapper and a NullableAdapter.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import model.PlayContainer;
import model.PlayDetails;

import java.util.List;

public final class PlayContainerAdapter implements Adapter {
    public static final PlayContainerAdapter INSTANCE = new PlayContainerAdapter();
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("play");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        PlayContainer playContainer = (PlayContainer) value;
        writer.name("play");
        PlayDetailsAdapter playDetailsAdapter = PlayDetailsAdapter.INSTANCE;
        // NullableAdapter lets playContainer.play be null when writing; the object wrapper is
        // built with the flag set to false.
        new NullableAdapter(new ObjectAdapter(playDetailsAdapter, false)).toJson(writer, customScalarAdapters, playContainer.play);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        PlayDetails play = null;
        // Reads only while the returned index is 0. A repeated play keeps the last value, and any
        // other result ends the loop.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            PlayDetailsAdapter playDetailsAdapter = PlayDetailsAdapter.INSTANCE;
            play = (PlayDetails) new NullableAdapter(new ObjectAdapter(playDetailsAdapter, false)).fromJson(reader, customScalarAdapters);
        }
        // There is no null check, so a missing or null play produces a container whose play is
        // null.
        return new PlayContainer(play);
    }
}
