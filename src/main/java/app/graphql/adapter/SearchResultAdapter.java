/*
 * Converts Media, a search result whose __typename selects which of three optional parts it
 * carries: MetadataGroupData for the "Movie" condition, PanelTracking for "Episode", and
 * SportEvent for "SportEvent". Reading first collects __typename, then evaluates each condition
 * with ResultKt.matches. For each condition that holds, it rewinds the reader and decodes the
 * object again with MetadataGroup, PanelTrackingData or ImageMetadata. Writing emits __typename
 * and then the fields of every non-null part into the object the caller opened. MediaHolderAdapter
 * uses it for its "media" field.
 */
package app.graphql.adapter;

import app.graphql.Media;
import app.graphql.MetadataGroupData;
import app.graphql.PanelTracking;
import app.graphql.SportEvent;
import app.util.AppUtils;
import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.ObjectAdapter;
import apollo.adapter.TypeCondition;
import com.google.android.material.internal.ListHelper;
import conditions.ResultKt;
import context.ExecutionContext;
import json.JsonReader;
import json.JsonResponseWriter;

import java.util.List;

public final class SearchResultAdapter implements ObjectAdapter {
    public static final SearchResultAdapter INSTANCE = new SearchResultAdapter();
    public static final List<String> RESPONSE_NAMES = ListHelper.listOf("__typename");

    @Override // apollo.adapter.ObjectAdapter
    public final void write(JsonResponseWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        Media media = (Media) obj;
        AppUtils.checkParameterNotNull(jsonResponseWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        // Parts are written in a fixed order: metadata group, then panel tracking, then sport
        // event. A null part writes nothing.
        AppUtils.checkParameterNotNull(media, "value");
        jsonResponseWriter.name("__typename");
        Adapters.scalarAdapters.write(jsonResponseWriter, customScalarAdapters, media.typename);
        MetadataGroupData metadataGroupData = media.metadataGroup;
        if (metadataGroupData != null) {
            MetadataGroup.write(jsonResponseWriter, customScalarAdapters, metadataGroupData);
        }
        PanelTracking panelTracking = media.panelTracking;
        if (panelTracking != null) {
            PanelTrackingData.write(jsonResponseWriter, customScalarAdapters, panelTracking);
        }
        SportEvent sportEvent = media.sportEvent;
        if (sportEvent != null) {
            ImageMetadata.write(jsonResponseWriter, customScalarAdapters, sportEvent);
        }
    }

    @Override // apollo.adapter.ObjectAdapter
    public final Object read(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        SportEvent sportEvent = null;
        String str = null;
        // The loop reads every __typename occurrence, and the last one wins.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            str = (String) Adapters.scalarAdapters.read(jsonReader, customScalarAdapters);
        }
        String str2 = str;
        // __typename is required here, before any part is read, because every type test depends on
        // it.
        if (str2 == null) {
            throw new IllegalStateException("__typename was not found".toString());
        }
        TypeCondition typeCondition = ResultKt.typeCondition("Movie");
        // The execution context supplies the variables that each type test is evaluated with.
        ExecutionContext executionContext = customScalarAdapters.executionContext;
        MetadataGroupData metadataGroupData;
        if (ResultKt.matches(typeCondition, executionContext.variables(), str2, executionContext)) {
            // Each matching branch rewinds first, because the typename pass has left the reader at
            // the end of the object; the reader must support rewinding.
            jsonReader.rewind();
            metadataGroupData = MetadataGroup.readMetadataGroup(jsonReader, customScalarAdapters);
        } else {
            metadataGroupData = null;
        }
        PanelTracking panelTracking;
        // The three tests are made independently. For example, a typename that satisfies only the
        // "Episode" test yields a Media with only panelTracking set and the other two parts null.
        if (ResultKt.matches(ResultKt.typeCondition("Episode"), executionContext.variables(), str2, executionContext)) {
            jsonReader.rewind();
            panelTracking = PanelTrackingData.readPanelTracking(jsonReader, customScalarAdapters);
        } else {
            panelTracking = null;
        }
        if (ResultKt.matches(ResultKt.typeCondition("SportEvent"), executionContext.variables(), str2, executionContext)) {
            jsonReader.rewind();
            sportEvent = ImageMetadata.readSportEvent(jsonReader, customScalarAdapters);
        }
        return new Media(str2, metadataGroupData, panelTracking, sportEvent);
    }
}
