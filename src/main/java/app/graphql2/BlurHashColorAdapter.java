package app.graphql2;

import app.util.AppUtils;
import java.util.List;

/**
 * Adapter for BlurHashColor. Both blurHash and muteBgColor are optional.
 */
public final class BlurHashColorAdapter implements H3.a_2 {

    public static final BlurHashColorAdapter INSTANCE = new BlurHashColorAdapter();

    public static final List responseNames = com.google.android.material.internal.j_2.z(new String[]{"blurHash", "muteBgColor"});

    @Override
    public final void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object value) {
        BlurHashColor blurHashColor = (BlurHashColor) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(blurHashColor, "value");
        writer.name("blurHash");
        H3.c_2.i.a(writer, customScalarAdapters, blurHashColor.blurHash);
        writer.name("muteBgColor");
        H3.c_2.a(new H3.A_2(MuteBgColorAdapter.INSTANCE, false)).a(writer, customScalarAdapters, blurHashColor.muteBgColor);
    }

    @Override
    public final Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String str = null;
        MuteBgColor muteBgColor = null;
        // Index 0 fills blurHash and 1 fills muteBgColor. They may come in either order, and a
        // repeated field keeps the last value.
        while (true) {
            int index = reader.m0(responseNames);
            if (index != 0) {
                if (index != 1) {
                    // Any other index ends the object. No field is checked, so a missing one stays
                    // null.
                    return new BlurHashColor(str, muteBgColor);
                }
                muteBgColor = (MuteBgColor) H3.c_2.a(new H3.A_2(MuteBgColorAdapter.INSTANCE, false)).b(reader, customScalarAdapters);
            } else {
                str = (String) H3.c_2.i.b(reader, customScalarAdapters);
            }
        }
    }
}
