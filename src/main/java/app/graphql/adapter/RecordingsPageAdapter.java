/*
 * Converts a response object with a "recordingsListPage" field into RecordingsListData and back.
 * The field's value goes through a NullableAdapter wrapping an unbuffered ObjectAdapter around
 * MenuSectionAdapter, which yields a RecordingsPage. toJson reuses that chain on the stored
 * recordingsListPage.
 */
package app.graphql.adapter;

import app.graphql.RecordingsListData;
import app.graphql.RecordingsPage;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

public final class RecordingsPageAdapter implements Adapter {
    public static final RecordingsPageAdapter INSTANCE = new RecordingsPageAdapter();
    /**
     * The single name is at index 0; any other result from selectName ends the read loop.
     */
    public static final List responseNames = kotlin.collections.CollectionsKt.listOf("recordingsListPage");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        RecordingsPage recordingsPage = null;
        // Unlisted fields are skipped by selectName. If the key repeats, the last value wins, and
        // if it is absent the page stays null.
        while (reader.selectName(responseNames) == 0) {
            recordingsPage = (RecordingsPage) new NullableAdapter(new ObjectAdapter(MenuSectionAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }
        // A null page is wrapped as it is. No field here is required.
        return new RecordingsListData(recordingsPage);
    }

    @Override
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object value) {
        RecordingsListData recordingsListData = (RecordingsListData) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonResponseWriter, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recordingsListData, "value");
        // The name must come first because the adapter call writes only the nested value.
        jsonResponseWriter.name("recordingsListPage");
        new NullableAdapter(new ObjectAdapter(MenuSectionAdapter.INSTANCE, false)).toJson(jsonResponseWriter, customScalarAdapters, recordingsListData.recordingsListPage);
    }
}
