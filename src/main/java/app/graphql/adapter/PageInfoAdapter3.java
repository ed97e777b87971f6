package app.graphql.adapter;

import app.graphql.PageInfo2;
import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.ObjectAdapter;
import apollo.adapter.ScalarAdapters;
import apollo.adapter.util.EnumHelper;
import apollo.json.JsonReader;
import apollo.json.JsonResponseWriter;
import app.util.AppUtils;

import java.util.List;

public final class PageInfoAdapter3 implements ObjectAdapter {
    public static final PageInfoAdapter3 INSTANCE = new PageInfoAdapter3();
    /**
     * The position in this list is the index selectName returns: 0 is hasNextPage, 1 is
     * nextPageOffset. The branches in read rely on this order.
     */
    public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.z(new String[]{"hasNextPage", "nextPageOffset"});

    @Override
    public final void write(JsonResponseWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        PageInfo2 pageInfo2 = (PageInfo2) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(pageInfo2, "value");
        writer.name("hasNextPage");
        ScalarAdapters booleanAdapter = Adapters.BOOLEAN;
        // Writes hasNextPage, then the name of the next field
        EnumHelper.writeNullableField(pageInfo2.hasNextPage, booleanAdapter, writer, customScalarAdapters, "nextPageOffset");
        // The call above already wrote the "nextPageOffset" name, so only the value goes here.
        Adapters.INT.write(writer, customScalarAdapters, pageInfo2.nextPageOffset);
    }

    @Override
    public final Object read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        Boolean hasNextPage = null;
        Integer nextPageOffset = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                if (index == 1) {
                    nextPageOffset = (Integer) Adapters.INT.read(reader, customScalarAdapters);
                } else {
                    // Both fields are required. Reaching the end of the object without either one
                    // fails here instead of building a partial PageInfo2.
                    AppUtils.requireNonNull(hasNextPage);
                    boolean booleanValue = hasNextPage.booleanValue();
                    AppUtils.requireNonNull(nextPageOffset);
                    int intValue = nextPageOffset.intValue();
                    // The constructor takes the offset first, which is the reverse of the response
                    // order.
                    return new PageInfo2(intValue, booleanValue);
                }
            } else {
                hasNextPage = (Boolean) Adapters.BOOLEAN.read(reader, customScalarAdapters);
            }
        }
    }
}
