/*
 * Reads and writes a RegionalChannelItem made of an object's __typename and a RegionalChannel
 * parsed by RegionalChannelFragment. fromJson first reads just __typename, rewinds, and lets
 * RegionalChannelFragment.read go through the whole object. toJson writes __typename and then the
 * fragment's fields into the same object. Every item read this way must carry __typename.
 */
package app.graphql.adapter;

import app.graphql2.RegionalChannel;
import fragment.RegionalChannelFragment;
import app.graphql.RegionalChannelItem;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class TypenameItemAdapter implements Adapter {
    public static final TypenameItemAdapter INSTANCE = new TypenameItemAdapter();
    /**
     * The first pass only looks for __typename; channel fields are left for the fragment.
     */
    public static final List responseNames = kotlin.collections.CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        // selectName returns -1 at the end of the object, so this loop always runs to the object's
        // end.
        while (reader.selectName(responseNames) == 0) {
            typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // Reading the fragment needs the object from its start again, which is why the reader is
        // rewound here.
        reader.rewind();
        // RegionalChannelFragment.read parses the full set of fields, __typename included.
        RegionalChannel regionalChannel = RegionalChannelFragment.read(reader, customScalarAdapters);
        // The null check follows the fragment read. An object lacking __typename therefore fails
        // with a NullPointerException after its channel fields have been parsed.
        kotlin.jvm.internal.Intrinsics.checkNotNull(typename);
        return new RegionalChannelItem(typename, regionalChannel);
    }

    @Override
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object value) {
        RegionalChannelItem regionalChannelItem = (RegionalChannelItem) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonResponseWriter, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(regionalChannelItem, "value");
        jsonResponseWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonResponseWriter, customScalarAdapters, regionalChannelItem.typename);
        List fragmentNames = RegionalChannelFragment.responseNames;
        // The channel's fields are written into the same object right after __typename.
        RegionalChannelFragment.write(jsonResponseWriter, customScalarAdapters, regionalChannelItem.regionalChannel);
    }
}
