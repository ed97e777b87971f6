package app.graphql2;

import java.util.List;

/**
 * Adapter for Hero16x9, which has one field: the nested hero is written and read as an inner
 * object under the "hero16x9" key.
 */
public final class Hero16x9Adapter implements H3.a_2 {
   public static final Hero16x9Adapter INSTANCE = new Hero16x9Adapter();
   public static final List
   RESPONSE_NAMES = com.google.android.material.internal.j_2.y("hero16x9");

   @Override
   public final void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object value) {
      Hero16x9 hero16x9 = (Hero16x9)value;
      T6.b_2.s(writer, "writer");
      T6.b_2.s(customScalarAdapters, "customScalarAdapters");
      T6.b_2.s(hero16x9, "value");
      writer.name("hero16x9");
      H3.a_2 heroAdapter = HeroAdapter.INSTANCE;
      H3.b_2 stringAdapter = H3.c_2.a;
      writer.p();
      heroAdapter.a(writer, customScalarAdapters, hero16x9.hero);
      writer.o();
   }

   @Override
   public final Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
      T6.b_2.s(reader, "reader");
      T6.b_2.s(customScalarAdapters, "customScalarAdapters");
      Hero hero = null;

      // A repeated "hero16x9" key overwrites hero. Any result other than 0 ends the loop, so hero
      // is still null if the key never appeared.
      while(reader.m0(RESPONSE_NAMES) == 0) {
         HeroAdapter heroAdapter = HeroAdapter.INSTANCE;
         H3.b_2 stringAdapter = H3.c_2.a;
         hero = (Hero)(new H3.A_2(heroAdapter, false)).b(reader, customScalarAdapters);
      }

      T6.b_2.p(hero);
      return new Hero16x9(hero);
   }
}
