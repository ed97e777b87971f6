package app.graphql.adapter;

import fragment.Group;
import fragment.GroupFragment;
import model.TypenameGroup;

import java.util.List;

/**
 * Pairs the "__typename" string with a Group read through GroupFragment.
 */
public final class TypenameGroupAdapter implements H3.a_2 {
    public static final TypenameGroupAdapter INSTANCE = new TypenameGroupAdapter();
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
        // n0 must stay between the typename loop and the GroupFragment read.
        reader.n0();
        Group group = GroupFragment.read(reader, customScalarAdapters);
        // typename is checked with p only after the Group is read.
        T6.b_2.p(typename);
        return new TypenameGroup(typename, group);
    }

    @Override
    public final void a(L3.e_2 jsonResponseWriter, H3.m_2 customScalarAdapters, Object value) {
        TypenameGroup typenameGroup = (TypenameGroup) value;
        T6.b_2.s(jsonResponseWriter, "writer");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        T6.b_2.s(typenameGroup, "value");
        jsonResponseWriter.name("__typename");
        H3.c_2.a.a(jsonResponseWriter, customScalarAdapters, typenameGroup.typename);
        List fragmentNames = GroupFragment.responseNames;
        GroupFragment.write(jsonResponseWriter, customScalarAdapters, typenameGroup.group);
    }
}
