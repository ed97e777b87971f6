/*
 * Converts a RatingValue to and from a JSON object with one required integer field, recorded.
 */
package app.graphql2;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class RecordedAdapter implements Adapter {
   public static final RecordedAdapter INSTANCE = new RecordedAdapter();
   public static final List RESPONSE_NAMES;

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object item) {
      RatingValue value = (RatingValue)item;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
      writer.name("recorded");
      // The int is boxed because IntAdapter works on Integer values.
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, Integer.valueOf(value.recorded));
   }

   @Override
   public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      Integer recorded = null;

      // Each match at index 0 reads the integer; a repeated recorded keeps the last value.
      while(reader.selectName(RESPONSE_NAMES) == 0) {
         recorded = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
      }

      // An absent recorded leaves null and throws NullPointerException before unboxing. For
      // example, {"recorded":4} yields RatingValue(4), while {} fails.
      kotlin.jvm.internal.Intrinsics.checkNotNull(recorded);
      return new RatingValue(recorded.intValue());
   }

   static {
      List value = kotlin.collections.CollectionsKt.listOf("recorded");
      RESPONSE_NAMES = value;
   }
}
