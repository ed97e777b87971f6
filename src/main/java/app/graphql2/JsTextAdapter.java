/*
 * Static helpers that read and write a JsText as its one string field, text. The class is abstract
 * and holds no state, so callers use readJs and writeJs directly.
 */
package app.graphql2;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public abstract class JsTextAdapter implements Adapter {
   /**
    * Only text maps to index 0; the first selectName result other than 0 ends the loop in readJs.
    */
   public static final List
   RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("text");

   public static JsText readJs(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      String text = null;

      while(reader.selectName(RESPONSE_NAMES) == 0) {
         text = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }

      // If the input has no text field, text stays null and this check throws rather than building
      // a JsText.
      kotlin.jvm.internal.Intrinsics.checkNotNull(text);
      return new JsText(text);
   }

   public static void writeJs(JsonWriter writer, CustomScalarAdapters customScalarAdapters, JsText value) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
      // writeJs does not call beginObject or endObject, so the caller opens and closes the
      // enclosing object around this field.
      writer.name("text");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.text);
   }
}
