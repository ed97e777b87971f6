/*
 * Reads and writes a TypenameWrapper, which holds an object's __typename and a MediaTrack2 parsed
 * from the same object by MediaTrackFragment. Reading takes two passes: the first keeps only
 * __typename, and after a rewind MediaTrackFragment.read parses everything. Writing emits
 * __typename and then the fragment's fields. The instance field refers to the same object as
 * INSTANCE.
 */
package app.graphql.adapter;

import app.graphql2.MediaTrack2;
import app.graphql2.MediaTrackFragment;
import model.TypenameWrapper;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class TypenameWrapperAdapter implements Adapter {
    public static final TypenameWrapperAdapter INSTANCE = new TypenameWrapperAdapter();
    /** The same instance, under the name some callers use. */
    public static final TypenameWrapperAdapter instance = INSTANCE;
    /**
     * Only __typename is a recognised name on the first pass.
     */
    public static final List responseNames = kotlin.collections.CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        // Each match stores the string, so the final value is the last __typename in the object.
        while (reader.selectName(responseNames) == 0) {
            typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // The first pass leaves the reader at the end of the object. Rewinding lets
        // MediaTrackFragment.read start over from its first field.
        reader.rewind();
        // The fragment consumes all of the object's fields to build the media track.
        MediaTrack2 mediaTrack = MediaTrackFragment.read(reader, customScalarAdapters);
        // typename must have been found. If it was not, this throws a NullPointerException after
        // the track has been read.
        kotlin.jvm.internal.Intrinsics.checkNotNull(typename);
        return new TypenameWrapper(typename, mediaTrack);
    }

    @Override
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object value) {
        TypenameWrapper typenameWrapper = (TypenameWrapper) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonResponseWriter, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typenameWrapper, "value");
        jsonResponseWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonResponseWriter, customScalarAdapters, typenameWrapper.typename);
        List fragmentNames = MediaTrackFragment.responseNames;
        // The track's fields are written into the object that already holds __typename, so the
        // output keeps the single-object shape that fromJson expects.
        MediaTrackFragment.write(jsonResponseWriter, customScalarAdapters, typenameWrapper.mediaTrack);
    }
}
