package app.graphql2;

import java.util.List;

/**
 * Abstract class with static helpers only. There is no INSTANCE, so callers use readJs and writeJs
 * directly.
 */
public abstract class JsTextAdapter implements H3.a_2 {
   public static final List
   RESPONSE_NAMES = com.google.android.material.internal.j_2.y("text");

   public static JsText readJs(L3.d_2 reader, H3.m_2 customScalarAdapters) {
      T6.b_2.s(reader, "reader");
      T6.b_2.s(customScalarAdapters, "customScalarAdapters");
      String text = null;

      while(reader.m0(RESPONSE_NAMES) == 0) {
         text = (String)H3.c_2.a.b(reader, customScalarAdapters);
      }

      // text is still null here if the "text" key never appeared.
      T6.b_2.p(text);
      return new JsText(text);
   }

   public static void writeJs(L3.e_2 writer, H3.m_2 customScalarAdapters, JsText value) {
      T6.b_2.s(writer, "writer");
      T6.b_2.s(customScalarAdapters, "customScalarAdapters");
      T6.b_2.s(value, "value");
      writer.name("text");
      H3.c_2.a.a(writer, customScalarAdapters, value.text);
   }
}
