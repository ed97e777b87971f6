package app.graphql.adapter;

import app.graphql.IdData;
import app.graphql.IdHolder;
import app.graphql.IdWrapper;
import app.graphql.MediaByEpisodeType;
import app.util.AppUtils;
import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.ObjectAdapter;
import apollo.json.JsonReader;
import apollo.json.JsonResponseWriter;
import apollo.util.ResultKt;

import java.util.List;

/**
 * A polymorphic item keyed by __typename, with optional parts for Episode, Movie and SportEvent.
 * Only the parts whose type matches are filled.
 */
public final class PlayableItemAdapter implements ObjectAdapter {

    public static final PlayableItemAdapter INSTANCE = new PlayableItemAdapter();
    public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.y("__typename");

    @Override
    public final void toJson(JsonResponseWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) {
        MediaByEpisodeType mediaByEpisodeType = (MediaByEpisodeType) obj;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(mediaByEpisodeType, "value");
        writer.name("__typename");
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, mediaByEpisodeType.typename);
        IdData idData = mediaByEpisodeType.onEpisode;
        // Each present part writes its fields into the same object after __typename. Null parts
        // write nothing.
        if (idData != null) {
            IdWrapperAdapter.write(writer, customScalarAdapters, idData);
        }
        IdWrapper idWrapper = mediaByEpisodeType.onMovie;
        if (idWrapper != null) {
            IdValueAdapter.write(writer, customScalarAdapters, idWrapper);
        }
        IdHolder idHolder = mediaByEpisodeType.onSportEvent;
        if (idHolder != null) {
            IdHolderAdapter.write(writer, customScalarAdapters, idHolder);
        }
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        IdData idData;
        IdWrapper idWrapper;
        IdHolder idHolder;
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            typename = (String) Adapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        // __typename must be the first key. Any other first key ends the loop with typename still
        // null, and no part can then be chosen.
        if (typename == null) {
            throw new IllegalStateException("__typename was not found".toString());
        }
        // The checks are independent. For a typename matching only "Movie", idData and idHolder
        // stay null and only idWrapper is read. skipValue precedes every part read.
        if (ResultKt.matches(ResultKt.compiledType("Episode"), customScalarAdapters.context.schema(), typename, customScalarAdapters.context)) {
            jsonReader.skipValue();
            idData = IdWrapperAdapter.read(jsonReader, customScalarAdapters);
        } else {
            idData = null;
        }
        if (ResultKt.matches(ResultKt.compiledType("Movie"), customScalarAdapters.context.schema(), typename, customScalarAdapters.context)) {
            jsonReader.skipValue();
            idWrapper = IdValueAdapter.read(jsonReader, customScalarAdapters);
        } else {
            idWrapper = null;
        }
        if (ResultKt.matches(ResultKt.compiledType("SportEvent"), customScalarAdapters.context.schema(), typename, customScalarAdapters.context)) {
            jsonReader.skipValue();
            idHolder = IdHolderAdapter.read(jsonReader, customScalarAdapters);
        } else {
            idHolder = null;
        }
        return new MediaByEpisodeType(typename, idData, idWrapper, idHolder);
    }
}
