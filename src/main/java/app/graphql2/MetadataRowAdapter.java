/*
 * Converts between JSON and MetadataRowsData, whose only field "metadataRow" is a list of objects
 * handled by TypenameFragmentAdapter4. Both directions build the same list adapter through
 * EnumHelper.listAdapter, from an ObjectAdapter with buffering on. A change to that wrapping on
 * one side must be matched on the other. One stateless shared instance serves all callers.
 */
package app.graphql2;

import java.util.List;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;
import helper.EnumHelper;

public final class MetadataRowAdapter implements Adapter {

    /**
     * Shared instance; the adapter keeps no state between calls, so one object serves every
     * caller.
     */
    public static final MetadataRowAdapter	instance = new MetadataRowAdapter();
    public static final List metadataRowKeys = kotlin.collections.CollectionsKt.listOf(
            "metadataRow");

    @Override
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object value) {
        MetadataRowsData rowsData = (MetadataRowsData) value;
        AppUtils.checkParameterNotNull(jsonResponseWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(rowsData, "value");
        jsonResponseWriter.name("metadataRow");
        EnumHelper
                .listAdapter(new ObjectAdapter(TypenameFragmentAdapter4.INSTANCE, true), 1)
                .toJson(jsonResponseWriter, customScalarAdapters, rowsData.metadataRow);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        List metadataRow = null;

        // Each pass asks selectName for the next wanted key. Any result other than 0 returns what
        // was read so far. A missing "metadataRow" therefore yields MetadataRowsData with a null
        // list, and a repeated key keeps the last list.
        while (true) {
            int index = jsonReader.selectName(metadataRowKeys);

            if (index != 0) {
                return new MetadataRowsData(metadataRow);
            }

            // Reads through EnumHelper.readAdapter with the same wrapped adapter and argument 1
            // that toJson passes to listAdapter.
            metadataRow = (List) EnumHelper.readAdapter(new ObjectAdapter(TypenameFragmentAdapter4.INSTANCE, true), 1, jsonReader, customScalarAdapters);
        }
    }
}
