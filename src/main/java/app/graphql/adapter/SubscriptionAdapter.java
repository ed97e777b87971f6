/*
 * Converts a SubscriptionWrapper, whose required "subscription" field holds an object handled by
 * NamedEntityAdapter. This adapter supplies the braces of the nested object. Writing uses
 * beginObject and endObject, and reading uses an ObjectAdapter without buffering, so
 * NamedEntityAdapter deals only with the inner fields.
 */
package app.graphql.adapter;

import app.graphql.Subscription;
import app.graphql.SubscriptionWrapper;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;

public final class SubscriptionAdapter implements Adapter {
    public static final SubscriptionAdapter INSTANCE;
    public static final List fieldNames;

    static {
        SubscriptionAdapter adapter = new SubscriptionAdapter();
        INSTANCE = adapter;
        fieldNames = kotlin.collections.CollectionsKt.listOf("subscription");
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) {
        SubscriptionWrapper subscriptionWrapper = (SubscriptionWrapper) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subscriptionWrapper, "value");
        writer.name("subscription");
        Adapter namedEntityAdapter = NamedEntityAdapter.INSTANCE;
        Adapter scalarAdapters = Adapters.StringAdapter;
        // These brackets make "subscription" a nested object; without them NamedEntityAdapter's
        // fields would land directly in the parent object.
        writer.beginObject();
        namedEntityAdapter.toJson(writer, customScalarAdapters, subscriptionWrapper.subscription);
        writer.endObject();
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Subscription subscription = null;
        while (reader.selectName(fieldNames) == 0) {
            NamedEntityAdapter namedEntityAdapter = NamedEntityAdapter.INSTANCE;
            Adapter scalarAdapters = Adapters.StringAdapter;
            // Buffering is off (false), so the inner object is read without a buffered copy, and
            // the result is cast to Subscription.
            subscription = (Subscription) new ObjectAdapter(namedEntityAdapter, false).fromJson(reader, customScalarAdapters);
        }
        // A missing "subscription" throws here instead of producing a wrapper with a null inside.
        kotlin.jvm.internal.Intrinsics.checkNotNull(subscription);
        return new SubscriptionWrapper(subscription);
    }
}
