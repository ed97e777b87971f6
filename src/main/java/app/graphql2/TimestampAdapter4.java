/*
 * Apollo adapter for an object with one required timestamp field, turned into a Timestamp holding
 * a Long. The timestamp itself goes through the adapter registered for TimestampScalar in
 * customScalarAdapters, looked up again on every read and write, so its JSON form is set by that
 * registration.
 */
package app.graphql2;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import app.util.AppUtils;
import app.content.model.TimestampScalar;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import java.util.List;

public final class TimestampAdapter4 implements Adapter {
    public static final TimestampAdapter4 INSTANCE = new TimestampAdapter4();

    public static final List RESPONSE_NAMES = CollectionsKt.listOf("timestamp");

    @Override // apollo.adapter.Adapter
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        Long timestamp = null;
        // If the name repeats, the last timestamp field seen wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            timestamp = (Long) customScalarAdapters.responseAdapterFor(TimestampScalar.type).fromJson(reader, customScalarAdapters);
        }
        // Still null when no timestamp field was present, so it is checked before Timestamp is
        // built.
        AppUtils.requireNonNull(timestamp);
        return new Timestamp(timestamp);
    }

    @Override // apollo.adapter.Adapter
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        Timestamp timestamp = (Timestamp) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(timestamp, "value");
        writer.name("timestamp");
        // Writes timestamp.value, the same Long that fromJson stored.
        customScalarAdapters.responseAdapterFor(TimestampScalar.type).toJson(writer, customScalarAdapters, timestamp.value);
    }
}
