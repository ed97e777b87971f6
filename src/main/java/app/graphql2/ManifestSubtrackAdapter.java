/*
 * Reads and writes a ManifestSubtrack: a __typename string plus a MediaTrack2 whose fields sit in
 * the same JSON object. Reading takes two passes over that object. The first pass finds
 * __typename; after a rewind, MediaTrackAdapter reads the rest.
 */
package app.graphql2;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class ManifestSubtrackAdapter implements Adapter {
   public static final ManifestSubtrackAdapter INSTANCE = new ManifestSubtrackAdapter();
   public static final List RESPONSE_NAMES;

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object item) {
      ManifestSubtrack value = (ManifestSubtrack)item;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename);
      List trackResponseNames = MediaTrackAdapter.RESPONSE_NAMES;
      // Writes the track's fields into the current object right after __typename, with no nested
      // object of its own.
      MediaTrackAdapter.toJson(writer, customScalarAdapters, value.mediaTrack);
   }

   @Override
   public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      String typename = null;

      // Collects __typename while selectName reports index 0; a later duplicate replaces an
      // earlier value.
      while(reader.selectName(RESPONSE_NAMES) == 0) {
         typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }

      // Rewinding returns to the start of the object, so MediaTrackAdapter can see fields this
      // loop already passed.
      reader.rewind();
      MediaTrack2 mediaTrack = MediaTrackAdapter.fromJson(reader, customScalarAdapters);
      // A missing __typename throws NullPointerException here, after the track has already been
      // read.
      kotlin.jvm.internal.Intrinsics.checkNotNull(typename);
      return new ManifestSubtrack(typename, mediaTrack);
   }

   static {
      List value = kotlin.collections.CollectionsKt.listOf("__typename");
      RESPONSE_NAMES = value;
   }
}
