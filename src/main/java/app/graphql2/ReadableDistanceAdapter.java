package app.graphql2;

import java.util.List;

/**
 * Maps "readableDistance" with H3.c_2.i on both sides; keep read and write on the same adapter.
 */
public final class ReadableDistanceAdapter implements H3.a_2 {
   public static final ReadableDistanceAdapter INSTANCE = new ReadableDistanceAdapter();
   public static final List RESPONSE_NAMES;

   @Override
   public void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object item) {
      ReadableDistance value = (ReadableDistance)item;
      T6.b_2.s(writer, "writer");
      T6.b_2.s(customScalarAdapters, "customScalarAdapters");
      T6.b_2.s(value, "value");
      writer.name("readableDistance");
      H3.c_2.i.a(writer, customScalarAdapters, value.readableDistance);
   }

   @Override
   public Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
      T6.b_2.s(reader, "reader");
      T6.b_2.s(customScalarAdapters, "customScalarAdapters");
      String readableDistance = null;

      // Nothing checks the result after this loop. An absent key gives a ReadableDistance holding
      // null, and a repeated key keeps the last value.
      while(reader.m0(RESPONSE_NAMES) == 0) {
         readableDistance = (String)H3.c_2.i.b(reader, customScalarAdapters);
      }

      return new ReadableDistance(readableDistance);
   }

   static {
      List value = com.google.android.material.internal.j_2.y("readableDistance");
      RESPONSE_NAMES = value;
   }
}
