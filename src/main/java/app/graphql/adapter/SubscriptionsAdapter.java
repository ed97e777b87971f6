/*
 * Converts a subscriptions result whose JSON object carries a __typename and, depending on that
 * type, the fields of a SubscriptionInfo or SubscriptionList inline fragment. fromJson first reads
 * __typename and then tests each possible type against it, using the context's variables. For each
 * match it rewinds the reader and reads the object again through that fragment's adapter. toJson
 * writes __typename and then the fields of whichever fragments are present, all into the same open
 * object.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.BooleanExpression;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.AdapterContext;
import com.apollographql.apollo3.api.BooleanExpressions;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import model.OnSubscriptionInfo;
import model.OnSubscriptionList;
import model.Subscriptions;

import java.util.List;

public final class SubscriptionsAdapter implements Adapter {
    public static final SubscriptionsAdapter INSTANCE = new SubscriptionsAdapter();
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("__typename");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        Subscriptions subscriptions = (Subscriptions) value;
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, subscriptions.__typename);
        // Each fragment is written only when it is non-null. If both are set, both sets of fields
        // go into the same object after __typename.
        OnSubscriptionInfo onSubscriptionInfo = subscriptions.onSubscriptionInfo;
        if (onSubscriptionInfo != null) {
            OnSubscriptionInfoAdapter.write(writer, customScalarAdapters, onSubscriptionInfo);
        }
        OnSubscriptionList onSubscriptionList = subscriptions.onSubscriptionList;
        if (onSubscriptionList != null) {
            OnSubscriptionListAdapter.write(writer, customScalarAdapters, onSubscriptionList);
        }
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        OnSubscriptionList onSubscriptionList = null;
        String typename = null;
        // Only __typename is selected here; the other names are left for the fragment adapters
        // after a rewind.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        if (typename == null) {
            // A missing __typename stops the read with IllegalStateException, because neither
            // fragment can be chosen without it.
            throw new IllegalStateException("__typename was not found");
        }
        BooleanExpression subscriptionInfoCondition = BooleanExpressions.possibleTypes("SubscriptionInfo");
        // The context supplies the variables that are passed to each condition check.
        AdapterContext adapterContext = customScalarAdapters.getAdapterContext();
        OnSubscriptionInfo onSubscriptionInfo;
        // Inline fragments are read again from the start of the object
        if (BooleanExpressions.evaluate(subscriptionInfoCondition, adapterContext.variables(), typename, adapterContext, null)) {
            reader.rewind();
            onSubscriptionInfo = OnSubscriptionInfoAdapter.read(reader, customScalarAdapters);
        } else {
            onSubscriptionInfo = null;
        }
        // This test does not depend on the first one, so each fragment is read only when its own
        // condition holds. A typename that matches neither gives a Subscriptions with both
        // fragments null.
        if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("SubscriptionList"), adapterContext.variables(), typename, adapterContext, null)) {
            // Rewinds again, so this fragment sees the object from its start whether or not the
            // first fragment was read.
            reader.rewind();
            onSubscriptionList = OnSubscriptionListAdapter.read(reader, customScalarAdapters);
        }
        return new Subscriptions(typename, onSubscriptionInfo, onSubscriptionList);
    }
}
