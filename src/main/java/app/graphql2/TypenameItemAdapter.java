/*
 * Converts a TypenameItem, which is a "__typename" string plus an ImageSet fragment read from the
 * same JSON object, to and from JSON. fromJson reads the type name first, then rewinds the reader
 * and lets the ImageSet adapter read the whole object again. toJson writes the type name and then
 * the fragment's fields into that same object.
 */
package app.graphql2;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import app.util.AppUtils;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.List;

public final class TypenameItemAdapter implements Adapter {
    public static final TypenameItemAdapter INSTANCE = new TypenameItemAdapter();
    public static final List fieldNames = kotlin.collections.CollectionsKt.listOf("__typename");

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        TypenameItem typenameItem = (TypenameItem) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(typenameItem, "value");
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, typenameItem.typename);
        List fragmentFieldNames = MovieDetailsItemAdapter.ImageSet.RESPONSE_NAMES;
        // The fragment's fields are written into the same object as "__typename", not into a
        // nested object.
        MovieDetailsItemAdapter.ImageSet.INSTANCE.toJson(writer, customScalarAdapters, typenameItem.imageSet);
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        // Only "__typename" is stored here; the object's other keys are for the fragment, which
        // reads them after the rewind.
        while (reader.selectName(fieldNames) == 0) {
            typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // Returns the reader to the start of the current object so that the ImageSet adapter sees
        // every key, including any the loop above passed over. This must happen before the
        // fragment read.
        reader.rewind();
        ImageSet imageSet = MovieDetailsItemAdapter.ImageSet.INSTANCE.fromJson(reader, customScalarAdapters);
        // The type name is checked only after the fragment has been read.
        AppUtils.requireNonNull(typename);
        return new TypenameItem(typename, imageSet);
    }
}
