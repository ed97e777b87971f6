package app.graphql2;

import java.util.List;

/**
 * Reads and writes a single "name" string field.
 */
public final class NameOnlyAdapter implements H3.a_2 {
   public static final NameOnlyAdapter INSTANCE = new NameOnlyAdapter();
   public static final List RESPONSE_NAMES;

   @Override
   public void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object item) {
      NameOnly value = (NameOnly)item;
      T6.b_2.s(writer, "writer");
      T6.b_2.s(customScalarAdapters, "customScalarAdapters");
      T6.b_2.s(value, "value");
      writer.name("name");
      H3.c_2.a.a(writer, customScalarAdapters, value.name);
   }

   @Override
   public Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
      T6.b_2.s(reader, "reader");
      T6.b_2.s(customScalarAdapters, "customScalarAdapters");
      String name = null;

      // Only index 0 of RESPONSE_NAMES is read; a repeated key keeps the last value.
      while(reader.m0(RESPONSE_NAMES) == 0) {
         name = (String)H3.c_2.a.b(reader, customScalarAdapters);
      }

      // An absent "name" key reaches p as null.
      T6.b_2.p(name);
      return new NameOnly(name);
   }

   static {
      List value = com.google.android.material.internal.j_2.y("name");
      RESPONSE_NAMES = value;
   }
}
