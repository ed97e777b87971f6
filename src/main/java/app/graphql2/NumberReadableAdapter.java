/*
 * Converts an EpisodeCount to and from a JSON object with two required fields: number, an int, and
 * readable, a string. Writing emits number and then readable in that order. Reading accepts the
 * fields in any order, keeps the last value of each, and checks that both were seen before
 * building the result.
 */
package app.graphql2;

import helper.EnumHelper;
import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class NumberReadableAdapter implements Adapter {
   public static final NumberReadableAdapter INSTANCE = new NumberReadableAdapter();
   /**
    * List order sets the indices: 0 for number, 1 for readable.
    */
   public static final List
   RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf(new String[]{"number", "readable"});

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
      EpisodeCount episodeCount = (EpisodeCount)value;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(episodeCount, "value");
      writer.name("number");
      Adapter intAdapter = Adapters.IntAdapter;
      // No writer.name("readable") call follows, so the string written next relies on the helper,
      // which is handed that field name along with the number and IntAdapter.
      EnumHelper.writeAndName(episodeCount.number, intAdapter, writer, customScalarAdapters, "readable");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, episodeCount.readable);
   }

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      // number is a boxed Integer so that null can mark that the field was never read.
      Integer number = null;
      String readable = null;

      while(true) {
         int index = reader.selectName(RESPONSE_NAMES);
         if (index != 0) {
            // Any index other than 0 or 1 ends the object and builds the result.
            if (index != 1) {
               kotlin.jvm.internal.Intrinsics.checkNotNull(number);
               // The null check runs first, so a missing number fails at that check instead of at
               // this unboxing.
               int numberValue = number;
               // readable is required as well, so an object with only number also throws here.
               kotlin.jvm.internal.Intrinsics.checkNotNull(readable);
               return new EpisodeCount(numberValue, readable);
            }

            readable = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
         } else {
            number = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
         }
      }
   }
}
