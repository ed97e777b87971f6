/*
 * Static helpers that read and write the Items wrapper, whose one field items is a list of
 * DetailsAdapter objects handled through EnumHelper's list support.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import helper.EnumHelper;
import com.apollographql.apollo3.api.ObjectAdapter;
import model.Items;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class ItemsAdapter implements Adapter {
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("items");

    /**
     * Collects the items list and builds the result even if items never appeared, in which case
     * Items holds a null list; a repeated items field keeps the last list read.
     */
    public static Items readFrom(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        List list = null;
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        while (reader.selectName(ItemsAdapter.RESPONSE_NAMES) == 0) {
            Adapter stringAdapter = Adapters.StringAdapter;
            list = (List) EnumHelper.readList(new ObjectAdapter(DetailsAdapter.INSTANCE, false), 1, reader, customScalarAdapters);
        }
        return new Items(list);
    }

    /**
     * Mirrors readFrom, writing the items name and then the whole list through the same unbuffered
     * DetailsAdapter element adapter.
     */
    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Items value) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("items");
        Adapter stringAdapter = Adapters.StringAdapter;
        EnumHelper.listAdapter(new ObjectAdapter(DetailsAdapter.INSTANCE, false), 1).toJson(writer, customScalarAdapters, value.items);
    }
}
