package app.graphql2;

import app.util.AppUtils;
import java.util.List;

/**
 * Writes and reads a Provider as an object holding only name.
 */
public final class NameOnlyAdapter2 implements H3.a_2 {

    public static final NameOnlyAdapter2 INSTANCE = new NameOnlyAdapter2();

    public static final List responseNames = com.google.android.material.internal.j_2.y("name");

    @Override
    public final void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object value) {
        Provider nameOnly = (Provider) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(nameOnly, "value");
        writer.name("name");
        H3.c_2.a.a(writer, customScalarAdapters, nameOnly.name);
    }

    @Override
    public final Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // Reading continues while the reader reports index 0, so a repeated name keeps the last
        // value.
        while (reader.m0(responseNames) == 0) {
            str = (String) H3.c_2.a.b(reader, customScalarAdapters);
        }
        // name is required. If it never appeared, str is still null at this check.
        AppUtils.requireNonNull(str);
        return new Provider(str);
    }
}
