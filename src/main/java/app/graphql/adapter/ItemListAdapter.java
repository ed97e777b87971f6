/*
 * Converts a RegionalChannel to and from a JSON object whose one required field, "items", is an
 * array of objects. Each object is handled by MediaItemAdapter through a buffering ObjectAdapter.
 * Writing walks the list in order, and reading rebuilds it into a new ArrayList.
 */
package app.graphql.adapter;

import app.graphql.RegionalChannel;

import java.util.ArrayList;
import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;

public final class ItemListAdapter implements Adapter {
    public static final ItemListAdapter INSTANCE = new ItemListAdapter();
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("items");

    @Override
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        RegionalChannel regionalChannel = (RegionalChannel) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonResponseWriter, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(regionalChannel, "value");
        jsonResponseWriter.name("items");
        MediaItemAdapter mediaItemAdapter = MediaItemAdapter.INSTANCE;
        Adapter scalarAdapters = Adapters.StringAdapter;
        // With the true flag the library buffers each element object. This lets MediaItemAdapter
        // rewind within the object when reading, and lets it assemble the object in memory when
        // writing.
        Adapter nullableAdapter = new ObjectAdapter(mediaItemAdapter, true);
        List list = regionalChannel.items;
        // The list itself must not be null; toJson fails fast, naming "value", otherwise.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "value");
        jsonResponseWriter.beginArray();
        for (Object write : list) {
            nullableAdapter.toJson(jsonResponseWriter, customScalarAdapters, write);
        }
        jsonResponseWriter.endArray();
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ArrayList arrayList = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            MediaItemAdapter mediaItemAdapter = MediaItemAdapter.INSTANCE;
            Adapter scalarAdapters = Adapters.StringAdapter;
            Adapter nullableAdapter = new ObjectAdapter(mediaItemAdapter, true);
            // The array is read fully between beginArray and endArray. An empty array gives an
            // empty list, and a repeated "items" key keeps only the last array.
            reader.beginArray();
            ArrayList arrayList2 = new ArrayList();
            while (reader.hasNext()) {
                arrayList2.add(nullableAdapter.fromJson(reader, customScalarAdapters));
            }
            reader.endArray();
            arrayList = arrayList2;
        }
        // A missing "items" field leaves arrayList null, so this throws NullPointerException
        // instead of returning a RegionalChannel without items.
        kotlin.jvm.internal.Intrinsics.checkNotNull(arrayList);
        return new RegionalChannel(arrayList);
    }
}
