/*
 * Converts a ProgressRental to and from a JSON object with two optional nested fields: progress,
 * handled by PositionAdapter, and rentalInfo, handled by EndTimeAdapter. Writing emits progress
 * and then rentalInfo, with NullableAdapter turning a null field into JSON null. Reading accepts
 * the fields in any order, keeps the last value of each, and never requires either field, so
 * missing fields stay null.
 */
package app.graphql2;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

public final class ProgressRentalAdapter implements Adapter {
   public static final ProgressRentalAdapter INSTANCE = new ProgressRentalAdapter();
   /**
    * Indices follow list order: 0 for progress, 1 for rentalInfo.
    */
   public static final List
   RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf(new String[]{"progress", "rentalInfo"});

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
      ProgressRental progressRental = (ProgressRental)value;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(progressRental, "value");
      writer.name("progress");
      PositionAdapter positionAdapter = PositionAdapter.INSTANCE;
      // A null progress is written as JSON null; otherwise PositionAdapter writes the object.
      new NullableAdapter(new ObjectAdapter(positionAdapter, false)).toJson(writer, customScalarAdapters, progressRental.progress);
      writer.name("rentalInfo");
      EndTimeAdapter rentalInfoAdapter = EndTimeAdapter.INSTANCE;
      // rentalInfo is written through EndTimeAdapter, wrapped the same way, so null becomes JSON
      // null.
      new NullableAdapter(new ObjectAdapter(rentalInfoAdapter, false)).toJson(writer, customScalarAdapters, progressRental.rentalInfo);
   }

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      Position progress = null;
      RentalInfo rentalInfo = null;

      while(true) {
         int index = reader.selectName(RESPONSE_NAMES);
         if (index != 0) {
            // Any index outside 0 and 1 ends the object, and the result is built without null
            // checks because both fields are optional.
            if (index != 1) {
               return new ProgressRental(progress, rentalInfo);
            }

            EndTimeAdapter rentalInfoAdapter = EndTimeAdapter.INSTANCE;
            // The value EndTimeAdapter decodes is cast to RentalInfo to fill this field.
            rentalInfo = (RentalInfo)new NullableAdapter(new ObjectAdapter(rentalInfoAdapter, false)).fromJson(reader, customScalarAdapters);
         } else {
            PositionAdapter positionAdapter = PositionAdapter.INSTANCE;
            progress = (Position)new NullableAdapter(new ObjectAdapter(positionAdapter, false)).fromJson(reader, customScalarAdapters);
         }
      }
   }
}
