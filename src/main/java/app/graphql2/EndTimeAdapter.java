/*
 * Converts a RentalInfo to and from a JSON object that holds one endTime field. That field's value
 * is itself a nested object handled by ReadableDistanceAdapter. RESPONSE_NAMES lists the only
 * field name the reader looks for.
 */
package app.graphql2;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;

public final class EndTimeAdapter implements Adapter {
   public static final EndTimeAdapter INSTANCE = new EndTimeAdapter();
   public static final List RESPONSE_NAMES;

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object item) {
      RentalInfo value = (RentalInfo)item;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
      writer.name("endTime");
      Adapter endTimeAdapter = ReadableDistanceAdapter.INSTANCE;
      Adapter stringAdapter = Adapters.StringAdapter;
      // The nested value gets its own begin and end object pair, so readableDistance is written
      // inside endTime rather than beside it.
      writer.beginObject();
      endTimeAdapter.toJson(writer, customScalarAdapters, value.endTime);
      writer.endObject();
   }

   @Override
   public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      ReadableDistance endTime = null;

      // Loops while selectName reports index 0, the endTime field; a repeated endTime overwrites
      // the earlier value.
      while(reader.selectName(RESPONSE_NAMES) == 0) {
         ReadableDistanceAdapter endTimeAdapter = ReadableDistanceAdapter.INSTANCE;
         Adapter stringAdapter = Adapters.StringAdapter;
         // ObjectAdapter consumes the nested object's braces around ReadableDistanceAdapter,
         // matching what toJson writes. For example, {"endTime":{"readableDistance":"3 km"}}
         // yields ReadableDistance("3 km").
         endTime = (ReadableDistance)(new ObjectAdapter(endTimeAdapter, false)).fromJson(reader, customScalarAdapters);
      }

      // An absent endTime leaves null, so this throws NullPointerException instead of building a
      // RentalInfo without it.
      kotlin.jvm.internal.Intrinsics.checkNotNull(endTime);
      return new RentalInfo(endTime);
   }

   static {
      List value = kotlin.collections.CollectionsKt.listOf("endTime");
      RESPONSE_NAMES = value;
   }
}
