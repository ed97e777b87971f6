package app.graphql.adapter;

import app.graphql.Media;
import app.graphql.MetadataGroupData;
import app.graphql.PanelTracking;
import app.graphql.SportEvent;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.BooleanExpression;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import kotlin.collections.CollectionsKt;
import conditions.ResultKt;
import com.apollographql.apollo3.api.AdapterContext;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.util.List;

/**
 * Adapts Media, a union-like type in which __typename decides which of three fragments is read:
 * Movie, Episode or SportEvent.
 */
public final class SearchResultAdapter implements Adapter {
    public static final SearchResultAdapter INSTANCE = new SearchResultAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override // apollo.adapter.ObjectAdapter
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        Media media = (Media) obj;
        AppUtils.checkParameterNotNull(jsonResponseWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(media, "value");
        jsonResponseWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonResponseWriter, customScalarAdapters, media.typename);
        MetadataGroupData metadataGroupData = media.metadataGroup;
        // Each non-null fragment is written flat after __typename. Null fragments add no fields.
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
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        SportEvent sportEvent = null;
        String str = null;
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        String str2 = str;
        // The type conditions below need the typename, so a missing one is rejected before any
        // fragment is read.
        if (str2 == null) {
            throw new IllegalStateException("__typename was not found".toString());
        }
        // "Movie" fills metadataGroup, "Episode" fills panelTracking and "SportEvent" fills
        // sportEvent. Each check runs independently of the others.
        BooleanExpression typeCondition = ResultKt.typeCondition("Movie");
        AdapterContext executionContext = customScalarAdapters.getAdapterContext();
        MetadataGroupData metadataGroupData;
        if (ResultKt.matches(typeCondition, executionContext.variables(), str2, executionContext)) {
            // Rewind before each fragment so it reads the object from its first field.
            jsonReader.rewind();
            metadataGroupData = MetadataGroup.readMetadataGroup(jsonReader, customScalarAdapters);
        } else {
            metadataGroupData = null;
        }
        PanelTracking panelTracking;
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
        // A typename that matches none of the three conditions yields a Media with all three
        // fragments null.
        return new Media(str2, metadataGroupData, panelTracking, sportEvent);
    }
}
