/*
 * Converts a ReadableDistance to and from a JSON object with one optional string field,
 * readableDistance.
 */
package app.graphql2;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class ReadableDistanceAdapter implements Adapter {
   public static final ReadableDistanceAdapter INSTANCE = new ReadableDistanceAdapter();
   public static final List RESPONSE_NAMES;

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object item) {
      ReadableDistance value = (ReadableDistance)item;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
      writer.name("readableDistance");
      // The nullable string adapter writes JSON null when readableDistance is null.
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.readableDistance);
   }

   @Override
   public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      String readableDistance = null;

      // Reads readableDistance each time selectName reports index 0; a repeated field keeps the
      // last value.
      while(reader.selectName(RESPONSE_NAMES) == 0) {
         readableDistance = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
      }

      // There is no null check: {} and {"readableDistance":null} both give ReadableDistance(null),
      // while {"readableDistance":"3 km"} keeps "3 km".
      return new ReadableDistance(readableDistance);
   }

   static {
      List value = kotlin.collections.CollectionsKt.listOf("readableDistance");
      RESPONSE_NAMES = value;
   }
}
