/*
 * Maps an object made of __typename plus the fields of one MediaTrack fragment to and from
 * TypenameFragmentValue. fromJson reads __typename, rewinds, and lets MediaTrackAdapter read the
 * fragment from the same object. toJson writes __typename and then has MediaTrackAdapter write the
 * fragment's fields into the same object, with no nesting.
 */
package app.graphql.adapter;

import app.graphql.TypenameFragmentValue;
import app.graphql2.MediaTrack2;
import app.graphql2.MediaTrackAdapter;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.util.List;

public final class TypenameFragmentAdapter2 implements Adapter {

    public static final TypenameFragmentAdapter2 INSTANCE = new TypenameFragmentAdapter2();
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("__typename");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) {
        TypenameFragmentValue typenameFragmentValue = (TypenameFragmentValue) obj;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(typenameFragmentValue, "value");
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, typenameFragmentValue.typename);
        List list = MediaTrackAdapter.RESPONSE_NAMES;
        // Fragment fields are written beside __typename, and the mediaTrack value is passed on
        // without a null check here.
        MediaTrackAdapter.write(writer, customScalarAdapters, typenameFragmentValue.mediaTrack);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            typename = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        // The fragment is read for every typename, with no type check. the reader is rewound before
        // the reader is handed to MediaTrackAdapter.
        jsonReader.rewind();
        MediaTrack2 mediaTrack = MediaTrackAdapter.read(jsonReader, customScalarAdapters);
        // The typename check comes after the fragment read, so a missing __typename only fails
        // after MediaTrackAdapter.read has returned.
        AppUtils.requireNonNull(typename);
        return new TypenameFragmentValue(typename, mediaTrack);
    }
}
