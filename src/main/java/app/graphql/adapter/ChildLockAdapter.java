package app.graphql.adapter;

import app.graphql.ChildLockState;
import app.graphql.User2;

import java.util.List;

/**
 * Maps User2 to and from its "childLock" object, with the body handled by ChildLockStateAdapter.
 * UserAdapter2 uses this adapter for "user".
 */
public final class ChildLockAdapter implements H3.a_2 {
    public static final ChildLockAdapter INSTANCE;
    public static final List fieldNames;

    static {
        ChildLockAdapter adapter = new ChildLockAdapter();
        INSTANCE = adapter;
        fieldNames = com.google.android.material.internal.j_2.y("childLock");
    }

    @Override
    public final void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object obj) {
        User2 user2 = (User2) obj;
        T6.b_2.s(writer, "writer");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        T6.b_2.s(user2, "value");
        writer.name("childLock");
        H3.a_2 childLockStateAdapter = ChildLockStateAdapter.INSTANCE;
        H3.b_2 scalarAdapters = H3.c_2.a;
        // The nested object is written straight into writer between p() and o(), without
        // EpisodeAdapter's separate L3.j_2 branch.
        writer.p();
        childLockStateAdapter.a(writer, customScalarAdapters, user2.childLock);
        writer.o();
    }

    @Override
    public final Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        T6.b_2.s(reader, "reader");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        ChildLockState childLockState = null;
        while (reader.m0(fieldNames) == 0) {
            ChildLockStateAdapter childLockStateAdapter = ChildLockStateAdapter.INSTANCE;
            H3.b_2 scalarAdapters = H3.c_2.a;
            childLockState = (ChildLockState) new H3.A_2(childLockStateAdapter, false).b(reader, customScalarAdapters);
        }
        // childLockState is null if "childLock" never matched. It goes through T6.b_2.p before the
        // User2 is built.
        T6.b_2.p(childLockState);
        return new User2(childLockState);
    }
}
