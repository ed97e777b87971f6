package app.graphql.adapter;

import apollo.CustomScalars;
import apollo.ObjectValueAdapter;
import apollo.StandardAdapters;
import apollo.StringValueAdapter;
import apollo.ValueAdapter;
import helper.EnumHelper;
import json.JsonResponseReader;
import json.JsonResponseWriter;
import model.Items;
import util.NullChecks;

import java.util.List;

/**
 * Has only static members and is called as ItemsAdapter.readFrom / ItemsAdapter.write, never as an
 * instance.
 */
public abstract class ItemsAdapter implements ValueAdapter {
    public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.y("items");

    public static Items readFrom(JsonResponseReader reader, CustomScalars customScalarAdapters) {
        List list = null;
        NullChecks.checkParameterNotNull(reader, "reader");
        NullChecks.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        while (reader.selectName(ItemsAdapter.RESPONSE_NAMES) == 0) {
            StringValueAdapter stringAdapter = StandardAdapters.STRING;
            // The whole list is read in one call. A repeated "items" key replaces the earlier
            // list, and a missing key leaves it null.
            list = (List) EnumHelper.readList(new ObjectValueAdapter(DetailsAdapter.INSTANCE, false), 1, reader, customScalarAdapters);
        }
        return new Items(list);
    }

    public static void write(JsonResponseWriter writer, CustomScalars customScalarAdapters, Items value) {
        NullChecks.checkParameterNotNull(writer, "writer");
        NullChecks.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        NullChecks.checkParameterNotNull(value, "value");
        writer.name("items");
        StringValueAdapter stringAdapter = StandardAdapters.STRING;
        // The same element adapter and the argument 1 as readFrom, so what is written reads back
        // the same way.
        EnumHelper.listAdapter(new ObjectValueAdapter(DetailsAdapter.INSTANCE, false), 1).write(writer, customScalarAdapters, value.items);
    }
}
