/*
 * Converts a BackdropColors to and from a JSON object whose one optional field, muteBgColor, holds
 * a ColorHex that ColorHexAdapter handles. Both directions wrap that adapter in ObjectAdapter and
 * then NullableAdapter, so a null color travels as JSON null. Reading never requires the field to
 * be present.
 */
package app.graphql2;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

public final class MuteBgColorAdapter2 implements Adapter {
   public static final MuteBgColorAdapter2 INSTANCE = new MuteBgColorAdapter2();
   public static final List
   RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("muteBgColor");

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
      BackdropColors backdropColors = (BackdropColors)value;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backdropColors, "value");
      writer.name("muteBgColor");
      ColorHexAdapter themeAdapter = ColorHexAdapter.INSTANCE;
      // If muteBgColor is null, NullableAdapter writes a JSON null; otherwise ColorHexAdapter
      // writes the color object.
      new NullableAdapter(new ObjectAdapter(themeAdapter, false)).toJson(writer, customScalarAdapters, backdropColors.muteBgColor);
   }

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      ColorHex muteBgColor = null;

      // muteBgColor is index 0 in the list; any other selectName result ends the loop.
      while(reader.selectName(RESPONSE_NAMES) == 0) {
         ColorHexAdapter themeAdapter = ColorHexAdapter.INSTANCE;
         muteBgColor = (ColorHex)new NullableAdapter(new ObjectAdapter(themeAdapter, false)).fromJson(reader, customScalarAdapters);
      }

      // There is no null check, so input without muteBgColor still produces a BackdropColors whose
      // color is null.
      return new BackdropColors(muteBgColor);
   }
}
