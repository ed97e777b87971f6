package app.graphql.adapter;

import app.graphql.SportEvent;
import app.graphql.SportEventQueryData;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * The data adapter of GetSportDetailsQuery: one field, "sportEvent", a nullable {@link SportEvent} that
 * {@link TypenameAdapter} reads (its __typename, then the sport event details fragment from the same object),
 * into the {@link SportEventQueryData} that app.episode.mapping.SportEventMapper resolves. Same form as
 * MovieAdapter for GetMovieQuery.
 */
public final class SportEventAdapter implements Adapter {
    public static final SportEventAdapter INSTANCE = new SportEventAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("sportEvent");

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        SportEventQueryData data = (SportEventQueryData) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(data, "value");
        writer.name("sportEvent");
        new NullableAdapter(new ObjectAdapter(TypenameAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, data.sportEvent);
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        SportEvent sportEvent = null;
        // An absent or null "sportEvent" (an unknown id) gives data holding null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            sportEvent = (SportEvent) new NullableAdapter(new ObjectAdapter(TypenameAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
        }
        return new SportEventQueryData(sportEvent);
    }
}
