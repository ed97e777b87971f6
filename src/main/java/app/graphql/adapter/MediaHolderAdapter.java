/*
 * Converts MediaHolder, whose only field "media" is a Media object handled by SearchResultAdapter.
 * The writer and the reader build the same wrapper, Adapters.nullable around a NullableAdapter
 * over SearchResultAdapter, so both directions treat the media field alike.
 */
package app.graphql.adapter;

import app.graphql.Media;
import app.graphql.MediaHolder;
import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.NullableAdapter;
import apollo.adapter.ObjectAdapter;
import app.util.AppUtils;
import com.google.android.material.internal.ListHelper;
import json.JsonReader;
import json.JsonResponseWriter;

import java.util.List;

public final class MediaHolderAdapter implements ObjectAdapter {
    public static final MediaHolderAdapter INSTANCE = new MediaHolderAdapter();
    public static final List<String> RESPONSE_NAMES = ListHelper.listOf("media");

    @Override // apollo.adapter.ObjectAdapter
    public final void write(JsonResponseWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        MediaHolder mediaHolder = (MediaHolder) obj;
        AppUtils.checkParameterNotNull(jsonResponseWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(mediaHolder, "value");
        jsonResponseWriter.name("media");
        // A fresh wrapper is built on every call and is given mediaHolder.media unchanged.
        Adapters.nullable(new NullableAdapter(SearchResultAdapter.INSTANCE, true)).write(jsonResponseWriter, customScalarAdapters, mediaHolder.media);
    }

    @Override // apollo.adapter.ObjectAdapter
    public final Object read(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        Media media = null;
        // media stays null when the object has no "media" field, so the MediaHolder is then built
        // with a null media. If the field repeats, the last value read wins.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            media = (Media) Adapters.nullable(new NullableAdapter(SearchResultAdapter.INSTANCE, true)).read(jsonReader, customScalarAdapters);
        }
        return new MediaHolder(media);
    }
}
