package app.graphql.adapter;

import app.graphql.ChildLockState;

import java.util.List;

/**
 * Converts a ChildLockState to and from an object whose single field is "enabled".
 */
public final class ChildLockStateAdapter implements H3.a_2 {
    public static final ChildLockStateAdapter INSTANCE;
    public static final List fieldNames;

    static {
        ChildLockStateAdapter adapter = new ChildLockStateAdapter();
        INSTANCE = adapter;
        fieldNames = com.google.android.material.internal.j_2.y("enabled");
    }

    @Override
    public final void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object obj) {
        ChildLockState childLockState = (ChildLockState) obj;
        T6.b_2.s(writer, "writer");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        T6.b_2.s(childLockState, "value");
        writer.name("enabled");
        H3.c_2.f.a(writer, customScalarAdapters, Boolean.valueOf(childLockState.enabled));
    }

    @Override
    public final Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        T6.b_2.s(reader, "reader");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        Boolean bool = null;
        // Each time m0 returns index 0, bool is overwritten, so a repeated "enabled" keeps the
        // last value. Any other result ends the loop.
        while (reader.m0(fieldNames) == 0) {
            bool = (Boolean) H3.c_2.f.b(reader, customScalarAdapters);
        }
        // bool is still null here if "enabled" never matched. It goes through T6.b_2.p before
        // booleanValue(), which throws NullPointerException on null.
        T6.b_2.p(bool);
        boolean booleanValue = bool.booleanValue();
        return new ChildLockState(booleanValue);
    }
}
