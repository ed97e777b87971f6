package app.graphql.adapter;

import app.graphql.MediaData;
import app.graphql.TypenameWithProgram;
import app.util.AppUtils;

import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.NullableAdapter;
import apollo.adapter.ObjectAdapter;

import apollo.json.JsonReader;
import apollo.json.JsonResponseWriter;

import com.google.android.material.internal.j_2;

import java.util.List;

/**
 * Reads and writes the single "media" field of a MediaData. The value may be null both ways, and
 * the key is always written.
 */
public final class MediaAdapter3 implements ObjectAdapter {
    public static final MediaAdapter3 INSTANCE = new MediaAdapter3();
    public static final List RESPONSE_NAMES = j_2.y("media");

    @Override
    public final void write(JsonResponseWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        MediaData mediaData = (MediaData) obj;
        AppUtils.checkParameterNotNull(jsonResponseWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(mediaData, "value");
        jsonResponseWriter.name("media");
        // This must stay the same wrapped adapter that read uses, so written output reads back to
        // an equal value.
        Adapters.nullable(
                new NullableAdapter(TypenameWithProgramAdapter.INSTANCE, true)).write(jsonResponseWriter, customScalarAdapters, mediaData.media);
    }

    @Override
    public final Object read(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        TypenameWithProgram typenameWithProgram = null;
        // If "media" appears twice the last value wins. If it is absent the result holds null
        // rather than failing.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            typenameWithProgram = (TypenameWithProgram) Adapters.nullable(
                    new NullableAdapter(TypenameWithProgramAdapter.INSTANCE, true)).read(jsonReader, customScalarAdapters);
        }
        return new MediaData(typenameWithProgram);
    }
}
