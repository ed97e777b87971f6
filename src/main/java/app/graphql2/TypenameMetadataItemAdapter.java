package app.graphql2;

import java.util.List;

/**
 * Adapter for TypenameMetadataItem: __typename followed by the MetadataItemFragmentAdapter fields
 * in the same object.
 */
public final class TypenameMetadataItemAdapter implements H3.a_2 {
   public static final TypenameMetadataItemAdapter INSTANCE = new TypenameMetadataItemAdapter();
   public static final List RESPONSE_NAMES;

   @Override
   public void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object item) {
      TypenameMetadataItem value = (TypenameMetadataItem)item;
      T6.b_2.s(writer, "writer");
      T6.b_2.s(customScalarAdapters, "customScalarAdapters");
      T6.b_2.s(value, "value");
      writer.name("__typename");
      H3.c_2.a.a(writer, customScalarAdapters, value.typename);
      List fragmentResponseNames = MetadataItemFragmentAdapter.RESPONSE_NAMES;
      MetadataItemFragmentAdapter.toJson(writer, customScalarAdapters, value.metadataItemFragment);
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

      // Keep n0() between the typename loop and the fragment read.
      reader.n0();
      MetadataItemFragment fragment = MetadataItemFragmentAdapter.fromJson(reader, customScalarAdapters);
      T6.b_2.p(typename);
      return new TypenameMetadataItem(typename, fragment);
   }

   static {
      // The read loop only accepts index 0, this entry.
      List value = com.google.android.material.internal.j_2.y("__typename");
      RESPONSE_NAMES = value;
   }
}
