package app.graphql.adapter;

import app.graphql.User2;
import app.graphql.UserWrapper;

import java.util.List;

/**
 * Wraps a User2 under "user" and uses ChildLockAdapter for its body.
 */
public final class UserAdapter2 implements H3.a_2 {
    public static final UserAdapter2 INSTANCE;
    public static final List fieldNames;

    static {
        UserAdapter2 adapter = new UserAdapter2();
        INSTANCE = adapter;
        fieldNames = com.google.android.material.internal.j_2.y("user");
    }

    @Override
    public final void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object obj) {
        UserWrapper userWrapper = (UserWrapper) obj;
        T6.b_2.s(writer, "writer");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        T6.b_2.s(userWrapper, "value");
        writer.name("user");
        // Read and write both build H3.c_2.a around an A_2 with false. Change the two sides
        // together.
        H3.c_2.a(new H3.A_2(ChildLockAdapter.INSTANCE, false)).a(writer, customScalarAdapters, userWrapper.user);
    }

    @Override
    public final Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        T6.b_2.s(reader, "reader");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        User2 user = null;
        while (reader.m0(fieldNames) == 0) {
            user = (User2) H3.c_2.a(new H3.A_2(ChildLockAdapter.INSTANCE, false)).b(reader, customScalarAdapters);
        }
        // Unlike most wrappers here, user is not passed to T6.b_2.p. A missing "user" yields a
        // UserWrapper holding null.
        return new UserWrapper(user);
    }
}
