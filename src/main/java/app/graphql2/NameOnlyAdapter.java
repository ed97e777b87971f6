/*
 * Converts a NameOnly to and from a JSON object holding one required string field, name.
 */
package app.graphql2;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class NameOnlyAdapter implements Adapter {
   public static final NameOnlyAdapter INSTANCE = new NameOnlyAdapter();
   public static final List RESPONSE_NAMES;

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object item) {
      NameOnly value = (NameOnly)item;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
      writer.name("name");
      // StringAdapter is the non-nullable string adapter, so name is written as a plain JSON
      // string.
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name);
   }

   @Override
   public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      String name = null;

      // Reads name each time selectName reports index 0; a repeated name replaces the earlier
      // value.
      while(reader.selectName(RESPONSE_NAMES) == 0) {
         name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }

      // An absent name leaves null and throws NullPointerException here. For example,
      // {"name":"Drama"} yields NameOnly("Drama"), while {} fails.
      kotlin.jvm.internal.Intrinsics.checkNotNull(name);
      return new NameOnly(name);
   }

   static {
      List value = kotlin.collections.CollectionsKt.listOf("name");
      RESPONSE_NAMES = value;
   }
}
