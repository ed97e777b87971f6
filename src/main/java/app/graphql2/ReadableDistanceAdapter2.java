/*
 * Apollo adapter for an object with one optional string field, readableDistance, mapped to and
 * from ReadableDistance. It uses the nullable string adapter in both directions and does no null
 * check, so a missing or null distance is kept as null.
 */
package app.graphql2;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import app.util.AppUtils;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import java.util.List;

public final class ReadableDistanceAdapter2 implements Adapter {
    public static final ReadableDistanceAdapter2 INSTANCE = new ReadableDistanceAdapter2();

    public static final List RESPONSE_NAMES = CollectionsKt.listOf("readableDistance");

    @Override // apollo.adapter.Adapter
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String readableDistance = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // NullableStringAdapter accepts a JSON null here, and a repeated field keeps its last
            // value.
            readableDistance = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
        }
        return new ReadableDistance(readableDistance);
    }

    @Override // apollo.adapter.Adapter
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        ReadableDistance readableDistance = (ReadableDistance) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(readableDistance, "value");
        writer.name("readableDistance");
        // A null distance is written as JSON null under the same field name, so the field is
        // always present in the output.
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, readableDistance.readableDistance);
    }
}
