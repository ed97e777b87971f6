package app.graphql2;

import java.util.List;

/**
 * Writes "endTime" as a nested value delimited by p() and o().
 */
public final class EndTimeAdapter implements H3.a_2 {
   public static final EndTimeAdapter INSTANCE = new EndTimeAdapter();
   public static final List RESPONSE_NAMES;

   @Override
   public void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object item) {
      EndTime value = (EndTime)item;
      T6.b_2.s(writer, "writer");
      T6.b_2.s(customScalarAdapters, "customScalarAdapters");
      T6.b_2.s(value, "value");
      writer.name("endTime");
      H3.a_2 endTimeAdapter = EndTimeReadableDistanceAdapter.INSTANCE;
      H3.b_2 stringAdapter = H3.c_2.a;
      // p() and o() must stay paired around the nested write.
      writer.p();
      endTimeAdapter.a(writer, customScalarAdapters, value.endTime);
      writer.o();
   }

   @Override
   public Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
      T6.b_2.s(reader, "reader");
      T6.b_2.s(customScalarAdapters, "customScalarAdapters");
      EndTimeReadableDistance endTime = null;

      while(reader.m0(RESPONSE_NAMES) == 0) {
         EndTimeReadableDistanceAdapter endTimeAdapter = EndTimeReadableDistanceAdapter.INSTANCE;
         H3.b_2 stringAdapter = H3.c_2.a;
         // Reading goes through H3.A_2 with false. Keep it matched with the write path when
         // changing either one.
         endTime = (EndTimeReadableDistance)(new H3.A_2(endTimeAdapter, false)).b(reader, customScalarAdapters);
      }

      // An absent endTime key reaches p as null.
      T6.b_2.p(endTime);
      return new EndTime(endTime);
   }

   static {
      List value = com.google.android.material.internal.j_2.y("endTime");
      RESPONSE_NAMES = value;
   }
}
