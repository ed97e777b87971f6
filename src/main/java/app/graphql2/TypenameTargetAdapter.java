/*
 * Converts a MovieSubtitleEntry, which is a "__typename" string and a MetadataItemFragment taken
 * from the same JSON object, to and from JSON. fromJson reads the type name, rewinds the reader,
 * and passes the full object to MetadataItemFragmentAdapter.read. toJson writes "__typename" and
 * then has MetadataItemFragmentAdapter.write append the fragment's fields alongside it.
 */
package app.graphql2;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import app.util.AppUtils;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.List;

public final class TypenameTargetAdapter implements Adapter {
    public static final TypenameTargetAdapter INSTANCE = new TypenameTargetAdapter();
    public static final List fieldNames = kotlin.collections.CollectionsKt.listOf("__typename");

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        MovieSubtitleEntry movieSubtitle = (MovieSubtitleEntry) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(movieSubtitle, "value");
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, movieSubtitle.typename);
        List fragmentFieldNames = MetadataItemFragmentAdapter.fieldNames;
        // The fragment's fields share the object with "__typename" instead of being nested under a
        // key of their own.
        MetadataItemFragmentAdapter.write(writer, customScalarAdapters, movieSubtitle.fragment);
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        // Only "__typename" is captured in this loop; the fragment's keys are read after the
        // rewind.
        while (reader.selectName(fieldNames) == 0) {
            typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // Moves the reader back to the start of the object, so MetadataItemFragmentAdapter.read
        // can see every field, not just what follows the type-name loop.
        reader.rewind();
        MetadataItemFragment fragment = MetadataItemFragmentAdapter.read(reader, customScalarAdapters);
        // The type name is checked after the fragment read and before the entry is built.
        AppUtils.requireNonNull(typename);
        return new MovieSubtitleEntry(typename, fragment);
    }
}
