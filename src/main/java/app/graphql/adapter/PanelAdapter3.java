package app.graphql.adapter;

import app.graphql.ContentPlayback;
import app.graphql.PanelContent;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.json.MapJsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;

import java.util.List;

/**
 * Reads and writes ContentPlayback holding one required "panel" object, delegated to
 * TimelinePanelAdapter.
 */
public final class PanelAdapter3 implements Adapter {

    public static final PanelAdapter3 INSTANCE = new PanelAdapter3();

    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("panel");

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) {
        PanelContent panel;

        ContentPlayback contentPlayback = (ContentPlayback) value;

        AppUtils.checkParameterNotNull(jsonWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(contentPlayback, "value");

        jsonWriter.name("panel");

        Adapter adapter = TimelinePanelAdapter.INSTANCE;
        Adapter scalarAdapters = Adapters.StringAdapter;

        // A BufferedResponseWriter receives the nested object directly.
        if (jsonWriter instanceof MapJsonWriter) {
            panel = contentPlayback.panel;
            // TimelinePanelAdapter writes only fields, so both branches supply the braces
            // themselves.
            jsonWriter.beginObject();
            adapter.toJson(jsonWriter, customScalarAdapters, panel);
            jsonWriter.endObject();
        } else {
            // For any other writer, the panel is first built in a fresh BufferedResponseWriter.
            // Its result must be non-null and is passed with jsonWriter to m1_2.V.
            MapJsonWriter bufferedResponseWriter = new MapJsonWriter();

            panel = contentPlayback.panel;

            bufferedResponseWriter.beginObject();
            adapter.toJson(bufferedResponseWriter, customScalarAdapters, panel);
            bufferedResponseWriter.endObject();

            Object value2 = bufferedResponseWriter.root();

            AppUtils.requireNonNull(value2);

            helper.JsonWriting.writeAny(jsonWriter, value2);
        }
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        PanelContent timelinePanel = null;

        AppUtils.checkParameterNotNull(jsonReader, "reader");

        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");

        // If the key repeats, the last panel read wins. Any other selectName result ends the loop.
        while (jsonReader.selectName(PanelAdapter3.RESPONSE_NAMES) == 0) {
            Adapter adapter = new ObjectAdapter(TimelinePanelAdapter.INSTANCE, true);

            timelinePanel = (PanelContent) adapter.fromJson(jsonReader, customScalarAdapters);
        }

        // Fails when no "panel" key was read.
        AppUtils.requireNonNull(timelinePanel);

        return new ContentPlayback(timelinePanel);
    }
}
