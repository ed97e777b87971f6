/*
 * Reads and writes an object with one nullable field "play". Its value goes through
 * PlayAdapter.instance, wrapped in an unbuffered ObjectAdapter and then a NullableAdapter. parse
 * keeps the last "play" it sees and never requires it. write always emits the "play" name,
 * followed by either the object or JSON null.
 */
package app.graphql2;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import app.util.AppUtils;

public abstract class PlayWrapper implements Adapter {

    public static final List playKeys = kotlin.collections.CollectionsKt.listOf(
            "play");

    public static PlayWrapperData parse(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        PlayData play = null;
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");

        // A JSON null and an absent "play" key both leave play null. Any selectName result other
        // than 0 ends the loop.
        while (reader.selectName(playKeys) == 0) {
            // The false flag leaves ObjectAdapter buffering off for the nested object.
            play = (PlayData) new NullableAdapter(new ObjectAdapter(PlayAdapter.instance, false)).fromJson(reader, customScalarAdapters);
        }

        return new PlayWrapperData(play);
    }

    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, PlayWrapperData value) {
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(value, "value");
        writer.name("play");
        // Builds the same NullableAdapter chain as parse, so a null play goes out as JSON null
        // rather than being skipped.
        new NullableAdapter(new ObjectAdapter(PlayAdapter.instance, false)).toJson(writer, customScalarAdapters, value.play);
    }
}
