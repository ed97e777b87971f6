/*
 * Converts a MovieThemeRef to and from a JSON object with one optional muteBgColor field. That
 * field's value is a nested object handled by ColorHexAdapter.
 */
package app.graphql2;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

/**
 * Maps the single muteBgColor field. Read and write both wrap ColorHexAdapter in H3.A_2
 * with false, then pass it through H3.c_2.a.
 */
public final class MuteBgColorAdapter implements Adapter {
   public static final MuteBgColorAdapter INSTANCE = new MuteBgColorAdapter();
   public static final List RESPONSE_NAMES;

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object item) {
      MovieThemeRef value = (MovieThemeRef)item;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
      writer.name("muteBgColor");
      ColorHexAdapter colorAdapter = ColorHexAdapter.INSTANCE;
      // NullableAdapter lets a null muteBgColor be written as JSON null; otherwise ObjectAdapter
      // puts the color's fields inside their own object.
      new NullableAdapter(new ObjectAdapter(colorAdapter, false)).toJson(writer, customScalarAdapters, value.muteBgColor);
   }

   @Override
   public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      ColorHex muteBgColor = null;

      // Loops while selectName reports index 0; a repeated muteBgColor keeps the last value.
      while(reader.selectName(RESPONSE_NAMES) == 0) {
         ColorHexAdapter colorAdapter = ColorHexAdapter.INSTANCE;
         // A JSON null gives a null ColorHex instead of reaching ColorHexAdapter.
         muteBgColor = (ColorHex)new NullableAdapter(new ObjectAdapter(colorAdapter, false)).fromJson(reader, customScalarAdapters);
      }

      // No null check follows, so an absent or null muteBgColor still builds a MovieThemeRef with
      // a null color.
      return new MovieThemeRef(muteBgColor);
   }

   static {
      List value = kotlin.collections.CollectionsKt.listOf("muteBgColor");
      RESPONSE_NAMES = value;
   }
}
