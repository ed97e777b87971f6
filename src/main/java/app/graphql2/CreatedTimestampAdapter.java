package app.graphql2;

import apollo.adapter.Adapter;
import apollo.adapter.CustomScalarAdapters;
import app.util.AppUtils;
import app.content.model.TimestampScalar;
import apollo.json.JsonReader;
import apollo.json.JsonResponseWriter;
import com.google.android.material.internal.j_2;
import java.util.List;

public final class CreatedTimestampAdapter implements Adapter {
    public static final CreatedTimestampAdapter INSTANCE = new CreatedTimestampAdapter();

    public static final List RESPONSE_NAMES = j_2.y("timestamp");

    @Override // apollo.adapter.Adapter
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        Long timestamp = null;
        // Loops while the next name is "timestamp". A repeat overwrites the earlier value, and any
        // other result ends the read.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // The Long comes from the adapter registered for TimestampScalar.type, which toJson
            // uses as well.
            timestamp = (Long) customScalarAdapters.adapterFor(TimestampScalar.type).fromJson(reader, customScalarAdapters);
        }
        // timestamp stays null if the field never appeared; this check runs before
        // CreatedTimestamp is built.
        AppUtils.requireNonNull(timestamp);
        return new CreatedTimestamp(timestamp);
    }

    @Override // apollo.adapter.Adapter
    public final void toJson(JsonResponseWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        CreatedTimestamp createdTimestamp = (CreatedTimestamp) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(createdTimestamp, "value");
        writer.name("timestamp");
        customScalarAdapters.adapterFor(TimestampScalar.type).toJson(writer, customScalarAdapters, createdTimestamp.timestamp);
    }
}
