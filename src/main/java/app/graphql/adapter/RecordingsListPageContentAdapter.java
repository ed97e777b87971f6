package app.graphql.adapter;

import app.graphql.RecordingsListPageData;
import app.graphql.RecordingsListPageContent;
import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.NullableAdapter;
import apollo.adapter.ObjectAdapter;
import apollo.json.JsonReader;
import apollo.json.JsonResponseWriter;
import app.util.AppUtils;

import java.util.List;

/**
 * Maps RecordingsListPageData to and from its single nullable field, recordingsListPageContent.
 */
public final class RecordingsListPageContentAdapter implements ObjectAdapter {
    public static final RecordingsListPageContentAdapter INSTANCE = new RecordingsListPageContentAdapter();
    public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.y("recordingsListPageContent");

    @Override
    public final void write(JsonResponseWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        RecordingsListPageData recordingsListPageData = (RecordingsListPageData) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(recordingsListPageData, "value");
        writer.name("recordingsListPageContent");
        RecordingsListPageAdapter pageAdapter = RecordingsListPageAdapter.INSTANCE;
        Adapters.nullable(new NullableAdapter(pageAdapter, false)).write(writer, customScalarAdapters, recordingsListPageData.recordingsListPageContent);
    }

    @Override
    public final Object read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        RecordingsListPageContent recordingsListPageContent = null;
        // Loops while the next name is at position 0 of RESPONSE_NAMES. A repeated key overwrites
        // the earlier value, and any other result ends the object.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            RecordingsListPageAdapter pageAdapter = RecordingsListPageAdapter.INSTANCE;
            recordingsListPageContent = (RecordingsListPageContent) Adapters.nullable(new NullableAdapter(pageAdapter, false)).read(reader, customScalarAdapters);
        }
        // If the key never appears, the content stays null. Nothing here requires it.
        return new RecordingsListPageData(recordingsListPageContent);
    }
}
