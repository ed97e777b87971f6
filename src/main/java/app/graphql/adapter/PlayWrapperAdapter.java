/*
 * Converts a wrapper around one optional play object whose fields PlayInfoAdapter handles. Both
 * directions wrap it the same way, in an object adapter and then a NullableAdapter.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import model.PlayInfo;
import model.PlayWrapper;

import java.util.List;

public final class PlayWrapperAdapter implements Adapter {
    public static final PlayWrapperAdapter INSTANCE = new PlayWrapperAdapter();
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("play");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        PlayWrapper playWrapper = (PlayWrapper) value;
        writer.name("play");
        PlayInfoAdapter playInfoAdapter = PlayInfoAdapter.INSTANCE;
        // The NullableAdapter around the object wrapper is what allows playWrapper.play to be null
        // on output.
        new NullableAdapter(new ObjectAdapter(playInfoAdapter, false)).toJson(writer, customScalarAdapters, playWrapper.play);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        PlayInfo play = null;
        // Only index 0 is read. The first other result ends the loop, and a repeated play
        // overwrites the earlier value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            PlayInfoAdapter playInfoAdapter = PlayInfoAdapter.INSTANCE;
            play = (PlayInfo) new NullableAdapter(new ObjectAdapter(playInfoAdapter, false)).fromJson(reader, customScalarAdapters);
        }
        // A missing play field is not an error; the wrapper is built with null.
        return new PlayWrapper(play);
    }
}
