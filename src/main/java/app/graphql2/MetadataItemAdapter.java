/*
 * Converts a TitleInfo2 to and from JSON: a required __typename and a SeriesName part present only
 * for the MetadataItemString type. Writing emits the part's fields after __typename when the part
 * is non-null. Reading gets __typename first, then decides from it whether SeriesNameAdapter reads
 * the object again.
 */
package app.graphql2;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.BooleanExpression;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class MetadataItemAdapter implements Adapter {
   public static final MetadataItemAdapter INSTANCE = new MetadataItemAdapter();
   public static final List RESPONSE_NAMES;

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object item) {
      TitleInfo2 value = (TitleInfo2)item;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename);
      SeriesName seriesName = value.seriesName;
      if(seriesName != null) {
         SeriesNameAdapter.toJson(writer, customScalarAdapters, seriesName);
      }

   }

   @Override
   public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      SeriesName seriesName = null;

      String typename;
      // The loop body is empty; the update clause stores each __typename value while selectName
      // reports index 0.
      for(typename = null; reader.selectName(RESPONSE_NAMES) == 0; typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)) {
         ;
      }

      if(typename != null) {
         BooleanExpression stringCondition = com.apollographql.apollo3.api.BooleanExpressions.possibleTypes("MetadataItemString");
         com.apollographql.apollo3.api.AdapterContext context = customScalarAdapters.getAdapterContext();
         // evaluate checks that typename is in the possibleTypes set. For example,
         // "MetadataItemString" fills seriesName, while "Other" yields TitleInfo2("Other", null).
         if(com.apollographql.apollo3.api.BooleanExpressions.evaluate(stringCondition, context.variables(), typename, context, null)) {
            // Rewinds so SeriesNameAdapter starts from the object's first field instead of where
            // the __typename loop stopped.
            reader.rewind();
            seriesName = SeriesNameAdapter.fromJson(reader, customScalarAdapters);
         }

         return new TitleInfo2(typename, seriesName);
      } else {
         // A missing __typename throws IllegalStateException rather than building an item without
         // a type.
         throw new IllegalStateException("__typename was not found".toString());
      }
   }

   static {
      List value = kotlin.collections.CollectionsKt.listOf("__typename");
      RESPONSE_NAMES = value;
   }
}
