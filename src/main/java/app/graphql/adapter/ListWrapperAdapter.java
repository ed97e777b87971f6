package app.graphql.adapter;

import apollo.CustomScalars;
import apollo.ObjectValueAdapter;
import apollo.StandardAdapters;
import apollo.StringValueAdapter;
import apollo.ValueAdapter;
import helper.EnumHelper;
import json.JsonResponseReader;
import json.JsonResponseWriter;
import model.ListWrapper;
import util.NullChecks;

import java.util.List;

/**
 * Has only static members. It is used through ListWrapperAdapter.readFrom and
 * ListWrapperAdapter.write rather than as an instance.
 */
public abstract class ListWrapperAdapter implements ValueAdapter {
    public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.y("list");

    public static ListWrapper readFrom(JsonResponseReader reader, CustomScalars customScalarAdapters) {
        List list = null;
        NullChecks.checkParameterNotNull(reader, "reader");
        NullChecks.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        while (reader.selectName(ListWrapperAdapter.RESPONSE_NAMES) == 0) {
            StringValueAdapter stringAdapter = StandardAdapters.STRING;
            // The whole list comes from one call. A repeated "list" key replaces the earlier list,
            // and a missing key leaves it null.
            list = (List) EnumHelper.readList(new ObjectValueAdapter(SubscriptionAdapter.INSTANCE, false), 1, reader, customScalarAdapters);
        }
        return new ListWrapper(list);
    }

    public static void write(JsonResponseWriter writer, CustomScalars customScalarAdapters, ListWrapper value) {
        NullChecks.checkParameterNotNull(writer, "writer");
        NullChecks.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        NullChecks.checkParameterNotNull(value, "value");
        writer.name("list");
        StringValueAdapter stringAdapter = StandardAdapters.STRING;
        // Same element adapter and argument 1 as readFrom, so a written list reads back the same
        // way.
        EnumHelper.listAdapter(new ObjectValueAdapter(SubscriptionAdapter.INSTANCE, false), 1).write(writer, customScalarAdapters, value.list);
    }
}
