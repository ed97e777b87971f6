package app.graphql.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import conditions.TypeConditions;
import fragment.TimelinePanel;
import fragment.TimelinePanelDataAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.PanelContent;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Panel content keyed by __typename. Its only fragment, the timeline panel, is filled only for the
 * "TimelinePanel" type set.
 */
public final class TimelinePanelAdapter implements Adapter {
    public static final TimelinePanelAdapter INSTANCE = new TimelinePanelAdapter();
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("__typename");

    @Override
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        PanelContent panelContent = (PanelContent) obj;
        Intrinsics.checkNotNullParameter(jsonResponseWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(panelContent, "value");
        jsonResponseWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonResponseWriter, customScalarAdapters, panelContent.typename);
        TimelinePanel timelinePanel = panelContent.timelinePanel;
        if (timelinePanel != null) {
            TimelinePanelDataAdapter.write(jsonResponseWriter, customScalarAdapters, timelinePanel);
        }
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        TimelinePanel timelinePanel = null;
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // The last __typename key read wins.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        // A missing typename fails here, because without it the fragment cannot be chosen.
        if (str == null) {
            throw new IllegalStateException("__typename was not found".toString());
        }
        // For any other typename, timelinePanel stays null and the result carries only the
        // typename.
        if (TypeConditions.evaluate(TypeConditions.typeSetOf("TimelinePanel"), customScalarAdapters.getAdapterContext().variables(), str, customScalarAdapters.getAdapterContext())) {
            // The fragment parser starts again from the beginning of the object.
            jsonReader.rewind();
            timelinePanel = TimelinePanelDataAdapter.parse(jsonReader, customScalarAdapters);
        }
        return new PanelContent(str, timelinePanel);
    }
}
