package app.graphql.adapter;

import fragment.BlockFragment;
import fragment.BlockFragmentData;
import model.TypenameBlock;

import java.util.List;

/**
 * Pairs the "__typename" string with a BlockFragmentData read from the same reader.
 */
public final class TypenameBlockAdapter implements H3.a_2 {
    public static final TypenameBlockAdapter INSTANCE = new TypenameBlockAdapter();
    public static final List responseNames = com.google.android.material.internal.j_2.y("__typename");

    @Override
    public final Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        T6.b_2.s(reader, "reader");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        // A repeated typename overwrites the earlier one. Any result other than 0 ends the loop.
        while (reader.m0(responseNames) == 0) {
            typename = (String) H3.c_2.a.b(reader, customScalarAdapters);
        }
        // n0 runs after the typename loop and before BlockFragment reads. Keep this order.
        reader.n0();
        BlockFragmentData block = BlockFragment.read(reader, customScalarAdapters);
        // typename is checked with p only after the block has been read.
        T6.b_2.p(typename);
        return new TypenameBlock(typename, block);
    }

    @Override
    public final void a(L3.e_2 jsonResponseWriter, H3.m_2 customScalarAdapters, Object value) {
        TypenameBlock typenameBlock = (TypenameBlock) value;
        T6.b_2.s(jsonResponseWriter, "writer");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        T6.b_2.s(typenameBlock, "value");
        jsonResponseWriter.name("__typename");
        H3.c_2.a.a(jsonResponseWriter, customScalarAdapters, typenameBlock.typename);
        List fragmentNames = BlockFragment.responseNames;
        BlockFragment.write(jsonResponseWriter, customScalarAdapters, typenameBlock.block);
    }
}
