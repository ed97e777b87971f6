/*
 * Converts a RecordingLink to and from a response object that holds a __typename plus the fields
 * handled by RecordingFragmentAdapter. Writing emits __typename and then lets the fragment adapter
 * add its fields to the same open object. Reading makes two passes over one object, joined by a
 * rewind.
 */
package app.graphql.adapter;

import app.graphql.RecordingLink;
import app.graphql2.RecordingFragment;
import app.graphql2.RecordingFragmentAdapter;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.util.List;

public final class ContentItemAdapter3 implements Adapter {
    public static final ContentItemAdapter3 INSTANCE = new ContentItemAdapter3();
    /**
     * This is the only field this adapter selects by name; every other field of the object is left
     * to the fragment adapter.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    /**
     * Writes into an object the caller has already opened and writes no braces itself, so the
     * fragment's fields land beside __typename.
     */
    @Override // apollo.adapter.ObjectAdapter
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        RecordingLink recordingLink = (RecordingLink) obj;
        AppUtils.checkParameterNotNull(jsonResponseWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(recordingLink, "value");
        jsonResponseWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonResponseWriter, customScalarAdapters, recordingLink.typename);
        RecordingFragmentAdapter.write(jsonResponseWriter, customScalarAdapters, recordingLink.recordingFragment);
    }

    @Override // apollo.adapter.ObjectAdapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // First pass. A repeated __typename overwrites the earlier value, and the loop ends at the
        // first result other than 0.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            str = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        // The loop has already consumed the object, so the reader goes back to its start before
        // RecordingFragmentAdapter reads it; this needs a reader that can rewind.
        jsonReader.rewind();
        RecordingFragment recordingFragment = RecordingFragmentAdapter.read(jsonReader, customScalarAdapters);
        String str2 = str;
        // The __typename check comes after the fragment read, so an object without __typename is
        // still parsed in full before str2 is checked.
        AppUtils.requireNonNull(str2);
        return new RecordingLink(str2, recordingFragment);
    }
}
