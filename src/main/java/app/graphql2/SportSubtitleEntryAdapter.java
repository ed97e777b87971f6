/*
 * Converts a SportSubtitleEntry to and from JSON: a __typename string plus a MetadataItemFragment
 * whose fields share the same object. Reading runs twice over that object. The first pass collects
 * __typename; after a rewind, the whole object goes to MetadataItemFragmentAdapter.
 */
package app.graphql2;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class SportSubtitleEntryAdapter implements Adapter {
   public static final SportSubtitleEntryAdapter INSTANCE = new SportSubtitleEntryAdapter();
   public static final List RESPONSE_NAMES;

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object item) {
      SportSubtitleEntry value = (SportSubtitleEntry)item;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename);
      List fragmentResponseNames = MetadataItemFragmentAdapter.RESPONSE_NAMES;
      // The fragment's fields follow __typename directly, without a nested object.
      MetadataItemFragmentAdapter.toJson(writer, customScalarAdapters, value.metadataItemFragment);
   }

   @Override
   public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      String typename = null;

      // Only __typename is listed, so this pass stores nothing else; a duplicate keeps the last
      // value.
      while(reader.selectName(RESPONSE_NAMES) == 0) {
         typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }

      // Without the rewind, the fragment adapter would start where this loop stopped and miss
      // fields already passed.
      reader.rewind();
      MetadataItemFragment fragment = MetadataItemFragmentAdapter.fromJson(reader, customScalarAdapters);
      // The null check runs after the fragment is read, so a missing __typename still throws
      // NullPointerException, only later.
      kotlin.jvm.internal.Intrinsics.checkNotNull(typename);
      return new SportSubtitleEntry(typename, fragment);
   }

   static {
      List value = kotlin.collections.CollectionsKt.listOf("__typename");
      RESPONSE_NAMES = value;
   }
}
