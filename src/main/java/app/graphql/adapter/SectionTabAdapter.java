package app.graphql.adapter;

import app.graphql.SortOption;
import model.SortOrderFactory;
import app.content.model.SortOrder;
import util.EnumHelper;

import java.util.List;

/**
 * Builds a SortOption from title, selected, key and order. The index checks in b follow the order
 * of responseNames.
 */
public final class SectionTabAdapter implements H3.a_2 {
    public static final SectionTabAdapter INSTANCE = new SectionTabAdapter();
    public static final List responseNames = com.google.android.material.internal.j_2.z(new String[]{"title", "selected", "key", "order"});

    @Override
    public final Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        T6.b_2.s(reader, "reader");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        String title = null;
        Boolean selected = null;
        String key = null;
        SortOrder sortOrder = null;
        while (true) {
            int selectName = reader.m0(responseNames);
            // The nested checks map 0 to title, 1 to selected, 2 to key and 3 to order. Any other
            // result ends the read.
            if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName != 2) {
                        if (selectName != 3) {
                            // All four fields must pass p before construction. selected is unboxed
                            // only after its own check.
                            T6.b_2.p(title);
                            T6.b_2.p(selected);
                            boolean booleanValue = selected;
                            T6.b_2.p(key);
                            T6.b_2.p(sortOrder);
                            return new SortOption(title, booleanValue, key, sortOrder);
                        }
                        // order arrives as a raw string from u(), is checked with p, then goes
                        // through SortOrderFactory.fromValue.
                        String rawValue = reader.u();
                        T6.b_2.p(rawValue);
                        SortOrder defaultOrder = SortOrder.UNKNOWN__;
                        sortOrder = SortOrderFactory.fromValue(rawValue);
                    } else {
                        key = (String) H3.c_2.a.b(reader, customScalarAdapters);
                    }
                } else {
                    selected = (Boolean) H3.c_2.f.b(reader, customScalarAdapters);
                }
            } else {
                title = (String) H3.c_2.a.b(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void a(L3.e_2 jsonResponseWriter, H3.m_2 customScalarAdapters, Object value) {
        SortOption sortOption = (SortOption) value;
        T6.b_2.s(jsonResponseWriter, "writer");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        T6.b_2.s(sortOption, "value");
        jsonResponseWriter.name("title");
        H3.b_2 stringAdapter = H3.c_2.a;
        stringAdapter.a(jsonResponseWriter, customScalarAdapters, sortOption.title);
        jsonResponseWriter.name("selected");
        // No name("key") call comes before the key value below; "key" is passed to writeNamed
        // instead.
        EnumHelper.writeNamed(Boolean.valueOf(sortOption.selected), H3.c_2.f, jsonResponseWriter, customScalarAdapters, "key");
        stringAdapter.a(jsonResponseWriter, customScalarAdapters, sortOption.key);
        jsonResponseWriter.name("order");
        SortOrder order = sortOption.order;
        T6.b_2.s(order, "value");
        // order is written as its rawValue string, the form b reads back through u().
        jsonResponseWriter.value(order.rawValue);
    }
}
