/*
 * Static helpers that read and write ListWrapper, whose single field list is a list of objects
 * parsed and written by SubscriptionAdapter through EnumHelper.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import helper.EnumHelper;
import com.apollographql.apollo3.api.ObjectAdapter;
import model.ListWrapper;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class ListWrapperAdapter implements Adapter {
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("list");

    /**
     * Builds the ListWrapper even when no list field is present, leaving its list null; a repeated
     * list field replaces the earlier value.
     */
    public static ListWrapper readFrom(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        List list = null;
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        while (reader.selectName(ListWrapperAdapter.RESPONSE_NAMES) == 0) {
            Adapter stringAdapter = Adapters.StringAdapter;
            list = (List) EnumHelper.readList(new ObjectAdapter(SubscriptionAdapter.INSTANCE, false), 1, reader, customScalarAdapters);
        }
        return new ListWrapper(list);
    }

    /**
     * Writes the list field with the same unbuffered SubscriptionAdapter element adapter that
     * readFrom uses, so both directions treat elements alike.
     */
    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ListWrapper value) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("list");
        Adapter stringAdapter = Adapters.StringAdapter;
        EnumHelper.listAdapter(new ObjectAdapter(SubscriptionAdapter.INSTANCE, false), 1).toJson(writer, customScalarAdapters, value.list);
    }
}
