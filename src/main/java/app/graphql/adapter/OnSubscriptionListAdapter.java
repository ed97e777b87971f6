package app.graphql.adapter;

import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import model.ListWrapper;
import model.OnSubscriptionList;

/**
 * Reads and writes {@link OnSubscriptionList} from the object {@link SubscriptionsAdapter} has rewound: its one field
 * "list" goes through {@link ListWrapperAdapter} ({@code __typename} is SubscriptionsAdapter's to read and write).
 */
public final class OnSubscriptionListAdapter {
    private OnSubscriptionListAdapter() {
    }

    public static OnSubscriptionList read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        return new OnSubscriptionList(ListWrapperAdapter.readFrom(reader, customScalarAdapters).list);
    }

    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OnSubscriptionList value) {
        ListWrapperAdapter.write(writer, customScalarAdapters, new ListWrapper(value.list));
    }
}
