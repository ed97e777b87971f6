package app.graphql.adapter;

import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.ObjectAdapter;
import com.google.android.material.internal.ListUtils;
import app.graphql2.SportEventDetailsItem;
import fragment.SportEventDetailsItemAdapter;
import app.graphql.SportEvent;
import json.JsonReader;
import json.JsonResponseWriter;
import app.util.AppUtils;

import java.util.List;

/**
 * {@link ObjectAdapter} for [SportEvent]
 */
public final class TypenameAdapter implements ObjectAdapter {
    public static final TypenameAdapter INSTANCE = new TypenameAdapter();

    /**
     * Only __typename is matched by name. The remaining content is left for the fragment parse in
     * the default branch.
     */
    public static final List FIELD_NAMES = ListUtils.listOf("__typename");

    /**
     * @param value value used to write this object.
     */
    @Override
    public void write(JsonResponseWriter writer,
                      CustomScalarAdapters customScalarAdapters,
                      Object value) {
        SportEvent sportEvent = (SportEvent) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(sportEvent, "value");
        writer.name("__typename");
        Adapters.stringAdapter.write(writer, customScalarAdapters, sportEvent.typename);
        // The fragment's fields follow __typename in the same object, with no nested beginObject.
        SportEventDetailsItemAdapter.write(writer, customScalarAdapters, sportEvent.sportEventDetailsItem);
    }

    /**
     * @return the value parsed from the json reader.
     */
    @Override
    public Object read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");

        String __typename = null;

        while (true) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    __typename = (String) Adapters.stringAdapter.read(reader, customScalarAdapters);
                    break;

                default:
                    // skipValue is called before the fragment is parsed from the same reader.
                    reader.skipValue();
                    SportEventDetailsItem sportEventDetailsItem = SportEventDetailsItemAdapter.parse(reader, customScalarAdapters);
                    // __typename is mandatory. A missing one fails here, after the fragment has
                    // already been parsed.
                    AppUtils.requireNonNull(__typename);
                    return new SportEvent(__typename, sportEventDetailsItem);
            }
        }
    }
}
