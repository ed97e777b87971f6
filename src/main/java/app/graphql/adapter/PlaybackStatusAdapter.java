/*
 * Converts SportEventData, which pairs an object's __typename with a SportResponse read and
 * written by SportResponseAdapter. Writing emits __typename and lets SportResponseAdapter append
 * its fields to the same open object. Reading scans for __typename, rewinds, and has
 * SportResponseAdapter read the object from its start.
 */
package app.graphql.adapter;

import app.graphql.SportEventData;
import app.graphql2.SportResponse;
import app.graphql2.SportResponseAdapter;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.util.List;

public final class PlaybackStatusAdapter implements Adapter {
    public static final PlaybackStatusAdapter INSTANCE = new PlaybackStatusAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    /**
     * Expects the enclosing object to be open already, because it writes neither brace.
     */
    @Override // apollo.adapter.ObjectAdapter
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        SportEventData sportEventData = (SportEventData) obj;
        AppUtils.checkParameterNotNull(jsonResponseWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(sportEventData, "value");
        jsonResponseWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonResponseWriter, customScalarAdapters, sportEventData.typename);
        SportResponseAdapter.write(jsonResponseWriter, customScalarAdapters, sportEventData.sportResponse);
    }

    @Override // apollo.adapter.ObjectAdapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // Only __typename is picked up. The loop exits on the first result other than 0, at the
        // end of the object.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            str = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        // The rewind lets SportResponseAdapter see the fields the first pass went past; this step
        // needs a reader that can rewind, such as a buffered one.
        jsonReader.rewind();
        SportResponse sportResponse = SportResponseAdapter.read(jsonReader, customScalarAdapters);
        String str2 = str;
        // This check runs after SportResponseAdapter.read, so the full object is parsed before a
        // missing __typename is noticed.
        AppUtils.requireNonNull(str2);
        return new SportEventData(str2, sportResponse);
    }
}
