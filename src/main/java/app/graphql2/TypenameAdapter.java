/*
 * Converts between JSON and MetadataItem, which is a __typename plus a MetadataItemFragment read
 * from the same object. fromJson scans for __typename, rewinds to the start of the object, and
 * lets MetadataItemFragmentAdapter.parse read it again. toJson writes __typename, then the
 * fragment's own output, into the object the caller has opened.
 */
package app.graphql2;

import java.util.List;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class TypenameAdapter implements Adapter {

    public static final TypenameAdapter	instance = new TypenameAdapter();
    public static final List typenameKeys = kotlin.collections.CollectionsKt.listOf(
            "__typename");

    @Override
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object value) {
        MetadataItem item = (MetadataItem) value;
        AppUtils.checkParameterNotNull(jsonResponseWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(item, "value");
        jsonResponseWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonResponseWriter, customScalarAdapters, item.typename);
        MetadataItemFragmentAdapter.write(jsonResponseWriter, customScalarAdapters, item.metadataItemFragment);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        String typename = null;
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");

        // Index 0 is __typename, and any other selectName result ends the scan.
        while (reader.selectName(typenameKeys) == 0) {
            typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }

        // The scan has moved past the object's fields, so rewinding lets the fragment parser start
        // again from the first field.
        reader.rewind();
        MetadataItemFragment fragment = MetadataItemFragmentAdapter.parse(reader, customScalarAdapters);
        // The typename check comes after the fragment parse, so the fragment reads the object even
        // when __typename was absent.
        AppUtils.requireNonNull(typename);
        return new MetadataItem(typename, fragment);
    }
}
