package app.graphql2;

import java.util.List;

/**
 * On read, item is required and startover is optional. On write, both keys are always emitted,
 * item first.
 */
public final class ItemStartoverAdapter implements H3.a_2 {
   public static final ItemStartoverAdapter INSTANCE = new ItemStartoverAdapter();
   public static final List
   RESPONSE_NAMES = com.google.android.material.internal.j_2.z(new String[]{"item", "startover"});

   @Override
   public final void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object value) {
      ItemStartover itemStartover = (ItemStartover)value;
      T6.b_2.s(writer, "writer");
      T6.b_2.s(customScalarAdapters, "customScalarAdapters");
      T6.b_2.s(itemStartover, "value");
      writer.name("item");
      H3.a_2 itemAdapter = ItemAdapter.INSTANCE;
      H3.b_2 stringAdapter = H3.c_2.a;
      // The branch depends only on the writer's type. In both branches item goes through
      // ItemAdapter between the same p and o calls.
      boolean isMapWriter = writer instanceof L3.j_2;
      Item item = itemStartover.item;
      if (!isMapWriter) {
         // Buffer the object first, then write the collected value
         L3.j_2 mapWriter = new L3.j_2();
         mapWriter.p();
         itemAdapter.a(mapWriter, customScalarAdapters, item);
         mapWriter.o();
         Object root = mapWriter.b();
         T6.b_2.p(root);
         com.google.android.gms.internal.measurement.m1_2.V(writer, root);
      } else {
         writer.p();
         itemAdapter.a(writer, customScalarAdapters, item);
         writer.o();
      }

      writer.name("startover");
      StartoverAdapter startoverAdapter = StartoverAdapter.INSTANCE;
      H3.c_2.a(new H3.A_2(startoverAdapter, true)).a(writer, customScalarAdapters, itemStartover.startover);
   }

   @Override
   public final Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
      T6.b_2.s(reader, "reader");
      T6.b_2.s(customScalarAdapters, "customScalarAdapters");
      Item item = null;
      Startover startover = null;

      // Keys may come in any order and a repeat overwrites the earlier value. Any index other than
      // 0 or 1 ends the loop, and only item is checked after that.
      while(true) {
         int index = reader.m0(RESPONSE_NAMES);
         if (index != 0) {
            if (index != 1) {
               T6.b_2.p(item);
               return new ItemStartover(item, startover);
            }

            StartoverAdapter startoverAdapter = StartoverAdapter.INSTANCE;
            startover = (Startover)H3.c_2.a(new H3.A_2(startoverAdapter, true)).b(reader, customScalarAdapters);
         } else {
            ItemAdapter itemAdapter = ItemAdapter.INSTANCE;
            H3.b_2 stringAdapter = H3.c_2.a;
            item = (Item)(new H3.A_2(itemAdapter, true)).b(reader, customScalarAdapters);
         }
      }
   }
}
