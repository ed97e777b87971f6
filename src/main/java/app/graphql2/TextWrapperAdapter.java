package app.graphql2;

import app.util.AppUtils;
import java.util.List;

/**
 * Adapter for TextWrapper, an object with one field, text.
 */
public final class TextWrapperAdapter implements H3.a_2 {

    public static final TextWrapperAdapter INSTANCE = new TextWrapperAdapter();

    public static final List responseNames = com.google.android.material.internal.j_2.y("text");

    @Override
    public final void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object value) {
        TextWrapper textWrapper = (TextWrapper) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(textWrapper, "value");
        writer.name("text");
        H3.c_2.i.a(writer, customScalarAdapters, textWrapper.text);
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
        // There is no null check, so an absent text yields a TextWrapper with null text.
        return new TextWrapper(str);
    }
}
