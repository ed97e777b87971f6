package app.graphql2;

import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.List;

/**
 * Reads and writes {@link LinkFragment} inside the object that holds it (a main-menu entry's "link3", after its
 * __typename): ThumbnailAdapter rewinds the object and hands it here, and writes these fields flat after
 * __typename. "id" is required.
 */
public final class LinkFragmentAdapter {

    public static final List<String> RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("id");

    private LinkFragmentAdapter() {
    }

    public static LinkFragment read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String id = null;
        // Names other than "id" are skipped by selectName; a repeated "id" keeps the last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        AppUtils.requireNonNull(id);
        return new LinkFragment(id);
    }

    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, LinkFragment value) {
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(value, "value");
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
    }
}
