package app.graphql2;

import java.util.List;

/**
 * Adapter for TypenameFragment: a __typename string followed by the FragmentAdapter fields, all in
 * the same object.
 */
public final class TypenameFragmentAdapter implements H3.a_2 {
   public static final TypenameFragmentAdapter INSTANCE = new TypenameFragmentAdapter();
   public static final List RESPONSE_NAMES;

   @Override
   public void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object item) {
      TypenameFragment value = (TypenameFragment)item;
      T6.b_2.s(writer, "writer");
      T6.b_2.s(customScalarAdapters, "customScalarAdapters");
      T6.b_2.s(value, "value");
      // __typename is written first; the fragment then writes its own fields with no extra
      // nesting.
      writer.name("__typename");
      H3.c_2.a.a(writer, customScalarAdapters, value.typename);
      List fragmentResponseNames = FragmentAdapter.RESPONSE_NAMES;
      FragmentAdapter.toJson(writer, customScalarAdapters, value.attribution);
   }

   @Override
   public Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
      T6.b_2.s(reader, "reader");
      T6.b_2.s(customScalarAdapters, "customScalarAdapters");
      String typename = null;

      // A repeated __typename key overwrites the earlier value; an absent one leaves null.
      while(reader.m0(RESPONSE_NAMES) == 0) {
         typename = (String)H3.c_2.a.b(reader, customScalarAdapters);
      }

      // Keep n0() between the typename loop and the fragment read.
      reader.n0();
      FragmentData fragment = FragmentAdapter.fromJson(reader, customScalarAdapters);
      T6.b_2.p(typename);
      return new TypenameFragment(typename, fragment);
   }

   static {
      List value = com.google.android.material.internal.j_2.y("__typename");
      RESPONSE_NAMES = value;
   }
}
