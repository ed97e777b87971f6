package app.graphql2;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

/**
 * Pairs __typename with ProgramItem fields from the same response object. ProgramItemAdapter
 * writes right after __typename, with no wrapping calls.
 */
public final class TypenameDataAdapter implements Adapter {
   public static final TypenameDataAdapter INSTANCE = new TypenameDataAdapter();
   public static final List
   RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("__typename");

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
      TypenameData data = (TypenameData)value;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "value");
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, data.typename);
      ProgramItemAdapter.write(writer, customScalarAdapters, data.programItem);
   }

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      String typename = null;

      // Any key other than __typename ends this pass. Those keys are left for ProgramItemAdapter
      // to read.
      while(reader.selectName(RESPONSE_NAMES) == 0) {
         typename = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }

      // Rewind so the fragment adapter reads the same object from its start
      reader.rewind();
      ProgramItem programItem = ProgramItemAdapter.read(reader, customScalarAdapters);
      // typename is still null here if the object had no __typename key.
      kotlin.jvm.internal.Intrinsics.checkNotNull(typename);
      return new TypenameData(typename, programItem);
   }
}
