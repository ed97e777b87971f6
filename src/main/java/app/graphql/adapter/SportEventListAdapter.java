/*
 * Maps an object with a single "sportEventList" field onto a SportEventList holding DatesContent.
 * Both directions send that field through a NullableAdapter wrapping an unbuffered ObjectAdapter
 * of DatesContentAdapter. fromJson has no required fields, so an empty object produces a
 * SportEventList with null content.
 */
package app.graphql.adapter;

import app.graphql.DatesContent;
import model.SportEventList;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

public final class SportEventListAdapter implements Adapter {
    public static final SportEventListAdapter INSTANCE = new SportEventListAdapter();
    /**
     * "sportEventList" is at index 0, the index the while loop keeps reading on.
     */
    public static final List responseNames = kotlin.collections.CollectionsKt.listOf("sportEventList");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        DatesContent datesContent = null;
        // The loop stops once selectName returns anything but 0; unknown fields are skipped inside
        // selectName itself.
        while (reader.selectName(responseNames) == 0) {
            datesContent = (DatesContent) new NullableAdapter(new ObjectAdapter(DatesContentAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }
        // datesContent is null if the field was absent or JSON null; otherwise it holds the last
        // value read.
        return new SportEventList(datesContent);
    }

    @Override
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object value) {
        SportEventList sportEventList = (SportEventList) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonResponseWriter, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sportEventList, "value");
        // The field name goes out before the nested object, and a null datesContent is written as
        // JSON null.
        jsonResponseWriter.name("sportEventList");
        new NullableAdapter(new ObjectAdapter(DatesContentAdapter.INSTANCE, false)).toJson(jsonResponseWriter, customScalarAdapters, sportEventList.datesContent);
    }
}
