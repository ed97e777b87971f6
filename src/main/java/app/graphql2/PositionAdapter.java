/*
 * Converts between JSON and a Position holding one integer field "position", read and written
 * through Adapters.IntAdapter. One stateless instance serves all callers under two names.
 */
package app.graphql2;

import java.util.List;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class PositionAdapter implements Adapter {

    public static final PositionAdapter	instance = new PositionAdapter();
    /** The same instance, under the name some callers use. */
    public static final PositionAdapter INSTANCE = instance;
    public static final List positionKeys = kotlin.collections.CollectionsKt.listOf(
            "position");

    @Override
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object value) {
        Position position = (Position) value;
        AppUtils.checkParameterNotNull(jsonResponseWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(position, "value");
        jsonResponseWriter.name("position");
        Adapters.IntAdapter.toJson(jsonResponseWriter, customScalarAdapters, position.value);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Integer position = null;
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");

        // Reads IntAdapter for key index 0, and any other selectName result stops the loop. A
        // repeated key keeps the last number.
        while (reader.selectName(positionKeys) == 0) {
            position = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
        }

        // No presence check is made, so an object without "position" passes null into the Position
        // constructor.
        return new Position(position);
    }
}
