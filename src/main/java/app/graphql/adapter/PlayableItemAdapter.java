/*
 * Reads and writes a polymorphic playable item as MediaByEpisodeType: the __typename plus up to
 * three type-specific parts for episodes, movies and sport events. fromJson first scans for
 * __typename. It then asks BooleanExpressions whether that typename is among each part's possible
 * types, and reads each matching part with that part's static read helper. toJson writes
 * __typename and then the fields of each non-null part into the same object through the matching
 * static write helper.
 */
package app.graphql.adapter;

import app.graphql.IdData;
import app.graphql.IdHolder;
import app.graphql.IdWrapper;
import app.graphql.MediaByEpisodeType;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.BooleanExpressions;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.util.List;

public final class PlayableItemAdapter implements Adapter {

    public static final PlayableItemAdapter INSTANCE = new PlayableItemAdapter();
    /**
     * Only __typename is selected here; the part readers pick out their own fields after a rewind.
     */
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("__typename");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) {
        MediaByEpisodeType mediaByEpisodeType = (MediaByEpisodeType) obj;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(mediaByEpisodeType, "value");
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, mediaByEpisodeType.typename);
        IdData idData = mediaByEpisodeType.onEpisode;
        // A part is written only when present, and its fields go at the same level as __typename
        // rather than under a nested key.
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
        // Loops while the next selected name is __typename, so the last occurrence read wins.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            typename = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        // Without a typename no part can be chosen, so reading fails with IllegalStateException
        // instead of returning an item.
        if (typename == null) {
            throw new IllegalStateException("__typename was not found".toString());
        }
        // The checks are independent. For a typename matching only "Movie", idData and idHolder
        // stay null and only idWrapper is read. a rewind precedes every part read.
        if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Episode"), customScalarAdapters.getAdapterContext().variables(), typename, customScalarAdapters.getAdapterContext(), null)) {
            jsonReader.rewind();
            idData = IdWrapperAdapter.read(jsonReader, customScalarAdapters);
        } else {
            idData = null;
        }
        if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Movie"), customScalarAdapters.getAdapterContext().variables(), typename, customScalarAdapters.getAdapterContext(), null)) {
            jsonReader.rewind();
            idWrapper = IdValueAdapter.read(jsonReader, customScalarAdapters);
        } else {
            idWrapper = null;
        }
        if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("SportEvent"), customScalarAdapters.getAdapterContext().variables(), typename, customScalarAdapters.getAdapterContext(), null)) {
            jsonReader.rewind();
            idHolder = IdHolderAdapter.read(jsonReader, customScalarAdapters);
        } else {
            idHolder = null;
        }
        // A typename of Episode yields only idData; parts whose checks fail reach the constructor
        // as null.
        return new MediaByEpisodeType(typename, idData, idWrapper, idHolder);
    }
}
