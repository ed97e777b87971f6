/*
 * Reads and writes a JSON object in which a __typename key sits beside the fields of a
 * metadata-item fragment, all in one object. fromJson first scans for __typename. It then rewinds
 * the reader to the start of the object and hands the whole object to MetadataItemFragmentAdapter,
 * pairing both results in a ContentValue. toJson writes the type name and then lets the fragment
 * adapter write its fields into the same open object.
 */
package app.graphql2;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.util.AppUtils;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ContentAdapter implements Adapter {
    public static final ContentAdapter instance = new ContentAdapter();
    public static final List responseNames = CollectionsKt.listOf("__typename");

    @Override // apollo.adapter.ObjectAdapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // The loop runs while the next selected key is __typename; any other key, or the end of
        // the object, stops the scan.
        while (jsonReader.selectName(responseNames) == 0) {
            str = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        // The fragment adapter must see the object from its start, including any keys already
        // passed over above, so the reader is rewound before delegating.
        jsonReader.rewind();
        MetadataItemFragment fromJson = MetadataItemFragmentAdapter.fromJson(jsonReader, customScalarAdapters);
        // If __typename was absent, str is still null when it reaches this check.
        AppUtils.requireNonNull(str);
        return new ContentValue(str, fromJson);
    }

    @Override // apollo.adapter.ObjectAdapter
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        ContentValue contentValue = (ContentValue) obj;
        AppUtils.checkParameterNotNull(jsonResponseWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(contentValue, "value");
        jsonResponseWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonResponseWriter, customScalarAdapters, contentValue.typename);
        List fragmentNames = MetadataItemFragmentAdapter.responseNames;
        // No name call comes before this, so the fragment's fields are written directly alongside
        // __typename rather than nested under a key of their own.
        MetadataItemFragmentAdapter.toJson(jsonResponseWriter, customScalarAdapters, contentValue.metadataItemFragment);
    }
}
