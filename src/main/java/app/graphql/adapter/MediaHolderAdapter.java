package app.graphql.adapter;

import app.graphql.Media;
import app.graphql.MediaHolder;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.util.AppUtils;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

import java.util.List;

/**
 * Adapts MediaHolder, whose only field "media" is a nullable Media object decoded by
 * SearchResultAdapter.
 */
public final class MediaHolderAdapter implements Adapter {
    public static final MediaHolderAdapter INSTANCE = new MediaHolderAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("media");

    @Override // apollo.adapter.ObjectAdapter
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        MediaHolder mediaHolder = (MediaHolder) obj;
        AppUtils.checkParameterNotNull(jsonResponseWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(mediaHolder, "value");
        jsonResponseWriter.name("media");
        // media is not null-checked here; the nullable wrapper accepts a null value.
        new NullableAdapter(new ObjectAdapter(SearchResultAdapter.INSTANCE, true)).toJson(jsonResponseWriter, customScalarAdapters, mediaHolder.media);
    }

    @Override // apollo.adapter.ObjectAdapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        Media media = null;
        // An absent "media" yields a MediaHolder holding null. A repeated one keeps the last value
        // read.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            media = (Media) new NullableAdapter(new ObjectAdapter(SearchResultAdapter.INSTANCE, true)).fromJson(jsonReader, customScalarAdapters);
        }
        return new MediaHolder(media);
    }
}
