/*
 * Converts a MessageList, a required array of message items under the field "items", to and from
 * JSON. Each element is an object handled by MessageItemAdapter through an unbuffered
 * ObjectAdapter. The array itself is opened, iterated and closed by hand rather than through
 * ListAdapter.
 */
package app.graphql.adapter;

import app.graphql.MessageList;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class ItemListAdapter2 implements Adapter {
    public static final ItemListAdapter2 INSTANCE = new ItemListAdapter2();
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("items");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        MessageList messageList = (MessageList) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(messageList, "value");
        writer.name("items");
        MessageItemAdapter itemAdapter = MessageItemAdapter.INSTANCE;
        Adapter stringAdapter = Adapters.StringAdapter;
        Adapter itemWriter = new ObjectAdapter(itemAdapter, false);
        List items = messageList.items;
        // No NullableAdapter surrounds this list, so toJson has no path that writes JSON null for
        // items.
        AppUtils.checkParameterNotNull(items, "value");
        writer.beginArray();
        // Elements are written in list order, and an empty list produces [].
        for (Object item : items) {
            itemWriter.toJson(writer, customScalarAdapters, item);
        }
        writer.endArray();
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        ArrayList list = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            MessageItemAdapter itemAdapter = MessageItemAdapter.INSTANCE;
            Adapter stringAdapter = Adapters.StringAdapter;
            Adapter itemReader = new ObjectAdapter(itemAdapter, false);
            // Reading continues until hasNext reports the end of the array, so [] yields an empty,
            // non-null list.
            reader.beginArray();
            ArrayList list2 = new ArrayList();
            while (reader.hasNext()) {
                list2.add(itemReader.fromJson(reader, customScalarAdapters));
            }
            reader.endArray();
            // If "items" appears twice, the later array replaces the earlier one.
            list = list2;
        }
        // If the field is missing, list is still null when it reaches this check.
        AppUtils.requireNonNull(list);
        return new MessageList(list);
    }
}
