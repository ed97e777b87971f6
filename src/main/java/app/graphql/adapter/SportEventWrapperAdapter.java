package app.graphql.adapter;

import apollo.adapter.Adapter;
import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.ObjectAdapter;
import app.graphql.SportEventData;
import app.graphql.SportEventResultData;
import app.util.AppUtils;
import com.google.android.material.internal.CollectionUtils;
import json.JsonReader;
import json.JsonWriter;

import java.util.List;

/**
 * Maps SportEventResultData to and from an object with the single field "sportEvent"; the event
 * body is handled by SportEventAdapter.
 */
public final class SportEventWrapperAdapter implements Adapter {

    public static final SportEventWrapperAdapter INSTANCE = new SportEventWrapperAdapter();

    public static final List<String> RESPONSE_NAMES = CollectionUtils.listOf("sportEvent");

    @Override
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters, final Object value$) {
        SportEventResultData value = (SportEventResultData) value$;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(value, "value");
        writer.name("sportEvent");
        // The sport event may be null; the nullable wrapper lets it be written as JSON null.
        Adapters.nullable(new ObjectAdapter(SportEventAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.sportEvent);
    }

    /**
     * Index 0 is "sportEvent"; any other result from selectName builds the result. A missing or
     * null "sportEvent" gives a result holding null.
     */
    @Override
    public Object fromJson(final JsonReader reader, final CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        SportEventData sportEvent = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    sportEvent = (SportEventData) Adapters.nullable(new ObjectAdapter(SportEventAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    return new SportEventResultData(sportEvent);
            }
        }
    }
}
