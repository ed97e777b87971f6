package app.graphql.adapter;

import app.graphql.TypenameFragmentValue;
import app.graphql2.MediaTrack2;
import app.graphql2.MediaTrackAdapter;
import app.util.AppUtils;
import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.ObjectAdapter;
import apollo.json.JsonReader;
import apollo.json.JsonResponseWriter;

import java.util.List;

/**
 * Reads and writes a __typename string together with a MediaTrack2 fragment whose fields share the
 * same JSON object.
 */
public final class TypenameFragmentAdapter2 implements ObjectAdapter {

    public static final TypenameFragmentAdapter2 INSTANCE = new TypenameFragmentAdapter2();
    public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.y("__typename");

    @Override
    public final void toJson(JsonResponseWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) {
        TypenameFragmentValue typenameFragmentValue = (TypenameFragmentValue) obj;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(typenameFragmentValue, "value");
        writer.name("__typename");
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, typenameFragmentValue.typename);
        List list = MediaTrackAdapter.RESPONSE_NAMES;
        // The fragment's fields follow __typename directly, with no nested object of their own.
        MediaTrackAdapter.write(writer, customScalarAdapters, typenameFragmentValue.mediaTrack);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            typename = (String) Adapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        // The fragment is read for every typename, with no type check. skipValue is called before
        // the reader is handed to MediaTrackAdapter.
        jsonReader.skipValue();
        MediaTrack2 mediaTrack = MediaTrackAdapter.read(jsonReader, customScalarAdapters);
        // __typename is required even though the fragment has already been read by this point.
        AppUtils.requireNonNull(typename);
        return new TypenameFragmentValue(typename, mediaTrack);
    }
}
