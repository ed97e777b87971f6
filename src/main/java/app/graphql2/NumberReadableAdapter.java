package app.graphql2;

import helpers.EnumHelper;
import java.util.List;

/**
 * Maps EpisodeCount to and from an object with "number" and "readable" keys. Both keys are needed
 * to build the result.
 */
public final class NumberReadableAdapter implements H3.a_2 {
   public static final NumberReadableAdapter INSTANCE = new NumberReadableAdapter();
   public static final List
   RESPONSE_NAMES = com.google.android.material.internal.j_2.z(new String[]{"number", "readable"});

   @Override
   public final void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object value) {
      EpisodeCount episodeCount = (EpisodeCount)value;
      T6.b_2.s(writer, "writer");
      T6.b_2.s(customScalarAdapters, "customScalarAdapters");
      T6.b_2.s(episodeCount, "value");
      writer.name("number");
      H3.b_2 intAdapter = H3.c_2.b;
      // The helper also gets the next key "readable", so the following line writes only that key's
      // value.
      EnumHelper.writeAndName(episodeCount.number, intAdapter, writer, customScalarAdapters, "readable");
      H3.c_2.a.a(writer, customScalarAdapters, episodeCount.readable);
   }

   @Override
   public final Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
      T6.b_2.s(reader, "reader");
      T6.b_2.s(customScalarAdapters, "customScalarAdapters");
      Integer number = null;
      String readable = null;

      // Keys may come in any order and a repeat overwrites the earlier value. Any index other than
      // 0 or 1 ends the object.
      while(true) {
         int index = reader.m0(RESPONSE_NAMES);
         if (index != 0) {
            if (index != 1) {
               T6.b_2.p(number);
               // Unboxing a null Integer throws NullPointerException, so number must have been
               // read by this point.
               int numberValue = number;
               T6.b_2.p(readable);
               return new EpisodeCount(numberValue, readable);
            }

            readable = (String)H3.c_2.a.b(reader, customScalarAdapters);
         } else {
            number = (Integer)H3.c_2.b.b(reader, customScalarAdapters);
         }
      }
   }
}
