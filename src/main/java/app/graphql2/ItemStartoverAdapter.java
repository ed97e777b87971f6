/*
 * Converts an ItemStartover to and from a two-field JSON object: item, a required nested Item that
 * ItemAdapter handles, and startover, an optional nested Startover that StartoverAdapter handles.
 * Writing emits item and then startover; if the writer is not a MapJsonWriter, the item object is
 * first built in a MapJsonWriter and then copied across. Reading accepts the fields in any order,
 * keeps the last value of each, and builds the result once selectName reports a name outside the
 * list.
 */
package app.graphql2;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.json.MapJsonWriter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

public final class ItemStartoverAdapter implements Adapter {
   public static final ItemStartoverAdapter INSTANCE = new ItemStartoverAdapter();
   /**
    * Each name's position is the index selectName returns: 0 for item, 1 for startover.
    */
   public static final List
   RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf(new String[]{"item", "startover"});

   @Override
   public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
      ItemStartover itemStartover = (ItemStartover)value;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemStartover, "value");
      writer.name("item");
      Adapter itemAdapter = ItemAdapter.INSTANCE;
      Adapter stringAdapter = Adapters.StringAdapter;
      // Which branch runs depends on whether the target writer is already a MapJsonWriter, which
      // builds its output in memory.
      boolean isMapWriter = writer instanceof MapJsonWriter;
      Item item = itemStartover.item;
      if (!isMapWriter) {
         // Buffer the object first, then write the collected value
         MapJsonWriter mapWriter = new MapJsonWriter();
         mapWriter.beginObject();
         itemAdapter.toJson(mapWriter, customScalarAdapters, item);
         mapWriter.endObject();
         // root() returns the map built by the buffered writes; the null check stops it before
         // writeAny copies it into the real writer.
         Object root = mapWriter.root();
         kotlin.jvm.internal.Intrinsics.checkNotNull(root);
         helper.JsonWriting.writeAny(writer, root);
      } else {
         writer.beginObject();
         itemAdapter.toJson(writer, customScalarAdapters, item);
         writer.endObject();
      }

      writer.name("startover");
      StartoverAdapter startoverAdapter = StartoverAdapter.INSTANCE;
      // When startover is null, NullableAdapter writes a JSON null and StartoverAdapter is not
      // called.
      new NullableAdapter(new ObjectAdapter(startoverAdapter, true)).toJson(writer, customScalarAdapters, itemStartover.startover);
   }

   @Override
   public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      Item item = null;
      Startover startover = null;

      while(true) {
         int index = reader.selectName(RESPONSE_NAMES);
         // Any index other than 0 or 1 ends the object, so the method returns from here.
         if (index != 0) {
            if (index != 1) {
               // item is required, so if it never appeared this check throws; startover may stay
               // null.
               kotlin.jvm.internal.Intrinsics.checkNotNull(item);
               return new ItemStartover(item, startover);
            }

            StartoverAdapter startoverAdapter = StartoverAdapter.INSTANCE;
            startover = (Startover)new NullableAdapter(new ObjectAdapter(startoverAdapter, true)).fromJson(reader, customScalarAdapters);
         } else {
            ItemAdapter itemAdapter = ItemAdapter.INSTANCE;
            Adapter stringAdapter = Adapters.StringAdapter;
            item = (Item)(new ObjectAdapter(itemAdapter, true)).fromJson(reader, customScalarAdapters);
         }
      }
   }
}
