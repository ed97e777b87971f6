package app.graphql2;

import java.util.List;

/**
 * Adapter for TypenameInnerFragment: __typename followed by the InnerFragmentAdapter fields in the
 * same object.
 */
public final class TypenameInnerFragmentAdapter implements H3.a_2 {
   public static final TypenameInnerFragmentAdapter INSTANCE = new TypenameInnerFragmentAdapter();
   public static final List RESPONSE_NAMES;

   @Override
   public void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object item) {
      TypenameInnerFragment value = (TypenameInnerFragment)item;
      T6.b_2.s(writer, "writer");
      T6.b_2.s(customScalarAdapters, "customScalarAdapters");
      T6.b_2.s(value, "value");
      writer.name("__typename");
      H3.c_2.a.a(writer, customScalarAdapters, value.typename);
      List fragmentResponseNames = InnerFragmentAdapter.RESPONSE_NAMES;
      InnerFragmentAdapter.toJson(writer, customScalarAdapters, value.innerFragment);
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

      // Keep n0() between the typename loop and the InnerFragment read.
      reader.n0();
      InnerFragment fragment = InnerFragmentAdapter.fromJson(reader, customScalarAdapters);
      T6.b_2.p(typename);
      return new TypenameInnerFragment(typename, fragment);
   }

   static {
      // The read loop only accepts index 0, this entry.
      List value = com.google.android.material.internal.j_2.y("__typename");
      RESPONSE_NAMES = value;
   }
}
