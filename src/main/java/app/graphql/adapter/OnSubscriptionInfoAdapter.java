package app.graphql.adapter;

import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import model.OnSubscriptionInfo;
import helper.JsonFields;

/**
 * Reads and writes {@link OnSubscriptionInfo} from the object {@link SubscriptionsAdapter} has rewound: no field of it
 * is read, so its fields are skipped ({@code __typename} is SubscriptionsAdapter's to read and write).
 */
public final class OnSubscriptionInfoAdapter {
    private OnSubscriptionInfoAdapter() {
    }

    public static OnSubscriptionInfo read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        JsonFields.skipFields(reader);
        return new OnSubscriptionInfo();
    }

    /** Writes nothing: the part has no field of its own. */
    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OnSubscriptionInfo value) {
    }
}
