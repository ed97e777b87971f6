/*
 * Converts a ContentPlayback holding one nested "panel" object to and from JSON, and
 * TimelinePanelAdapter handles the panel's own fields. toJson writes the panel into the given
 * writer when that writer is a BufferedResponseWriter; otherwise it builds the object in a fresh
 * BufferedResponseWriter and passes the result on together with the original writer. fromJson
 * reads the panel through a NullableAdapter around TimelinePanelAdapter and then requires that a
 * panel was found.
 */
package app.graphql.adapter;

import app.graphql.ContentPlayback;
import app.graphql.PanelContent;
import app.util.AppUtils;
import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.NullableAdapter;
import apollo.adapter.ObjectAdapter;
import apollo.adapter.ScalarAdapters;
import apollo.json.BufferedResponseWriter;
import apollo.json.JsonReader;
import apollo.json.JsonResponseWriter;

import java.util.List;

public final class PanelAdapter3 implements ObjectAdapter {

    public static final PanelAdapter3 INSTANCE = new PanelAdapter3();

    /**
     * fromJson checks selectName against this list and reads the panel only at index 0.
     */
    public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.y("panel");

    @Override
    public final void toJson(JsonResponseWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) {
        PanelContent panel;

        ContentPlayback contentPlayback = (ContentPlayback) value;

        AppUtils.checkParameterNotNull(jsonWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(contentPlayback, "value");

        jsonWriter.name("panel");

        ObjectAdapter adapter = TimelinePanelAdapter.INSTANCE;
        ScalarAdapters scalarAdapters = Adapters.stringAdapter;

        // In both branches the order is the same: beginObject, TimelinePanelAdapter's fields,
        // endObject. Only the writer that receives them differs.
        if (jsonWriter instanceof BufferedResponseWriter) {
            panel = contentPlayback.panel;
            jsonWriter.beginObject();
            adapter.toJson(jsonWriter, customScalarAdapters, panel);
            jsonWriter.endObject();
        } else {
            // A fresh buffer is created on every call in this branch, so no state is kept between
            // calls.
            BufferedResponseWriter bufferedResponseWriter = new BufferedResponseWriter();

            panel = contentPlayback.panel;

            bufferedResponseWriter.beginObject();
            adapter.toJson(bufferedResponseWriter, customScalarAdapters, panel);
            bufferedResponseWriter.endObject();

            // getResult() is the object the buffer assembled; it is null-checked and then handed
            // on with the caller's jsonWriter.
            Object value2 = bufferedResponseWriter.getResult();

            AppUtils.requireNonNull(value2);

            com.google.android.gms.internal.measurement.m1_2.V(jsonWriter, value2);
        }
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        PanelContent timelinePanel = null;

        AppUtils.checkParameterNotNull(jsonReader, "reader");

        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");

        // Only index 0 reads a panel; a repeated name overwrites the earlier one, and any other
        // result ends the loop.
        while (jsonReader.selectName(PanelAdapter3.RESPONSE_NAMES) == 0) {
            ObjectAdapter adapter = new NullableAdapter(TimelinePanelAdapter.INSTANCE, true);

            timelinePanel = (PanelContent) adapter.fromJson(jsonReader, customScalarAdapters);
        }

        // Even though the panel goes through NullableAdapter, a missing field or a JSON null panel
        // leaves timelinePanel null at this check.
        AppUtils.requireNonNull(timelinePanel);

        return new ContentPlayback(timelinePanel);
    }
}
