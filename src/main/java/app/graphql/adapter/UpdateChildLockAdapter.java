package app.graphql.adapter;

import app.graphql.ChildLockUpdate;
import app.graphql.UpdateChildLockData;

import java.util.List;

/**
 * Wraps the "updateChildLock" result and delegates its body to ChildLockResultAdapter.
 */
public final class UpdateChildLockAdapter implements H3.a_2 {
    public static final UpdateChildLockAdapter INSTANCE;
    public static final List fieldNames;

    static {
        UpdateChildLockAdapter adapter = new UpdateChildLockAdapter();
        INSTANCE = adapter;
        fieldNames = com.google.android.material.internal.j_2.y("updateChildLock");
    }

    @Override
    public final void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object obj) {
        UpdateChildLockData updateChildLockData = (UpdateChildLockData) obj;
        T6.b_2.s(writer, "writer");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        T6.b_2.s(updateChildLockData, "value");
        writer.name("updateChildLock");
        H3.a_2 childLockResultAdapter = ChildLockResultAdapter.INSTANCE;
        H3.b_2 scalarAdapters = H3.c_2.a;
        // Writers that are not an L3.j_2 receive the object built in a separate L3.j_2
        if (!(writer instanceof L3.j_2)) {
            L3.j_2 bufferedResponseWriter = new L3.j_2();
            bufferedResponseWriter.p();
            childLockResultAdapter.a(bufferedResponseWriter, customScalarAdapters, updateChildLockData.updateChildLock);
            bufferedResponseWriter.o();
            // Other writers get the object only after it is complete in the separate L3.j_2. Its
            // b() result is passed to T6.b_2.p, then handed with writer to m1_2.V.
            Object buffered = bufferedResponseWriter.b();
            T6.b_2.p(buffered);
            com.google.android.gms.internal.measurement.m1_2.V(writer, buffered);
            return;
        }
        // An L3.j_2 writer receives the object directly between p() and o().
        writer.p();
        childLockResultAdapter.a(writer, customScalarAdapters, updateChildLockData.updateChildLock);
        writer.o();
    }

    @Override
    public final Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        T6.b_2.s(reader, "reader");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        ChildLockUpdate childLockUpdate = null;
        while (reader.m0(fieldNames) == 0) {
            ChildLockResultAdapter childLockResultAdapter = ChildLockResultAdapter.INSTANCE;
            H3.b_2 scalarAdapters = H3.c_2.a;
            // The A_2 is built with true, as in EpisodeAdapter's read. A repeated field keeps the
            // last value.
            childLockUpdate = (ChildLockUpdate) new H3.A_2(childLockResultAdapter, true).b(reader, customScalarAdapters);
        }
        // childLockUpdate is null here if "updateChildLock" never matched.
        T6.b_2.p(childLockUpdate);
        return new UpdateChildLockData(childLockUpdate);
    }
}
