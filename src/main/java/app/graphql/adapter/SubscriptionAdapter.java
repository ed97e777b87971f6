package app.graphql.adapter;

import app.graphql.Subscription;
import app.graphql.SubscriptionWrapper;

import java.util.List;

/**
 * Wraps one Subscription under "subscription" and delegates its body to NamedEntityAdapter.
 */
public final class SubscriptionAdapter implements H3.a_2 {
    public static final SubscriptionAdapter INSTANCE;
    public static final List fieldNames;

    static {
        SubscriptionAdapter adapter = new SubscriptionAdapter();
        INSTANCE = adapter;
        fieldNames = com.google.android.material.internal.j_2.y("subscription");
    }

    @Override
    public final void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object obj) {
        SubscriptionWrapper subscriptionWrapper = (SubscriptionWrapper) obj;
        T6.b_2.s(writer, "writer");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        T6.b_2.s(subscriptionWrapper, "value");
        writer.name("subscription");
        H3.a_2 namedEntityAdapter = NamedEntityAdapter.INSTANCE;
        H3.b_2 scalarAdapters = H3.c_2.a;
        // Unlike EpisodeAdapter, this writes the nested object straight into the given writer
        // between p() and o(), whatever the writer's type.
        writer.p();
        namedEntityAdapter.a(writer, customScalarAdapters, subscriptionWrapper.subscription);
        writer.o();
    }

    @Override
    public final Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        T6.b_2.s(reader, "reader");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        Subscription subscription = null;
        while (reader.m0(fieldNames) == 0) {
            NamedEntityAdapter namedEntityAdapter = NamedEntityAdapter.INSTANCE;
            H3.b_2 scalarAdapters = H3.c_2.a;
            // The A_2 here gets false. EpisodeAdapter and UpdateChildLockAdapter pass true for
            // their nested objects.
            subscription = (Subscription) new H3.A_2(namedEntityAdapter, false).b(reader, customScalarAdapters);
        }
        // subscription is null here if the field never matched.
        T6.b_2.p(subscription);
        return new SubscriptionWrapper(subscription);
    }
}
