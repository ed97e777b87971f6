/*
 * Converts a panel whose content depends on __typename to PanelContent, using the ValueAdapter,
 * JsonResponseReader and CustomScalars types instead of the Apollo adapter types used elsewhere.
 * read takes the typename and, only when it satisfies the TimelinePanel type set, rewinds and lets
 * TimelinePanelDataAdapter parse the whole object. write emits the typename and, when present, the
 * panel fields.
 */
package app.graphql.adapter;

import apollo.CustomScalars;
import apollo.StandardAdapters;
import apollo.ValueAdapter;
import conditions.TypeConditions;
import fragment.TimelinePanel;
import fragment.TimelinePanelDataAdapter;
import json.JsonResponseReader;
import json.JsonResponseWriter;
import app.graphql.PanelContent;
import util.NullChecks;

import java.util.List;

public final class TimelinePanelAdapter implements ValueAdapter {
    public static final TimelinePanelAdapter INSTANCE = new TimelinePanelAdapter();
    public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.y("__typename");

    @Override
    public final void write(JsonResponseWriter jsonResponseWriter, CustomScalars customScalarAdapters, Object obj) {
        PanelContent panelContent = (PanelContent) obj;
        NullChecks.checkParameterNotNull(jsonResponseWriter, "writer");
        NullChecks.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        NullChecks.checkParameterNotNull(panelContent, "value");
        jsonResponseWriter.name("__typename");
        StandardAdapters.STRING.write(jsonResponseWriter, customScalarAdapters, panelContent.typename);
        // A null timelinePanel writes nothing more, giving an object with only __typename.
        TimelinePanel timelinePanel = panelContent.timelinePanel;
        if (timelinePanel != null) {
            TimelinePanelDataAdapter.write(jsonResponseWriter, customScalarAdapters, timelinePanel);
        }
    }

    @Override
    public final Object read(JsonResponseReader jsonReader, CustomScalars customScalarAdapters) {
        TimelinePanel timelinePanel = null;
        NullChecks.checkParameterNotNull(jsonReader, "reader");
        NullChecks.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // str keeps the last __typename read if the name repeats.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            str = (String) StandardAdapters.STRING.read(jsonReader, customScalarAdapters);
        }
        // Without a typename the TimelinePanel check cannot run, so parsing stops here.
        if (str == null) {
            throw new IllegalStateException("__typename was not found".toString());
        }
        if (TypeConditions.evaluate(TypeConditions.typeSetOf("TimelinePanel"), customScalarAdapters.typeResolver.variables(), str, customScalarAdapters.typeResolver)) {
            // The typename loop has already consumed part of the object, so the reader is rewound
            // before the fragment adapter reads it from the start.
            jsonReader.rewind();
            timelinePanel = TimelinePanelDataAdapter.parse(jsonReader, customScalarAdapters);
        }
        return new PanelContent(str, timelinePanel);
    }
}
