package app.graphql2;

import app.util.AppUtils;
import app.util.enums.EnumHelper;
import java.util.List;

/**
 * Adapter for ItemsList, an object with one field, items, whose entries go through ItemAdapter.
 */
public final class ItemsListAdapter implements H3.a_2 {

    public static final ItemsListAdapter INSTANCE = new ItemsListAdapter();

    public static final List responseNames = com.google.android.material.internal.j_2.y("items");

    @Override
    public final void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object value) {
        ItemsList itemsList = (ItemsList) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(itemsList, "value");
        writer.name("items");
        // EnumHelper.list and EnumHelper.readList get the same wrapping and the same 1, so writing
        // and reading must change together.
        EnumHelper.list(new H3.A_2(ItemAdapter.INSTANCE, false), 1).a(writer, customScalarAdapters, itemsList.items);
    }

    @Override
    public final Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        List list = null;
        while (reader.m0(responseNames) == 0) {
            list = (List) EnumHelper.readList(new H3.A_2(ItemAdapter.INSTANCE, false), 1, reader, customScalarAdapters);
        }
        // items is optional. With no items field, the ItemsList holds null.
        return new ItemsList(list);
    }
}
