package app.graphql2;

import app.util.AppUtils;
import java.util.List;

/**
 * Reads and writes a TypenameFragment, which is a __typename plus fragment fields taken from the
 * same object.
 */
public final class TypenameFragmentAdapter2 implements H3.a_2 {

    public static final TypenameFragmentAdapter2 INSTANCE = new TypenameFragmentAdapter2();

    public static final List responseNames = com.google.android.material.internal.j_2.y("__typename");

    @Override
    public final void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object value) {
        TypenameFragment typenameFragment = (TypenameFragment) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(typenameFragment, "value");
        writer.name("__typename");
        H3.c_2.a.a(writer, customScalarAdapters, typenameFragment.typename);
        // The fragment's fields go through the same writer, after __typename.
        FragmentAdapter.write(writer, customScalarAdapters, typenameFragment.fragment);
    }

    @Override
    public final Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // A repeated __typename keeps the last value.
        while (reader.m0(responseNames) == 0) {
            str = (String) H3.c_2.a.b(reader, customScalarAdapters);
        }
        // Go back to the start of the object so the fragment reads it too.
        reader.n0();
        FragmentData read = FragmentAdapter.read(reader, customScalarAdapters);
        // __typename is checked only after the fragment has been read.
        AppUtils.requireNonNull(str);
        return new TypenameFragment(str, read);
    }
}
