/*
 * Reads and writes MediaData2, whose one field media is an optional polymorphic Media object
 * parsed by VideoItemAdapter.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import app.graphql.Media;
import app.graphql.MediaData2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MediaWrapperAdapter implements Adapter {
    public static final MediaWrapperAdapter INSTANCE = new MediaWrapperAdapter();
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("media");

    @Override
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        MediaData2 mediaData2 = (MediaData2) obj;
        Intrinsics.checkNotNullParameter(jsonResponseWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(mediaData2, "value");
        jsonResponseWriter.name("media");
        // The true flag makes ObjectAdapter buffer the object, which VideoItemAdapter needs
        // because it rewinds its reader after reading __typename; NullableAdapter covers a null
        // media on both sides.
        new NullableAdapter(new ObjectAdapter(VideoItemAdapter.INSTANCE, true)).toJson(jsonResponseWriter, customScalarAdapters, mediaData2.media);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        Media media = null;
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            // A missing or null media field yields MediaData2 with null media, and a repeated
            // field keeps the last value.
            media = (Media) new NullableAdapter(new ObjectAdapter(VideoItemAdapter.INSTANCE, true)).fromJson(jsonReader, customScalarAdapters);
        }
        return new MediaData2(media);
    }
}
