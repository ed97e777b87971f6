/*
 * Converts a SportEvent, a __typename string plus a SportEventDetailsItem fragment, to and from
 * one JSON object. Reading selects __typename first, then rewinds and parses the fragment from the
 * same object on every call, with no type check. Writing emits __typename and then hands the same
 * open object to SportEventDetailsItemAdapter, with no null check on the fragment.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import kotlin.collections.CollectionsKt;
import app.graphql2.SportEventDetailsItem;
import fragment.SportEventDetailsItemAdapter;
import app.graphql.SportEvent;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.util.AppUtils;

import java.util.List;

/**
 * {@link ObjectAdapter} for [SportEvent]
 */
public final class TypenameAdapter implements Adapter {
    public static final TypenameAdapter INSTANCE = new TypenameAdapter();

    /**
     * Only __typename is selected; fragment members are read in the pass after the rewind.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf("__typename");

    /**
     * @param value value used to write this object.
     */
    @Override
    public void toJson(JsonWriter writer,
                      CustomScalarAdapters customScalarAdapters,
                      Object value) {
        SportEvent sportEvent = (SportEvent) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(sportEvent, "value");
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, sportEvent.typename);
        // Unlike the fragment writes in MediaItemAdapter2 and PanelAdapter2, this call is not
        // guarded by a null check.
        SportEventDetailsItemAdapter.write(writer, customScalarAdapters, sportEvent.sportEventDetailsItem);
    }

    /**
     * @return the value parsed from the json reader.
     */
    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");

        String __typename = null;

        while (true) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;

                default:
                    // The reader is rewound before the fragment is parsed from the same object.
                    reader.rewind();
                    // The fragment is parsed before __typename is checked, so an object without
                    // __typename still runs the fragment parser first.
                    SportEventDetailsItem sportEventDetailsItem = SportEventDetailsItemAdapter.parse(reader, customScalarAdapters);
                    AppUtils.requireNonNull(__typename);
                    // Worked case: an object whose __typename is "SportEvent" yields
                    // SportEvent("SportEvent", parsed fragment).
                    return new SportEvent(__typename, sportEventDetailsItem);
            }
        }
    }
}
