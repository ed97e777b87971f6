package app.graphql2;

import app.util.AppUtils;
import java.util.List;

/**
 * Adapter for TextValue, an object with one field, text.
 */
public final class TextValueAdapter implements H3.a_2 {

    public static final TextValueAdapter INSTANCE = new TextValueAdapter();

    public static final List responseNames = com.google.android.material.internal.j_2.y("text");

    @Override
    public final void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object value) {
        TextValue textValue = (TextValue) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(textValue, "value");
        writer.name("text");
        H3.c_2.i.a(writer, customScalarAdapters, textValue.text);
    }

    @Override
    public final Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // A repeated text keeps the last value.
        while (reader.m0(responseNames) == 0) {
            str = (String) H3.c_2.i.b(reader, customScalarAdapters);
        }
        // text is optional. There is no null check, so an absent field yields a TextValue with
        // null text.
        return new TextValue(str);
    }
}
