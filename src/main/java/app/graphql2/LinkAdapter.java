/*
 * Converts a Link between JSON and its typename plus link fragment, both kept in one flat JSON
 * object. Reading takes __typename, rewinds to the object's start and lets LinkFragmentAdapter
 * read the same fields for the fragment; writing emits __typename, then the fragment's fields.
 */
package app.graphql2;

import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Adapts {@link Link} (LinkWithIconsAdapter's "link3"): a __typename plus the link fragment read from
 * the same JSON object, as ThumbnailAdapter does for app.graphql.Link2.
 */
public final class LinkAdapter implements Adapter {
    public static final LinkAdapter INSTANCE = new LinkAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    private LinkAdapter() {
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) {
        // The cast comes before the null checks, so a value that is not a Link fails here with
        // ClassCastException.
        Link link = (Link) obj;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(link, "value");
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, link.typename);
        // The fragment's fields follow __typename flat, inside the same object.
        LinkFragmentAdapter.write(writer, customScalarAdapters, link.linkFragment);
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        // The loop stops at the first name other than __typename, so __typename must lead the
        // object or typename stays null and requireNonNull rejects it.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // Rewinding hands the fragment the whole object again, since its fields sit beside
        // __typename.
        reader.rewind();
        LinkFragment linkFragment = LinkFragmentAdapter.read(reader, customScalarAdapters);
        AppUtils.requireNonNull(typename);
        return new Link(typename, linkFragment);
    }
}
