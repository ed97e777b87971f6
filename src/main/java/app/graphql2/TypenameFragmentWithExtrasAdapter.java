package app.graphql2;

import java.util.List;

/**
 * Adapter for PlaybackSource: __typename followed by the PlayBuyAdapter fields in the same object.
 */
public final class TypenameFragmentWithExtrasAdapter implements H3.a_2 {
   public static final TypenameFragmentWithExtrasAdapter INSTANCE = new TypenameFragmentWithExtrasAdapter();
   public static final List RESPONSE_NAMES;

   @Override
   public void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object item) {
      PlaybackSource value = (PlaybackSource)item;
      T6.b_2.s(writer, "writer");
      T6.b_2.s(customScalarAdapters, "customScalarAdapters");
      T6.b_2.s(value, "value");
      writer.name("__typename");
      H3.c_2.a.a(writer, customScalarAdapters, value.typename);
      List feedResponseNames = PlayBuyAdapter.RESPONSE_NAMES;
      PlayBuyAdapter.toJson(writer, customScalarAdapters, value.feed);
   }

   @Override
   public Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
      T6.b_2.s(reader, "reader");
      T6.b_2.s(customScalarAdapters, "customScalarAdapters");
      String typename = null;

      // A repeated __typename overwrites the earlier value; an absent one leaves null for p.
      while(reader.m0(RESPONSE_NAMES) == 0) {
         typename = (String)H3.c_2.a.b(reader, customScalarAdapters);
      }

      // Keep n0() between the typename loop and the PlayBuy read.
      reader.n0();
      PlayBuy feed = PlayBuyAdapter.fromJson(reader, customScalarAdapters);
      T6.b_2.p(typename);
      return new PlaybackSource(typename, feed);
   }

   static {
      List value = com.google.android.material.internal.j_2.y("__typename");
      RESPONSE_NAMES = value;
   }
}
