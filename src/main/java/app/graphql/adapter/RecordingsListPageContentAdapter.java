/*
 * Converts RecordingsListPageData, an optional page content object under the field
 * "recordingsListPageContent", to and from JSON. The nested object goes through
 * RecordingsListPageAdapter inside an unbuffered ObjectAdapter, with NullableAdapter mapping null
 * to JSON null and back. The reader loops over field names, so a missing field yields null content
 * rather than an error.
 */
package app.graphql.adapter;

import app.graphql.RecordingsListPageData;
import app.graphql.RecordingsListPageContent;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import app.util.AppUtils;

import java.util.List;

public final class RecordingsListPageContentAdapter implements Adapter {
    public static final RecordingsListPageContentAdapter INSTANCE = new RecordingsListPageContentAdapter();
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("recordingsListPageContent");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        RecordingsListPageData recordingsListPageData = (RecordingsListPageData) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(recordingsListPageData, "value");
        writer.name("recordingsListPageContent");
        RecordingsListPageAdapter pageAdapter = RecordingsListPageAdapter.INSTANCE;
        // A null page is written as JSON null; otherwise the nested object is streamed without
        // first being built in memory.
        new NullableAdapter(new ObjectAdapter(pageAdapter, false)).toJson(writer, customScalarAdapters, recordingsListPageData.recordingsListPageContent);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        RecordingsListPageContent recordingsListPageContent = null;
        // If the field is repeated, the last value wins; any name outside RESPONSE_NAMES ends the
        // loop.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            RecordingsListPageAdapter pageAdapter = RecordingsListPageAdapter.INSTANCE;
            recordingsListPageContent = (RecordingsListPageContent) new NullableAdapter(new ObjectAdapter(pageAdapter, false)).fromJson(reader, customScalarAdapters);
        }
        // Content may be null here, and the data object is built without a presence check.
        return new RecordingsListPageData(recordingsListPageContent);
    }
}
