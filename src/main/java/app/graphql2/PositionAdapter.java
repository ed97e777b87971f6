package app.graphql2;

import java.util.List;
import app.util.AppUtils;
import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.ObjectAdapter;
import apollo.json.JsonReader;
import apollo.json.JsonResponseWriter;

public final class PositionAdapter implements ObjectAdapter {

    public static final PositionAdapter	instance = new PositionAdapter();
    public static final List positionKeys = com.google.android.material.internal.j_2.y(
            "position");

    @Override
    public final void a(JsonResponseWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object value) {
        Position position = (Position) value;
        AppUtils.checkParameterNotNull(jsonResponseWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(position, "value");
        jsonResponseWriter.name("position");
        Adapters.intAdapter.a(jsonResponseWriter, customScalarAdapters, position.value);
    }

    @Override
    public final Object b(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        // Stays null if "position" is absent. No non-null check follows, so Position may carry a
        // null value.
        Integer position = null;
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");

        // Any index other than 0 ends the loop. A repeated "position" key keeps the last value.
        while (reader.selectName(positionKeys) == 0) {
            position = (Integer) Adapters.intAdapter.b(reader, customScalarAdapters);
        }

        return new Position(position);
    }
}
