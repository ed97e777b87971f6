package app.graphql.adapter;

import app.graphql.SportEventData;
import app.graphql2.SportResponse;
import app.graphql2.SportResponseAdapter;
import app.util.AppUtils;
import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.ObjectAdapter;
import com.google.android.material.internal.ListHelper;
import json.JsonReader;
import json.JsonResponseWriter;

import java.util.List;

/**
 * Adapts SportEventData: a __typename plus a sport response fragment that shares the same JSON
 * object.
 */
public final class PlaybackStatusAdapter implements ObjectAdapter {
    public static final PlaybackStatusAdapter INSTANCE = new PlaybackStatusAdapter();
    public static final List<String> RESPONSE_NAMES = ListHelper.listOf("__typename");

    @Override // apollo.adapter.ObjectAdapter
    public final void write(JsonResponseWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        SportEventData sportEventData = (SportEventData) obj;
        AppUtils.checkParameterNotNull(jsonResponseWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(sportEventData, "value");
        jsonResponseWriter.name("__typename");
        Adapters.scalarAdapters.write(jsonResponseWriter, customScalarAdapters, sportEventData.typename);
        // The fragment fields go into the same object as __typename, not under a nested name.
        SportResponseAdapter.write(jsonResponseWriter, customScalarAdapters, sportEventData.sportResponse);
    }

    @Override // apollo.adapter.ObjectAdapter
    public final Object read(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // The loop stops at the first name that is not __typename. A repeated __typename keeps the
        // last value.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            str = (String) Adapters.scalarAdapters.read(jsonReader, customScalarAdapters);
        }
        // Rewind so the fragment reads the whole object, including fields skipped above.
        jsonReader.rewind();
        SportResponse sportResponse = SportResponseAdapter.read(jsonReader, customScalarAdapters);
        String str2 = str;
        // A missing __typename fails here, only after the fragment read.
        AppUtils.requireNonNull(str2);
        return new SportEventData(str2, sportResponse);
    }
}
