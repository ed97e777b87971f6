package app.graphql.adapter;

import app.graphql.RecordingLink;
import app.graphql2.RecordingFragment;
import app.graphql2.RecordingFragmentAdapter;
import app.util.AppUtils;
import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.ObjectAdapter;
import com.google.android.material.internal.ListHelper;
import json.JsonReader;
import json.JsonResponseWriter;

import java.util.List;

/**
 * Adapts RecordingLink: a __typename plus a recording fragment, both read from the same JSON
 * object.
 */
public final class ContentItemAdapter3 implements ObjectAdapter {
    public static final ContentItemAdapter3 INSTANCE = new ContentItemAdapter3();
    public static final List<String> RESPONSE_NAMES = ListHelper.listOf("__typename");

    @Override // apollo.adapter.ObjectAdapter
    public final void write(JsonResponseWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        RecordingLink recordingLink = (RecordingLink) obj;
        AppUtils.checkParameterNotNull(jsonResponseWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(recordingLink, "value");
        jsonResponseWriter.name("__typename");
        Adapters.scalarAdapters.write(jsonResponseWriter, customScalarAdapters, recordingLink.typename);
        RecordingFragmentAdapter.write(jsonResponseWriter, customScalarAdapters, recordingLink.recordingFragment);
    }

    @Override // apollo.adapter.ObjectAdapter
    public final Object read(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // The loop ends at the first name that is not __typename. A repeated __typename keeps the
        // last value.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            str = (String) Adapters.scalarAdapters.read(jsonReader, customScalarAdapters);
        }
        // Rewind so the fragment adapter reads the object from its start, including the fields
        // this loop skipped.
        jsonReader.rewind();
        RecordingFragment recordingFragment = RecordingFragmentAdapter.read(jsonReader, customScalarAdapters);
        String str2 = str;
        // A missing __typename fails here, but only after the fragment has been read.
        AppUtils.requireNonNull(str2);
        return new RecordingLink(str2, recordingFragment);
    }
}
