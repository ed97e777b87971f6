package app.graphql.adapter;

import app.graphql.Block;
import app.graphql.QuotaInformationMiniBlock;

import java.util.List;

/**
 * Reads a Block whose QuotaInformationMiniBlock part is filled only for a matching __typename.
 */
public final class QuotaInformationAdapter implements H3.a_2 {
    public static final QuotaInformationAdapter INSTANCE = new QuotaInformationAdapter();
    public static final List responseNames = com.google.android.material.internal.j_2.y("__typename");

    @Override
    public final Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        T6.b_2.s(reader, "reader");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        QuotaInformationMiniBlock quotaInformationMiniBlock = null;
        String typename = null;
        while (reader.m0(responseNames) == 0) {
            typename = (String) H3.c_2.a.b(reader, customScalarAdapters);
        }
        // A missing typename throws IllegalStateException instead of building a Block.
        if (typename != null) {
            H3.i_2 typeCondition = A8.d_2.P("QuotaInformationMiniBlock");
            ji.g_2 adapterContext = customScalarAdapters.b;
            // n0 and the fragment read run only when C accepts "QuotaInformationMiniBlock" for
            // this typename. Otherwise onQuotaInformationMiniBlock stays null.
            if (A8.d_2.C(typeCondition, adapterContext.q(), typename, adapterContext)) {
                reader.n0();
                quotaInformationMiniBlock = TypenameFragmentAdapter.readFragment(reader, customScalarAdapters);
            }
            return new Block(typename, quotaInformationMiniBlock);
        }
        throw new IllegalStateException("__typename was not found".toString());
    }

    @Override
    public final void a(L3.e_2 jsonResponseWriter, H3.m_2 customScalarAdapters, Object value) {
        Block block = (Block) value;
        T6.b_2.s(jsonResponseWriter, "writer");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        T6.b_2.s(block, "value");
        jsonResponseWriter.name("__typename");
        H3.c_2.a.a(jsonResponseWriter, customScalarAdapters, block.typename);
        QuotaInformationMiniBlock quotaInformationMiniBlock = block.onQuotaInformationMiniBlock;
        // The fragment is written only when present, matching the conditional read in b.
        if (quotaInformationMiniBlock != null) {
            TypenameFragmentAdapter.writeFragment(jsonResponseWriter, customScalarAdapters, quotaInformationMiniBlock);
        }
    }
}
