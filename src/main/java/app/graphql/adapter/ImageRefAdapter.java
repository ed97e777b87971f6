package app.graphql.adapter;

import app.graphql.ImageRef;
import app.graphql2.MetadataItemFragment;
import app.graphql2.MetadataItemFragmentAdapter;
import app.util.AppUtils;
import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.ObjectAdapter;
import com.google.android.material.internal.ListHelper;
import json.JsonReader;
import json.JsonResponseWriter;

import java.util.List;

/**
 * Adapts ImageRef: a __typename plus a metadata item fragment read from the same JSON object.
 */
public final class ImageRefAdapter implements ObjectAdapter {
    public static final ImageRefAdapter INSTANCE = new ImageRefAdapter();
    public static final List<String> RESPONSE_NAMES = ListHelper.listOf("__typename");

    @Override // apollo.adapter.ObjectAdapter
    public final void write(JsonResponseWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        ImageRef imageRef = (ImageRef) obj;
        AppUtils.checkParameterNotNull(jsonResponseWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(imageRef, "value");
        jsonResponseWriter.name("__typename");
        Adapters.scalarAdapters.write(jsonResponseWriter, customScalarAdapters, imageRef.typename);
        // The fragment fields are written flat after __typename, inside the object the caller
        // opened.
        MetadataItemFragmentAdapter.write(jsonResponseWriter, customScalarAdapters, imageRef.metadataItemFragment);
    }

    @Override // apollo.adapter.ObjectAdapter
    public final Object read(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // Only __typename is picked up; any other name ends the loop. A repeated __typename keeps
        // the last value.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            str = (String) Adapters.scalarAdapters.read(jsonReader, customScalarAdapters);
        }
        // Rewind so the fragment adapter starts again from the first field of the object.
        jsonReader.rewind();
        MetadataItemFragment metadataItemFragment = MetadataItemFragmentAdapter.read(jsonReader, customScalarAdapters);
        String str2 = str;
        // A missing __typename fails here, after the fragment has been read.
        AppUtils.requireNonNull(str2);
        return new ImageRef(str2, metadataItemFragment);
    }
}
