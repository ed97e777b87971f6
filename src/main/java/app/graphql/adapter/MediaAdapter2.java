/*
 * Converts a MediaData whose "media" field may be null, and the nested object goes through
 * SearchResultItemAdapter inside an ObjectAdapter inside a NullableAdapter. Unlike the non-null
 * fields in the other adapters, fromJson has no null check, so an absent or null "media" gives a
 * MediaData whose media is null.
 */
package app.graphql.adapter;

import app.graphql.MediaData;
import app.graphql.MediaItem3;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

import java.util.List;

public final class MediaAdapter2 implements Adapter {

    public static final MediaAdapter2 INSTANCE = new MediaAdapter2();

    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("media");

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) {
        MediaData value2 = (MediaData) value;
        AppUtils.checkParameterNotNull(jsonWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(value2, "value");

        jsonWriter.name("media");
        Adapter adapter = SearchResultItemAdapter.INSTANCE;
        MediaItem3 value3 = value2.media;

        // NullableAdapter writes a null media as JSON null, so a null never reaches the object
        // adapter; ObjectAdapter adds the braces around SearchResultItemAdapter's fields.
        Adapter adapter2 = new NullableAdapter(new ObjectAdapter(adapter, true));
        adapter2.toJson(jsonWriter, customScalarAdapters, value3);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        MediaItem3 mediaItem = null;

        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");

        // A repeated "media" overwrites the earlier item, and any other selectName result ends the
        // loop.
        while (jsonReader.selectName(MediaAdapter2.RESPONSE_NAMES) == 0) {
            Adapter adapter = SearchResultItemAdapter.INSTANCE;

            // The same nullable-object wrapping as in toJson, so JSON null reads back as a null
            // MediaItem3.
            Adapter adapter2 = new NullableAdapter(new ObjectAdapter(adapter, true));
            mediaItem = (MediaItem3) adapter2.fromJson(jsonReader, customScalarAdapters);
        }

        // When "media" is missing or null, mediaItem is still null here and is passed on as null.
        return new MediaData(mediaItem);
    }
}
