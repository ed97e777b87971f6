/*
 * Apollo adapter for an object that carries __typename alongside the fields of a metadata item
 * fragment, producing a MetadataContainer. fromJson scans the object for __typename, rewinds to
 * its start and hands the reader to MetadataItemFragmentAdapter, which reads the fragment fields
 * from the same object. toJson mirrors this by writing __typename and then letting the fragment
 * adapter add its fields to the object already open.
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

public final class MetadataContainerAdapter implements Adapter {
    public static final MetadataContainerAdapter INSTANCE = new MetadataContainerAdapter();

    public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override // apollo.adapter.Adapter
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        while (true) {
            // Only __typename is listed, so the loop ends at the first result other than 0,
            // keeping the last typename read.
            if (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                // Go back to the start of the object so the fragment reads all of its fields
                reader.rewind();
                MetadataItemFragment metadataItemFragment = MetadataItemFragmentAdapter.read(reader, customScalarAdapters);
                // Checked after the fragment read, so an object without __typename fails only once
                // MetadataItemFragmentAdapter has consumed it.
                AppUtils.requireNonNull(typename);
                return new MetadataContainer(typename, metadataItemFragment);
            }
        }
    }

    @Override // apollo.adapter.Adapter
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        MetadataContainer metadataContainer = (MetadataContainer) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(metadataContainer, "value");

        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, metadataContainer.typename);

        List responseNames = MetadataItemFragmentAdapter.RESPONSE_NAMES;
        // No beginObject here: the fragment's fields go into the object the caller opened, next to
        // __typename.
        MetadataItemFragmentAdapter.write(writer, customScalarAdapters, metadataContainer.metadataItemFragment);
    }
}
