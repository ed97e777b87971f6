package app.graphql.adapter;

import app.graphql2.RegionalChannel;
import fragment.RegionalChannelFragment;
import app.graphql.RegionalChannelItem;

import java.util.List;

/**
 * Pairs the "__typename" string with a RegionalChannel read through RegionalChannelFragment,
 * producing a RegionalChannelItem.
 */
public final class TypenameItemAdapter implements H3.a_2 {
    public static final TypenameItemAdapter INSTANCE = new TypenameItemAdapter();
    public static final List responseNames = com.google.android.material.internal.j_2.y("__typename");

    @Override
    public final Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        T6.b_2.s(reader, "reader");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        // A repeated typename overwrites the earlier one. The loop ends at the first result other
        // than 0.
        while (reader.m0(responseNames) == 0) {
            typename = (String) H3.c_2.a.b(reader, customScalarAdapters);
        }
        // n0 runs after the typename loop and before the fragment read. Keep this order.
        reader.n0();
        RegionalChannel regionalChannel = RegionalChannelFragment.read(reader, customScalarAdapters);
        // The p check on typename runs only after RegionalChannelFragment has read its fields.
        T6.b_2.p(typename);
        return new RegionalChannelItem(typename, regionalChannel);
    }

    @Override
    public final void a(L3.e_2 jsonResponseWriter, H3.m_2 customScalarAdapters, Object value) {
        RegionalChannelItem regionalChannelItem = (RegionalChannelItem) value;
        T6.b_2.s(jsonResponseWriter, "writer");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        T6.b_2.s(regionalChannelItem, "value");
        jsonResponseWriter.name("__typename");
        H3.c_2.a.a(jsonResponseWriter, customScalarAdapters, regionalChannelItem.typename);
        List fragmentNames = RegionalChannelFragment.responseNames;
        RegionalChannelFragment.write(jsonResponseWriter, customScalarAdapters, regionalChannelItem.regionalChannel);
    }
}
