/*
 * Converts a Hero16x9 to and from a JSON object whose one field, hero16x9, holds a nested Hero
 * that the shared HeroAdapter handles. Writing emits the field name and puts HeroAdapter's fields
 * between braces opened and closed here. Reading loops while selectName matches the one listed
 * name, then requires that a hero was read before wrapping it.
 */
package app.graphql2;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;

public final class Hero16x9Adapter implements Adapter {
   public static final Hero16x9Adapter INSTANCE = new Hero16x9Adapter();
   /**
    * selectName reports index 0 for hero16x9; any other result ends the loop in fromJson.
    */
   public static final List
   RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("hero16x9");

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
      Hero16x9 hero16x9 = (Hero16x9)value;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hero16x9, "value");
      writer.name("hero16x9");
      Adapter heroAdapter = HeroAdapter.INSTANCE;
      Adapter stringAdapter = Adapters.StringAdapter;
      // HeroAdapter writes only the fields, and these braces make them the object value of
      // hero16x9.
      writer.beginObject();
      heroAdapter.toJson(writer, customScalarAdapters, hero16x9.hero);
      writer.endObject();
   }

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      Hero hero = null;

      while(reader.selectName(RESPONSE_NAMES) == 0) {
         HeroAdapter heroAdapter = HeroAdapter.INSTANCE;
         Adapter stringAdapter = Adapters.StringAdapter;
         // If hero16x9 appears more than once, each read replaces the last and the final one is
         // kept.
         hero = (Hero)(new ObjectAdapter(heroAdapter, false)).fromJson(reader, customScalarAdapters);
      }

      // With no hero16x9 in the input, hero is still null and this check throws instead of
      // building a Hero16x9.
      kotlin.jvm.internal.Intrinsics.checkNotNull(hero);
      return new Hero16x9(hero);
   }
}
