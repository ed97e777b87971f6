/*
 * Reads and writes MediasData, whose medias field is an optional list of optional ContentItem
 * objects.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import model.MediasData;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MediasAdapter implements Adapter {
    public static final MediasAdapter INSTANCE = new MediasAdapter();
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("medias");

    @Override
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        MediasData mediasData = (MediasData) obj;
        Intrinsics.checkNotNullParameter(jsonResponseWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(mediasData, "value");
        jsonResponseWriter.name("medias");
        // The adapter layers apply from the outside in: the list itself may be null, each element
        // may be null, and each non-null element is buffered so ContentItemAdapter2 can rewind
        // within it.
        new NullableAdapter(new ListAdapter(new NullableAdapter(new ObjectAdapter(ContentItemAdapter2.INSTANCE, true)))).toJson(jsonResponseWriter, customScalarAdapters, mediasData.medias);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        List list = null;
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            // For example, [null, {...}] reads as a two-element list whose first entry is null; a
            // missing medias field leaves the list null, just as an explicit null does.
            list = (List) new NullableAdapter(new ListAdapter(new NullableAdapter(new ObjectAdapter(ContentItemAdapter2.INSTANCE, true)))).fromJson(jsonReader, customScalarAdapters);
        }
        return new MediasData(list);
    }
}
