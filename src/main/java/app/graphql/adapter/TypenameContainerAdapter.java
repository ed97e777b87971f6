/*
 * Reads and writes a TypenameContainer pairing an object's __typename with its fields as parsed by
 * MediaTrackFragment. fromJson scans once for __typename, rewinds, then lets
 * MediaTrackFragment.read parse the full object into a MediaTrack2. toJson writes __typename
 * followed by the fragment's fields in one object. The same pattern appears in
 * TypenameHolderAdapter and TypenameWrapperAdapter.
 */
package app.graphql.adapter;

import app.graphql2.MediaTrack2;
import app.graphql2.MediaTrackFragment;
import model.TypenameContainer;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class TypenameContainerAdapter implements Adapter {
    public static final TypenameContainerAdapter INSTANCE = new TypenameContainerAdapter();
    /**
     * Just __typename is listed, so the first pass ignores the track fields.
     */
    public static final List responseNames = kotlin.collections.CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        // selectName skips every other field here, leaving the reader at the end of the object
        // when the loop exits.
        while (reader.selectName(responseNames) == 0) {
            typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // The rewind is required because the first pass has consumed the object; the fragment
        // reader needs to start from its first field.
        reader.rewind();
        // MediaTrackFragment.read parses all of the object's fields into the track.
        MediaTrack2 mediaTrack = MediaTrackFragment.read(reader, customScalarAdapters);
        // The object must contain __typename. If it does not, a NullPointerException is thrown
        // here after the fragment read.
        kotlin.jvm.internal.Intrinsics.checkNotNull(typename);
        return new TypenameContainer(typename, mediaTrack);
    }

    @Override
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object value) {
        TypenameContainer typenameContainer = (TypenameContainer) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonResponseWriter, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typenameContainer, "value");
        jsonResponseWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonResponseWriter, customScalarAdapters, typenameContainer.typename);
        List fragmentNames = MediaTrackFragment.responseNames;
        // The fragment writes its fields into the object that __typename was just written to.
        MediaTrackFragment.write(jsonResponseWriter, customScalarAdapters, typenameContainer.mediaTrack);
    }
}
