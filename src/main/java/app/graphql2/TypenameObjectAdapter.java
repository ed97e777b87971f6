/*
 * Converts an EpisodeSubtitleEntry, which is a "__typename" string and a MetadataItemFragment
 * drawn from the same JSON object, to and from JSON. Reading takes the type name, rewinds, and
 * hands the whole object to MetadataItemFragmentAdapter.read. Writing emits "__typename" and then
 * lets MetadataItemFragmentAdapter.write add the fragment's fields beside it.
 */
package app.graphql2;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import app.util.AppUtils;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.List;

public final class TypenameObjectAdapter implements Adapter {
    public static final TypenameObjectAdapter INSTANCE = new TypenameObjectAdapter();
    public static final List fieldNames = kotlin.collections.CollectionsKt.listOf("__typename");

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        EpisodeSubtitleEntry episodeSubtitle = (EpisodeSubtitleEntry) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(episodeSubtitle, "value");
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, episodeSubtitle.typename);
        List fragmentFieldNames = MetadataItemFragmentAdapter.fieldNames;
        // The fragment writes its fields into the object already holding "__typename"; no nested
        // object is opened.
        MetadataItemFragmentAdapter.write(writer, customScalarAdapters, episodeSubtitle.fragment);
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        // Keys other than "__typename" are not stored here; the fragment reader takes them after
        // the rewind.
        while (reader.selectName(fieldNames) == 0) {
            typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // Without the rewind, the fragment reader would start where the type-name loop stopped
        // instead of at the start of the object.
        reader.rewind();
        MetadataItemFragment fragment = MetadataItemFragmentAdapter.read(reader, customScalarAdapters);
        // The type name is checked only after the fragment read has finished.
        AppUtils.requireNonNull(typename);
        return new EpisodeSubtitleEntry(typename, fragment);
    }
}
