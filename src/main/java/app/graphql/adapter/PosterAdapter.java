/*
 * Converts Poster, which pairs an object's __typename with a MetadataItemFragment. It follows the
 * same pattern as ImageRefAdapter and TrailerAdapter, which build ImageRef and Trailer through the
 * same fragment adapter. Writing appends __typename and then the fragment fields to the open
 * object. Reading takes two passes over one object, separated by a rewind.
 */
package app.graphql.adapter;

import app.graphql.Poster;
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

public final class PosterAdapter implements Adapter {
    public static final PosterAdapter INSTANCE = new PosterAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    /**
     * No braces are written here; the caller owns the enclosing object.
     */
    @Override // apollo.adapter.ObjectAdapter
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        Poster poster = (Poster) obj;
        AppUtils.checkParameterNotNull(jsonResponseWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(poster, "value");
        jsonResponseWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonResponseWriter, customScalarAdapters, poster.typename);
        MetadataItemFragmentAdapter.write(jsonResponseWriter, customScalarAdapters, poster.metadataItemFragment);
    }

    @Override // apollo.adapter.ObjectAdapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // A repeated __typename is overwritten by the later value.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            str = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        // The typename loop has read to the end of the object, so the reader goes back for
        // MetadataItemFragmentAdapter to start from the first field.
        jsonReader.rewind();
        MetadataItemFragment metadataItemFragment = MetadataItemFragmentAdapter.read(jsonReader, customScalarAdapters);
        String str2 = str;
        // The typename is checked only after the fragment has been read.
        AppUtils.requireNonNull(str2);
        return new Poster(str2, metadataItemFragment);
    }
}
