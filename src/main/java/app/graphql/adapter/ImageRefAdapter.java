/*
 * Converts ImageRef, which pairs an object's __typename with a MetadataItemFragment handled by
 * MetadataItemFragmentAdapter. The writer adds __typename and then the fragment fields to the
 * caller's open object. The reader gathers __typename, rewinds, and hands the same object to the
 * fragment adapter.
 */
package app.graphql.adapter;

import app.graphql.ImageRef;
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

public final class ImageRefAdapter implements Adapter {
    public static final ImageRefAdapter INSTANCE = new ImageRefAdapter();
    /**
     * Lists only __typename; all other fields belong to the fragment adapter.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override // apollo.adapter.ObjectAdapter
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        ImageRef imageRef = (ImageRef) obj;
        AppUtils.checkParameterNotNull(jsonResponseWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(imageRef, "value");
        jsonResponseWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonResponseWriter, customScalarAdapters, imageRef.typename);
        MetadataItemFragmentAdapter.write(jsonResponseWriter, customScalarAdapters, imageRef.metadataItemFragment);
    }

    @Override // apollo.adapter.ObjectAdapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // Keeps the last __typename seen; when the object has none, str stays null.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            str = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        // Without this rewind, the fragment adapter would start at the end of the object and see
        // no fields.
        jsonReader.rewind();
        MetadataItemFragment metadataItemFragment = MetadataItemFragmentAdapter.read(jsonReader, customScalarAdapters);
        String str2 = str;
        // A null typename is caught here, after the fragment has been read.
        AppUtils.requireNonNull(str2);
        return new ImageRef(str2, metadataItemFragment);
    }
}
