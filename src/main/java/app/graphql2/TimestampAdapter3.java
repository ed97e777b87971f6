/*
 * Reads and writes a TimestampValue as an object with one required timestamp field. The field is a
 * custom scalar: the adapter asks customScalarAdapters for the adapter registered for
 * DefaultValues.emptyInstance, and that adapter converts between the JSON value and a Long.
 */
package app.graphql2;

import app.util.AppUtils;
import app.content.model.DefaultValues;
import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class TimestampAdapter3 implements Adapter {

    public static final TimestampAdapter3 INSTANCE = new TimestampAdapter3();

    public static final List responseNames = kotlin.collections.CollectionsKt.listOf("timestamp");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        TimestampValue timestampValue = (TimestampValue) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(timestampValue, "value");
        writer.name("timestamp");
        // fromJson uses the same lookup, so writing and reading go through one registered scalar
        // adapter.
        customScalarAdapters.responseAdapterFor(DefaultValues.emptyInstance).toJson(writer, customScalarAdapters, timestampValue.value);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        Long l = null;
        while (reader.selectName(responseNames) == 0) {
            // The scalar adapter's result is cast to Long, so for this field it has to produce a
            // Long.
            l = (Long) customScalarAdapters.responseAdapterFor(DefaultValues.emptyInstance).fromJson(reader, customScalarAdapters);
        }
        // A missing timestamp leaves l null, and requireNonNull stops construction of the
        // TimestampValue.
        AppUtils.requireNonNull(l);
        return new TimestampValue(l);
    }
}
