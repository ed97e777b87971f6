/*
 * Apollo adapter for a list object made of __typename plus the fields of a typed list fragment,
 * combined into TypedList. The read first scans the object for __typename, then rewinds so
 * TypedListItemAdapter can read the fragment fields from the beginning of that same object. The
 * write emits __typename and lets TypedListItemAdapter append the fragment's fields to the object
 * already open.
 */
package app.graphql2;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import app.util.AppUtils;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import java.util.List;

public final class TypedListAdapter implements Adapter {
    public static final TypedListAdapter INSTANCE = new TypedListAdapter();

    public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override // apollo.adapter.Adapter
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        while (true) {
            // The scan ends at the first result other than 0, keeping the last typename read.
            if (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                // Go back to the start of the object so the fragment reads all of its fields
                reader.rewind();
                TypedListItems typedListItems = TypedListItemAdapter.read(reader, customScalarAdapters);
                // Checked only after TypedListItemAdapter has read the object, so a missing
                // __typename fails after the fragment read.
                AppUtils.requireNonNull(typename);
                return new TypedList(typename, typedListItems);
            }
        }
    }

    @Override // apollo.adapter.Adapter
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        TypedList typedList = (TypedList) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(typedList, "value");

        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, typedList.typename);

        List responseNames = TypedListItemAdapter.RESPONSE_NAMES;
        // No object is opened here, so the fragment fields land in the caller's object next to
        // __typename.
        TypedListItemAdapter.write(writer, customScalarAdapters, typedList.items);
    }
}
