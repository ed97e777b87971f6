package app.graphql2;

import java.util.List;

/**
 * Adapter for TitleInfo2: __typename plus an optional SeriesName, read only under the
 * "MetadataItemString" condition.
 */
public final class MetadataItemAdapter implements H3.a_2 {
   public static final MetadataItemAdapter INSTANCE = new MetadataItemAdapter();
   public static final List RESPONSE_NAMES;

   @Override
   public void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object item) {
      TitleInfo2 value = (TitleInfo2)item;
      T6.b_2.s(writer, "writer");
      T6.b_2.s(customScalarAdapters, "customScalarAdapters");
      T6.b_2.s(value, "value");
      writer.name("__typename");
      H3.c_2.a.a(writer, customScalarAdapters, value.typename);
      SeriesName seriesName = value.seriesName;
      // A null seriesName writes nothing beyond __typename.
      if(seriesName != null) {
         SeriesNameAdapter.toJson(writer, customScalarAdapters, seriesName);
      }

   }

   @Override
   public Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
      T6.b_2.s(reader, "reader");
      T6.b_2.s(customScalarAdapters, "customScalarAdapters");
      SeriesName seriesName = null;

      String typename;
      for(typename = null; reader.m0(RESPONSE_NAMES) == 0; typename = (String)H3.c_2.a.b(reader, customScalarAdapters)) {
         ;
      }

      // typename decides whether SeriesName is read, so a missing one throws.
      if(typename != null) {
         H3.i_2 stringCondition = A8.d_2.P("MetadataItemString");
         ji.g_2 context = customScalarAdapters.b;
         // When the condition fails, seriesName stays null.
         if(A8.d_2.C(stringCondition, context.q(), typename, context)) {
            reader.n0();
            seriesName = SeriesNameAdapter.fromJson(reader, customScalarAdapters);
         }

         return new TitleInfo2(typename, seriesName);
      } else {
         throw new IllegalStateException("__typename was not found".toString());
      }
   }

   static {
      List value = com.google.android.material.internal.j_2.y("__typename");
      RESPONSE_NAMES = value;
   }
}
