/*
 * Converts a PlaybackSource to and from JSON, pairing __typename with a Feed whose fields live in
 * the same object and are handled by PlayBuyAdapter. Decoding takes two passes. The first finds
 * __typename; then a rewind lets PlayBuyAdapter make a full pass.
 */
package app.graphql2;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class TypenameFragmentWithExtrasAdapter implements Adapter {
   public static final TypenameFragmentWithExtrasAdapter INSTANCE = new TypenameFragmentWithExtrasAdapter();
   public static final List RESPONSE_NAMES;

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object item) {
      PlaybackSource value = (PlaybackSource)item;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename);
      List feedResponseNames = PlayBuyAdapter.responseNames;
      // The feed's fields are appended after __typename inside the current object.
      PlayBuyAdapter.toJson(writer, customScalarAdapters, value.feed);
   }

   @Override
   public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      String typename = null;

      // A match at index 0 means the __typename field; later duplicates overwrite earlier ones.
      while(reader.selectName(RESPONSE_NAMES) == 0) {
         typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }

      // Rewinding lets PlayBuyAdapter see every field of the object, including those the loop
      // already passed.
      reader.rewind();
      Feed feed = PlayBuyAdapter.fromJson(reader, customScalarAdapters);
      // A missing __typename throws NullPointerException once the feed has been read. For example,
      // {"__typename":"Feed", ...} gives PlaybackSource("Feed", feed).
      kotlin.jvm.internal.Intrinsics.checkNotNull(typename);
      return new PlaybackSource(typename, feed);
   }

   static {
      List value = kotlin.collections.CollectionsKt.listOf("__typename");
      RESPONSE_NAMES = value;
   }
}
