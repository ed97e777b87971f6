package app.graphql.adapter;

import apollo.CustomScalars;
import apollo.ObjectValueAdapter;
import apollo.StandardAdapters;
import apollo.ValueAdapter;
import json.JsonResponseReader;
import json.JsonResponseWriter;
import app.graphql.Media;
import app.graphql.MediaData2;
import util.NullChecks;

import java.util.List;

/**
 * Adapter for the object with the field "media". Its value may be null and is resolved by
 * __typename through VideoItemAdapter.
 */
public final class MediaWrapperAdapter implements ValueAdapter {
    public static final MediaWrapperAdapter INSTANCE = new MediaWrapperAdapter();
    public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.y("media");

    @Override
    public final void write(JsonResponseWriter jsonResponseWriter, CustomScalars customScalarAdapters, Object obj) {
        MediaData2 mediaData2 = (MediaData2) obj;
        NullChecks.checkParameterNotNull(jsonResponseWriter, "writer");
        NullChecks.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        NullChecks.checkParameterNotNull(mediaData2, "value");
        jsonResponseWriter.name("media");
        // Null media is written as an explicit value under "media", not left out.
        StandardAdapters.nullable(new ObjectValueAdapter(VideoItemAdapter.INSTANCE, true)).write(jsonResponseWriter, customScalarAdapters, mediaData2.media);
    }

    @Override
    public final Object read(JsonResponseReader jsonReader, CustomScalars customScalarAdapters) {
        Media media = null;
        NullChecks.checkParameterNotNull(jsonReader, "reader");
        NullChecks.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        // A repeated "media" key keeps the last value. A missing key gives MediaData2 with null
        // media and no error.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            media = (Media) StandardAdapters.nullable(new ObjectValueAdapter(VideoItemAdapter.INSTANCE, true)).read(jsonReader, customScalarAdapters);
        }
        return new MediaData2(media);
    }
}
