/*
 * Converts Trailer, which pairs an object's __typename with a MetadataItemFragment read and
 * written by MetadataItemFragmentAdapter. Writing puts __typename first and then the fragment
 * fields into the caller's open object. Reading goes over the object twice: first for __typename,
 * then, after a rewind, for the fragment.
 */
package app.graphql.adapter;

import app.graphql.Trailer;
import app.graphql2.MetadataItemFragment;
import app.graphql2.MetadataItemFragmentAdapter;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.util.List;

public final class TrailerAdapter implements Adapter {
    public static final TrailerAdapter INSTANCE = new TrailerAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    /**
     * The output order is __typename, then whatever MetadataItemFragmentAdapter writes.
     */
    @Override // apollo.adapter.ObjectAdapter
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        Trailer trailer = (Trailer) obj;
        AppUtils.checkParameterNotNull(jsonResponseWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(trailer, "value");
        jsonResponseWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonResponseWriter, customScalarAdapters, trailer.typename);
        MetadataItemFragmentAdapter.write(jsonResponseWriter, customScalarAdapters, trailer.metadataItemFragment);
    }

    @Override // apollo.adapter.ObjectAdapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // Example: {"__typename":"T", ...} stores "T" on the first call; the next call returns a
        // value other than 0 and the loop ends.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            str = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        // The fragment adapter needs the object from its first field, so the reader must support
        // rewinding.
        jsonReader.rewind();
        MetadataItemFragment metadataItemFragment = MetadataItemFragmentAdapter.read(jsonReader, customScalarAdapters);
        String str2 = str;
        // str2 is checked only after the fragment read.
        AppUtils.requireNonNull(str2);
        return new Trailer(str2, metadataItemFragment);
    }
}
