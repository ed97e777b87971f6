/*
 * Apollo adapter for a typed object: it reads the __typename field, then has ItemsListAdapter read
 * the same object's fields as a list fragment, and pairs the two in Items. Reading depends on
 * rewind, since the __typename scan has already walked past the fields the fragment needs. Writing
 * emits __typename first and then lets ItemsListAdapter write the fragment's fields into the same
 * object.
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

public final class ItemsAdapter implements Adapter {
    public static final ItemsAdapter INSTANCE = new ItemsAdapter();

    public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override // apollo.adapter.Adapter
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        while (true) {
            // With only one listed name, any result but 0 means there is no more __typename to
            // read.
            if (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                // Go back to the start of the object so the fragment reads all of its fields
                reader.rewind();
                ItemsList itemsList = ItemsListAdapter.read(reader, customScalarAdapters);
                // typename is checked only after the fragment has been read, so a missing
                // __typename is reported after ItemsListAdapter has already run.
                AppUtils.requireNonNull(typename);
                return new Items(typename, itemsList);
            }
        }
    }

    @Override // apollo.adapter.Adapter
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        Items items = (Items) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(items, "value");

        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, items.typename);

        List responseNames = ItemsListAdapter.responseNames;
        ItemsListAdapter.write(writer, customScalarAdapters, items.itemsList);
    }
}
