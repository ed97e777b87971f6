package app.graphql2;

import java.util.List;

/**
 * Reads and writes BackdropColors as a single "muteBgColor" key.
 */
public final class MuteBgColorAdapter2 implements H3.a_2 {
   public static final MuteBgColorAdapter2 INSTANCE = new MuteBgColorAdapter2();
   public static final List
   RESPONSE_NAMES = com.google.android.material.internal.j_2.y("muteBgColor");

   @Override
   public final void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object value) {
      BackdropColors backdropColors = (BackdropColors)value;
      T6.b_2.s(writer, "writer");
      T6.b_2.s(customScalarAdapters, "customScalarAdapters");
      T6.b_2.s(backdropColors, "value");
      writer.name("muteBgColor");
      SportThemeRefAdapter themeAdapter = SportThemeRefAdapter.INSTANCE;
      // The key is always written, whatever value muteBgColor holds.
      H3.c_2.a(new H3.A_2(themeAdapter, false)).a(writer, customScalarAdapters, backdropColors.muteBgColor);
   }

   @Override
   public final Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
      T6.b_2.s(reader, "reader");
      T6.b_2.s(customScalarAdapters, "customScalarAdapters");
      SportThemeRef muteBgColor = null;

      // A repeat overwrites the earlier value. No presence check follows, so a missing key yields
      // BackdropColors with muteBgColor null.
      while(reader.m0(RESPONSE_NAMES) == 0) {
         SportThemeRefAdapter themeAdapter = SportThemeRefAdapter.INSTANCE;
         muteBgColor = (SportThemeRef)H3.c_2.a(new H3.A_2(themeAdapter, false)).b(reader, customScalarAdapters);
      }

      return new BackdropColors(muteBgColor);
   }
}
