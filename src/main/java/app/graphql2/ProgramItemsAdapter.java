package app.graphql2;

import app.util.AppUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Adapter for ProgramItems, whose only field, programItems, is a required list.
 */
public final class ProgramItemsAdapter implements H3.a_2 {

    public static final ProgramItemsAdapter INSTANCE = new ProgramItemsAdapter();

    public static final List responseNames = com.google.android.material.internal.j_2.y("programItems");

    @Override
    public final void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object value) {
        ProgramItems programItems = (ProgramItems) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(programItems, "value");
        writer.name("programItems");
        H3.a_2 nullableAdapter = new H3.A_2(ProgramItemAdapter.INSTANCE, false);
        List list = programItems.programItems;
        AppUtils.checkParameterNotNull(list, "value");
        // Each item goes through ProgramItemAdapter between writer.s() and writer.q(). An empty
        // list makes only those two calls.
        writer.s();
        Iterator it = ((List) list).iterator();
        while (it.hasNext()) {
            nullableAdapter.a(writer, customScalarAdapters, it.next());
        }
        writer.q();
    }

    @Override
    public final Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        List list = null;
        while (true) {
            int index = reader.m0(responseNames);
            H3.a_2 objectAdapter = new H3.A_2(ProgramItemAdapter.INSTANCE, false);
            if (index != 0) {
                // Any index other than 0 ends the object. programItems is required, so list must
                // have been read by now.
                AppUtils.requireNonNull(list);
                return new ProgramItems(list);
            } else {
                reader.s();
                ArrayList arrayList = new ArrayList();
                // Items are read until hasNext() is false. A repeated programItems field replaces
                // the earlier list.
                while (reader.hasNext()) {
                    arrayList.add(objectAdapter.b(reader, customScalarAdapters));
                }
                reader.q();
                list = arrayList;
            }
        }
    }
}
