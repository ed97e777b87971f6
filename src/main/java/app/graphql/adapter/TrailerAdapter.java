package app.graphql.adapter;

import app.graphql.Trailer;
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
 * Adapts Trailer: a __typename plus a metadata item fragment sharing the same JSON object.
 */
public final class TrailerAdapter implements ObjectAdapter {
    public static final TrailerAdapter INSTANCE = new TrailerAdapter();
    public static final List<String> RESPONSE_NAMES = ListHelper.listOf("__typename");

    @Override // apollo.adapter.ObjectAdapter
    public final void write(JsonResponseWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        Trailer trailer = (Trailer) obj;
        AppUtils.checkParameterNotNull(jsonResponseWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(trailer, "value");
        jsonResponseWriter.name("__typename");
        Adapters.scalarAdapters.write(jsonResponseWriter, customScalarAdapters, trailer.typename);
        // The fragment fields go into the same object as __typename, not under their own name.
        MetadataItemFragmentAdapter.write(jsonResponseWriter, customScalarAdapters, trailer.metadataItemFragment);
    }

    @Override // apollo.adapter.ObjectAdapter
    public final Object read(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // Only __typename is selected; any other name stops the loop. A repeated __typename keeps
        // the last value.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            str = (String) Adapters.scalarAdapters.read(jsonReader, customScalarAdapters);
        }
        // Rewind so the fragment adapter sees the object from its start.
        jsonReader.rewind();
        MetadataItemFragment metadataItemFragment = MetadataItemFragmentAdapter.read(jsonReader, customScalarAdapters);
        String str2 = str;
        // A missing __typename fails here, only after the fragment has been read.
        AppUtils.requireNonNull(str2);
        return new Trailer(str2, metadataItemFragment);
    }
}
