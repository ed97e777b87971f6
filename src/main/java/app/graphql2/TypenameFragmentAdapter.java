/*
 * Reads and writes a TypenameFragment, pairing a __typename string with FragmentData stored in the
 * same JSON object. Writing emits __typename and then lets FragmentAdapter add its fields. Reading
 * picks up __typename first, rewinds, and lets FragmentAdapter parse the object from its start.
 */
package app.graphql2;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class TypenameFragmentAdapter implements Adapter {
   public static final TypenameFragmentAdapter INSTANCE = new TypenameFragmentAdapter();
   public static final List RESPONSE_NAMES;

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object item) {
      TypenameFragment value = (TypenameFragment)item;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename);
      List fragmentResponseNames = FragmentAdapter.RESPONSE_NAMES;
      // FragmentAdapter writes into the object already open, so __typename and the fragment fields
      // are siblings.
      FragmentAdapter.toJson(writer, customScalarAdapters, value.fragment);
   }

   @Override
   public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      String typename = null;

      // Stores the string each time selectName returns 0, the index of __typename in
      // RESPONSE_NAMES.
      while(reader.selectName(RESPONSE_NAMES) == 0) {
         typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }

      // The fragment adapter needs the object from its first field, which the loop above has
      // already passed.
      reader.rewind();
      FragmentData fragment = FragmentAdapter.fromJson(reader, customScalarAdapters);
      // This is checked only after the fragment read; an absent __typename throws
      // NullPointerException.
      kotlin.jvm.internal.Intrinsics.checkNotNull(typename);
      return new TypenameFragment(typename, fragment);
   }

   static {
      List value = kotlin.collections.CollectionsKt.listOf("__typename");
      RESPONSE_NAMES = value;
   }
}
