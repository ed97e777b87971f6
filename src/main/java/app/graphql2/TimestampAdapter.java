/*
 * Reads and writes a JSON object with a single required "timestamp" key as a Timestamp holding a
 * primitive long. In both directions, the value goes through the custom scalar adapter that
 * CustomScalarAdapters returns for DefaultValues.emptyInstance. The wire format of the number is
 * therefore set by that registered adapter, not here.
 */
package app.graphql2;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.content.model.DefaultValues;
import app.util.AppUtils;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class TimestampAdapter implements Adapter {
    public static final TimestampAdapter instance = new TimestampAdapter();
    public static final List responseNames = CollectionsKt.listOf("timestamp");

    @Override // apollo.adapter.ObjectAdapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        Long l = null;
        // Only the timestamp key is matched. If it repeats, the last value read wins, and any
        // other key ends the scan.
        while (jsonReader.selectName(responseNames) == 0) {
            // The result is cast to Long, so the registered adapter must produce a Long, or this
            // cast throws ClassCastException.
            l = (Long) customScalarAdapters.responseAdapterFor(DefaultValues.emptyInstance).fromJson(jsonReader, customScalarAdapters);
        }
        AppUtils.requireNonNull(l);
        return new Timestamp(l.longValue());
    }

    @Override // apollo.adapter.ObjectAdapter
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        Timestamp timestamp = (Timestamp) obj;
        AppUtils.checkParameterNotNull(jsonResponseWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(timestamp, "value");
        jsonResponseWriter.name("timestamp");
        // The same registered adapter used for reading also writes the value, which keeps the
        // output readable by fromJson.
        customScalarAdapters.responseAdapterFor(DefaultValues.emptyInstance).toJson(jsonResponseWriter, customScalarAdapters, timestamp.value);
    }
}
