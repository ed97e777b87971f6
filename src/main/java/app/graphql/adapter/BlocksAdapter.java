/*
 * Converts between a TopItem and its single JSON field "blocks". That field is a list that may be
 * null, and each of its entries may also be null. Each entry is an object handled by
 * QuotaInformationAdapter, and writing and reading build the same adapter chain, so both
 * directions agree on shape.
 */
package app.graphql.adapter;

import app.graphql.TopItem;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

public final class BlocksAdapter implements Adapter {
    public static final BlocksAdapter INSTANCE = new BlocksAdapter();
    /**
     * Position in this list is the index selectName reports, so 0 means "blocks".
     */
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("blocks");

    @Override
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        TopItem topItem = (TopItem) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonResponseWriter, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(topItem, "value");
        jsonResponseWriter.name("blocks");
        QuotaInformationAdapter quotaInformationAdapter = QuotaInformationAdapter.instance;
        // The true flag on ObjectAdapter makes the library buffer each entry object, which lets
        // the wrapped adapter rewind within it.
        new NullableAdapter(new ListAdapter(new NullableAdapter(new ObjectAdapter(quotaInformationAdapter, true)))).toJson(jsonResponseWriter, customScalarAdapters, topItem.blocks);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        List list = null;
        // If "blocks" is absent, list stays null and TopItem is built with null, since no null
        // check follows; a repeated key keeps the last value read.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            QuotaInformationAdapter quotaInformationAdapter = QuotaInformationAdapter.instance;
            list = (List) new NullableAdapter(new ListAdapter(new NullableAdapter(new ObjectAdapter(quotaInformationAdapter, true)))).fromJson(reader, customScalarAdapters);
        }
        return new TopItem(list);
    }
}
