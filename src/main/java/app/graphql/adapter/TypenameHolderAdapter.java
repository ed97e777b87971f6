/*
 * Reads and writes a TypenameHolder, which pairs an object's __typename with a MediaTrack2 parsed
 * by MediaTrackFragment. fromJson scans the object for __typename alone, rewinds the reader, and
 * then has MediaTrackFragment.read parse the same object in full. toJson writes the __typename
 * field and then the fragment's fields into that object. Apart from the result type, it follows
 * the same steps as TypenameContainerAdapter and TypenameWrapperAdapter.
 */
package app.graphql.adapter;

import app.graphql2.MediaTrack2;
import app.graphql2.MediaTrackFragment;
import model.TypenameHolder;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class TypenameHolderAdapter implements Adapter {
    public static final TypenameHolderAdapter INSTANCE = new TypenameHolderAdapter();
    /**
     * The first pass recognises only __typename.
     */
    public static final List responseNames = kotlin.collections.CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        // Other fields are passed over here and left for the fragment reader.
        while (reader.selectName(responseNames) == 0) {
            typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // Without the rewind the reader would sit at the end of the object and the fragment would
        // read nothing.
        reader.rewind();
        // The fragment reads every field of the object into the media track.
        MediaTrack2 mediaTrack = MediaTrackFragment.read(reader, customScalarAdapters);
        // __typename is mandatory; its absence raises a NullPointerException at this point.
        kotlin.jvm.internal.Intrinsics.checkNotNull(typename);
        return new TypenameHolder(typename, mediaTrack);
    }

    @Override
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object value) {
        TypenameHolder typenameHolder = (TypenameHolder) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonResponseWriter, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typenameHolder, "value");
        jsonResponseWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonResponseWriter, customScalarAdapters, typenameHolder.typename);
        List fragmentNames = MediaTrackFragment.responseNames;
        // The track's fields follow __typename within one JSON object.
        MediaTrackFragment.write(jsonResponseWriter, customScalarAdapters, typenameHolder.mediaTrack);
    }
}
