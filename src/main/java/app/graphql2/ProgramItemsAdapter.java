/*
 * Converts ProgramItems to and from an object with one required programItems array, each element a
 * nested object handled by ProgramItemAdapter. Writing walks the list with an iterator between
 * beginArray and endArray. Reading collects the elements into a fresh ArrayList until the array
 * has no next value, and a repeated field replaces the earlier list.
 */
package app.graphql2;

import app.util.AppUtils;
import app.graphql.adapter.ProgramItemAdapter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;

public final class ProgramItemsAdapter implements Adapter {

    public static final ProgramItemsAdapter INSTANCE = new ProgramItemsAdapter();
    /** The same instance, under the name some callers use. */
    public static final ProgramItemsAdapter instance = INSTANCE;

    public static final List responseNames = kotlin.collections.CollectionsKt.listOf("programItems");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        ProgramItems programItems = (ProgramItems) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(programItems, "value");
        writer.name("programItems");
        Adapter nullableAdapter = new ObjectAdapter(ProgramItemAdapter.INSTANCE, false);
        List list = programItems.programItems;
        AppUtils.checkParameterNotNull(list, "value");
        writer.beginArray();
        Iterator it = ((List) list).iterator();
        while (it.hasNext()) {
            // Each element is written as a nested object through the unbuffered ObjectAdapter, in
            // the list's own order.
            nullableAdapter.toJson(writer, customScalarAdapters, it.next());
        }
        writer.endArray();
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        List list = null;
        while (true) {
            int index = reader.selectName(responseNames);
            // A new element adapter is built on every pass of the loop, including the last pass,
            // which only returns.
            Adapter objectAdapter = new ObjectAdapter(ProgramItemAdapter.INSTANCE, false);
            if (index != 0) {
                // programItems is required: without the field, list stays null and requireNonNull
                // halts; an empty array gives an empty list, which passes.
                AppUtils.requireNonNull(list);
                return new ProgramItems(list);
            } else {
                reader.beginArray();
                ArrayList arrayList = new ArrayList();
                // Reading ends at the close of the array, so an array of two objects becomes a
                // two-element list in the same order.
                while (reader.hasNext()) {
                    arrayList.add(objectAdapter.fromJson(reader, customScalarAdapters));
                }
                reader.endArray();
                list = arrayList;
            }
        }
    }
}
