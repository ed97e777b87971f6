package app.graphql.adapter;

import apollo.CustomScalars;
import apollo.adapter.MultiAdapter;
import apollo.ObjectValueAdapter;
import apollo.StandardAdapters;
import apollo.ValueAdapter;
import json.JsonResponseReader;
import json.JsonResponseWriter;
import model.MediasData;
import util.NullChecks;

import java.util.List;

/**
 * Adapter for the object whose only field is "medias". Both the list and each entry in it may be
 * null.
 */
public final class MediasAdapter implements ValueAdapter {
    public static final MediasAdapter INSTANCE = new MediasAdapter();
    public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.y("medias");

    @Override
    public final void write(JsonResponseWriter jsonResponseWriter, CustomScalars customScalarAdapters, Object obj) {
        MediasData mediasData = (MediasData) obj;
        NullChecks.checkParameterNotNull(jsonResponseWriter, "writer");
        NullChecks.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        NullChecks.checkParameterNotNull(mediasData, "value");
        jsonResponseWriter.name("medias");
        // The list is written even when it is null, because the outer nullable adapter accepts a
        // null value.
        StandardAdapters.nullable(new MultiAdapter(StandardAdapters.nullable(new ObjectValueAdapter(ContentItemAdapter2.INSTANCE, true)), 1)).write(jsonResponseWriter, customScalarAdapters, mediasData.medias);
    }

    @Override
    public final Object read(JsonResponseReader jsonReader, CustomScalars customScalarAdapters) {
        List list = null;
        NullChecks.checkParameterNotNull(jsonReader, "reader");
        NullChecks.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        // Each pass reads the field again, so a repeated "medias" key keeps the last value. If the
        // key is absent, the list stays null and no error is raised.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            list = (List) StandardAdapters.nullable(new MultiAdapter(StandardAdapters.nullable(new ObjectValueAdapter(ContentItemAdapter2.INSTANCE, true)), 1)).read(jsonReader, customScalarAdapters);
        }
        return new MediasData(list);
    }
}
