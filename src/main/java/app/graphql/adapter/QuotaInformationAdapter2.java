package app.graphql.adapter;

import app.graphql.Block2;

import app.graphql2.QuotaInfoMiniBlock;
import app.graphql2.QuotaInfoMiniBlockJson;

import java.util.List;

/**
 * Maps Block2 to a "__typename" string plus an optional QuotaInfoMiniBlock fragment, which is
 * written into the same object.
 */
public final class QuotaInformationAdapter2 implements H3.a_2 {
    public static final QuotaInformationAdapter2 INSTANCE = new QuotaInformationAdapter2();
    public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.y("__typename");

    @Override
    public final void a(L3.e_2 jsonResponseWriter, H3.m_2 customScalarAdapters, Object obj) {
        Block2 block2 = (Block2) obj;
        T6.b_2.s(jsonResponseWriter, "writer");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        T6.b_2.s(block2, "value");
        jsonResponseWriter.name("__typename");
        H3.b_2 scalarAdapters = H3.c_2.a;
        scalarAdapters.a(jsonResponseWriter, customScalarAdapters, block2._typename);
        QuotaInfoMiniBlock quotaInfoMiniBlock = block2.npvrQuotaInformationFragment;
        // For other typenames the fragment is null, and then only "__typename" is written.
        if (quotaInfoMiniBlock != null) {
            QuotaInfoMiniBlockJson.write(jsonResponseWriter, customScalarAdapters, quotaInfoMiniBlock);
        }
    }

    @Override
    public final Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        T6.b_2.s(reader, "reader");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        QuotaInfoMiniBlock quotaInfoMiniBlock = null;
        String str = null;
        while (reader.m0(RESPONSE_NAMES) == 0) {
            H3.b_2 scalarAdapters = H3.c_2.a;
            str = (String) scalarAdapters.b(reader, customScalarAdapters);
        }
        // If "__typename" is missing, an IllegalStateException is thrown and no Block2 is built.
        if (str != null) {
            H3.i_2 typeOf = A8.d_2.P("QuotaInformationMiniBlock");
            ji.g_2 executionContext = customScalarAdapters.b;
            // The fragment is only read when the typename matches
            if (A8.d_2.C(typeOf, executionContext.q(), str, executionContext)) {
                reader.n0();
                quotaInfoMiniBlock = QuotaInfoMiniBlockJson.read(reader, customScalarAdapters);
            }
            // A typename that doesn't match still builds Block2, with a null fragment.
            return new Block2(str, quotaInfoMiniBlock);
        }
        throw new IllegalStateException("__typename was not found".toString());
    }
}
