/*
 * Converts an ItemsList to and from an object with one items field, a list of nested objects each
 * handled by ItemAdapter through EnumHelper's list functions. The static read and write helpers
 * forward to the shared INSTANCE, so other adapters can place the items field inside objects they
 * open themselves. write emits only the name and the array, never the braces around them.
 */
package app.graphql2;

import app.util.AppUtils;
import helper.EnumHelper;
import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;

public final class ItemsListAdapter implements Adapter {

    public static final ItemsListAdapter INSTANCE = new ItemsListAdapter();
    /** The same instance, under the name some callers use. */
    public static final ItemsListAdapter instance = INSTANCE;

    public static final List responseNames = kotlin.collections.CollectionsKt.listOf("items");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        ItemsList itemsList = (ItemsList) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(itemsList, "value");
        writer.name("items");
        // Each element goes through an unbuffered ObjectAdapter around ItemAdapter, and the same
        // adapter and argument are passed to readList in fromJson, so writing and reading agree.
        EnumHelper.list(new ObjectAdapter(ItemAdapter.INSTANCE, false), 1).toJson(writer, customScalarAdapters, itemsList.items);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        List list = null;
        while (reader.selectName(responseNames) == 0) {
            list = (List) EnumHelper.readList(new ObjectAdapter(ItemAdapter.INSTANCE, false), 1, reader, customScalarAdapters);
        }
        // items is not checked for null, so an object without the field produces an ItemsList that
        // holds a null list.
        return new ItemsList(list);
    }

    /** Reads the items field from an object whose other fields its caller reads (see ItemsAdapter). */
    public static ItemsList read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        return (ItemsList) INSTANCE.fromJson(reader, customScalarAdapters);
    }

    /** Writes the items field into the object its caller has opened. */
    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ItemsList value) {
        INSTANCE.toJson(writer, customScalarAdapters, value);
    }
}
