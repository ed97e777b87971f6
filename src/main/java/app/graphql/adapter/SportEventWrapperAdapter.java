/*
 * Both directions wrap PlaybackStatusAdapter in the same chain: a NullableAdapter that maps a JSON
 * null to a null property and back, around an ObjectAdapter with buffering on that supplies the
 * braces. Reading treats the field as optional, so a response without it still gives a result.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.SportEventData;
import app.graphql.SportEventResultData;
import app.util.AppUtils;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

import java.util.List;

/**
 * Maps SportEventResultData to and from an object with the single field "sportEvent"; the event
 * body is handled by PlaybackStatusAdapter.
 */
public final class SportEventWrapperAdapter implements Adapter {

    public static final SportEventWrapperAdapter INSTANCE = new SportEventWrapperAdapter();

    /**
     * With this single entry, selectName returns 0 for "sportEvent" and skips any other key in the
     * object.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("sportEvent");

    @Override
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters, final Object value$) {
        SportEventResultData value = (SportEventResultData) value$;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(value, "value");
        writer.name("sportEvent");
        // A null sportEvent is written as JSON null; otherwise PlaybackStatusAdapter writes the
        // fields between the braces that the ObjectAdapter adds.
        new NullableAdapter(new ObjectAdapter(PlaybackStatusAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.sportEvent);
    }

    @Override
    public Object fromJson(final JsonReader reader, final CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        SportEventData sportEvent = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    // Reading uses the same buffered chain as toJson, so the event object is read
                    // in the same shape it is written in.
                    sportEvent = (SportEventData) new NullableAdapter(new ObjectAdapter(PlaybackStatusAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // sportEvent is not checked for null, so both a missing "sportEvent" key and
                    // an explicit null give a SportEventResultData with a null event.
                    return new SportEventResultData(sportEvent);
            }
        }
    }
}
