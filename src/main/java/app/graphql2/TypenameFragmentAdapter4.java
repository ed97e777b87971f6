/*
 * Reads and writes a MetadataRow: a GraphQL object with a __typename plus the fields of a
 * MetadataItemFragment at the same level. Writing emits __typename and then lets
 * MetadataItemFragmentAdapter.write add the fragment's fields to the same object. Reading collects
 * __typename, rewinds, lets MetadataItemFragmentAdapter.read parse the whole object, and then
 * requires that __typename was found.
 */
package app.graphql2;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class TypenameFragmentAdapter4 implements Adapter {
   public static final TypenameFragmentAdapter4 INSTANCE = new TypenameFragmentAdapter4();
   /**
    * __typename maps to index 0; the first other result from selectName ends the loop.
    */
   public static final List
   RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("__typename");

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
      MetadataRow row = (MetadataRow)value;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(row, "value");
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, row.typename);
      // No braces are opened here, so the fragment's fields land in the same object as __typename.
      MetadataItemFragmentAdapter.write(writer, customScalarAdapters, row.metadataItemFragment);
   }

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      String typename = null;

      while(reader.selectName(RESPONSE_NAMES) == 0) {
         // A repeated __typename overwrites the earlier value.
         typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }

      // Rewind so the fragment adapter reads the same object from its start
      reader.rewind();
      // The fragment is read from the whole object, including fields the loop above skipped over.
      MetadataItemFragment fragment = MetadataItemFragmentAdapter.read(reader, customScalarAdapters);
      // The typename check comes after the fragment read, so a missing __typename throws only once
      // the fragment has been parsed.
      kotlin.jvm.internal.Intrinsics.checkNotNull(typename);
      return new MetadataRow(typename, fragment);
   }
}
