package app.graphql2;

import java.util.List;

public final class ManifestSubtrackAdapter implements H3.a_2 {
   public static final ManifestSubtrackAdapter INSTANCE = new ManifestSubtrackAdapter();
   public static final List RESPONSE_NAMES;

   @Override
   public void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object item) {
      ManifestSubtrack value = (ManifestSubtrack)item;
      T6.b_2.s(writer, "writer");
      T6.b_2.s(customScalarAdapters, "customScalarAdapters");
      T6.b_2.s(value, "value");
      writer.name("__typename");
      H3.c_2.a.a(writer, customScalarAdapters, value.typename);
      List trackResponseNames = MediaTrackAdapter.RESPONSE_NAMES;
      MediaTrackAdapter.toJson(writer, customScalarAdapters, value.mediaTrack);
   }

   @Override
   public Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
      T6.b_2.s(reader, "reader");
      T6.b_2.s(customScalarAdapters, "customScalarAdapters");
      String typename = null;

      while(reader.m0(RESPONSE_NAMES) == 0) {
         typename = (String)H3.c_2.a.b(reader, customScalarAdapters);
      }

      reader.n0();
      MediaTrack mediaTrack = MediaTrackAdapter.fromJson(reader, customScalarAdapters);
      T6.b_2.p(typename);
      return new ManifestSubtrack(typename, mediaTrack);
   }

   static {
      List value = com.google.android.material.internal.j_2.y("__typename");
      RESPONSE_NAMES = value;
   }
}
