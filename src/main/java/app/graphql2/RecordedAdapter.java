package app.graphql2;

import java.util.List;

/**
 * Maps the "recorded" integer field to RatingValue, boxing on write and unboxing on read.
 */
public final class RecordedAdapter implements H3.a_2 {
   public static final RecordedAdapter INSTANCE = new RecordedAdapter();
   public static final List RESPONSE_NAMES;

   @Override
   public void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object item) {
      RatingValue value = (RatingValue)item;
      T6.b_2.s(writer, "writer");
      T6.b_2.s(customScalarAdapters, "customScalarAdapters");
      T6.b_2.s(value, "value");
      writer.name("recorded");
      H3.c_2.b.a(writer, customScalarAdapters, Integer.valueOf(value.recorded));
   }

   @Override
   public Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
      T6.b_2.s(reader, "reader");
      T6.b_2.s(customScalarAdapters, "customScalarAdapters");
      Integer recorded = null;

      while(reader.m0(RESPONSE_NAMES) == 0) {
         recorded = (Integer)H3.c_2.b.b(reader, customScalarAdapters);
      }

      // p runs before intValue(). intValue() would throw NullPointerException on the null Integer
      // left by an absent key.
      T6.b_2.p(recorded);
      return new RatingValue(recorded.intValue());
   }

   static {
      List value = com.google.android.material.internal.j_2.y("recorded");
      RESPONSE_NAMES = value;
   }
}
