/*
 * Reads and writes a TypenameData: a GraphQL object with a __typename field plus the fields of a
 * ProgramItem fragment in the same object. Writing emits __typename first and then hands the same
 * writer to ProgramItemAdapter.write. Reading takes __typename in a loop, rewinds, passes the
 * reader to ProgramItemAdapter.read, and pairs the two results.
 */
package app.graphql2;

import java.util.List;

public final class TypenameDataAdapter implements H3.a_2 {
   public static final TypenameDataAdapter INSTANCE = new TypenameDataAdapter();
   /**
    * This one-name list is what the loop in b matches each name against.
    */
   public static final List
   RESPONSE_NAMES = com.google.android.material.internal.j_2.y("__typename");

   @Override
   public final void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object value) {
      TypenameData data = (TypenameData)value;
      T6.b_2.s(writer, "writer");
      T6.b_2.s(customScalarAdapters, "customScalarAdapters");
      T6.b_2.s(data, "value");
      writer.name("__typename");
      H3.c_2.a.a(writer, customScalarAdapters, data.typename);
      // The fragment's fields go into the same object right after __typename, with no extra
      // braces.
      ProgramItemAdapter.write(writer, customScalarAdapters, data.programItem);
   }

   @Override
   public final Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
      T6.b_2.s(reader, "reader");
      T6.b_2.s(customScalarAdapters, "customScalarAdapters");
      String typename = null;

      // The loop runs only while index 0 (__typename) is reported.
      while(reader.m0(RESPONSE_NAMES) == 0) {
         typename = (String)H3.c_2.a.b(reader, customScalarAdapters);
      }

      // Rewind so the fragment adapter reads the same object from its start
      reader.n0();
      ProgramItem programItem = ProgramItemAdapter.read(reader, customScalarAdapters);
      T6.b_2.p(typename);
      // typename is paired with the ProgramItem read after the rewind.
      return new TypenameData(typename, programItem);
   }
}
