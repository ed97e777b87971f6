package app.graphql2;

import java.util.List;

/**
 * Maps the single muteBgColor field. Read and write both wrap MovieColorValueAdapter in H3.A_2
 * with false, then pass it through H3.c_2.a.
 */
public final class MuteBgColorAdapter implements H3.a_2 {
   public static final MuteBgColorAdapter INSTANCE = new MuteBgColorAdapter();
   public static final List RESPONSE_NAMES;

   @Override
   public void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object item) {
      MovieThemeRef value = (MovieThemeRef)item;
      T6.b_2.s(writer, "writer");
      T6.b_2.s(customScalarAdapters, "customScalarAdapters");
      T6.b_2.s(value, "value");
      writer.name("muteBgColor");
      MovieColorValueAdapter colorAdapter = MovieColorValueAdapter.INSTANCE;
      H3.c_2.a(new H3.A_2(colorAdapter, false)).a(writer, customScalarAdapters, value.muteBgColor);
   }

   @Override
   public Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
      T6.b_2.s(reader, "reader");
      T6.b_2.s(customScalarAdapters, "customScalarAdapters");
      MovieColorValue muteBgColor = null;

      while(reader.m0(RESPONSE_NAMES) == 0) {
         MovieColorValueAdapter colorAdapter = MovieColorValueAdapter.INSTANCE;
         muteBgColor = (MovieColorValue)H3.c_2.a(new H3.A_2(colorAdapter, false)).b(reader, customScalarAdapters);
      }

      // muteBgColor is not checked here, so an absent key yields a MovieThemeRef holding null.
      return new MovieThemeRef(muteBgColor);
   }

   static {
      List value = com.google.android.material.internal.j_2.y("muteBgColor");
      RESPONSE_NAMES = value;
   }
}
