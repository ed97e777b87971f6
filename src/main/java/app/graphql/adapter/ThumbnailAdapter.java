/*
 * Converts Link2, which pairs an object's __typename with a LinkFragment handled by
 * LinkFragmentAdapter; LinkItemAdapter uses it for the nested "link3" object. Writing adds
 * __typename and the fragment fields to the object its caller opened. Reading collects __typename,
 * rewinds, and lets LinkFragmentAdapter read the object from the start.
 */
package app.graphql.adapter;

import app.graphql.Link2;
import app.graphql2.LinkFragmentAdapter;
import app.graphql2.LinkFragment;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.util.List;

public final class ThumbnailAdapter implements Adapter {
    public static final ThumbnailAdapter INSTANCE = new ThumbnailAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    /**
     * LinkItemAdapter supplies the braces, either on its own writer or on a MapJsonWriter buffer.
     */
    @Override // apollo.adapter.ObjectAdapter
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        Link2 link2 = (Link2) obj;
        AppUtils.checkParameterNotNull(jsonResponseWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(link2, "value");
        jsonResponseWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonResponseWriter, customScalarAdapters, link2.typename);
        LinkFragmentAdapter.write(jsonResponseWriter, customScalarAdapters, link2.linkFragment);
    }

    @Override // apollo.adapter.ObjectAdapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // The loop ends on the first result other than 0, which leaves the reader past the
        // object's last field.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            str = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        // LinkItemAdapter reads through a buffered ObjectAdapter, which is what makes this rewind
        // possible.
        jsonReader.rewind();
        LinkFragment linkFragment = LinkFragmentAdapter.read(jsonReader, customScalarAdapters);
        String str2 = str;
        // The typename is checked only after LinkFragmentAdapter has read the object.
        AppUtils.requireNonNull(str2);
        return new Link2(str2, linkFragment);
    }
}
