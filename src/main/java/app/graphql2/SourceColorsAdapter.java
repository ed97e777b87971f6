package app.graphql2;

import app.util.AppUtils;
import java.util.List;

/**
 * Adapter for SourceColors, which has a required sourceNonEncoded and an optional colors object
 * read through ColorsAdapter.
 */
public final class SourceColorsAdapter implements H3.a_2 {

    public static final SourceColorsAdapter INSTANCE = new SourceColorsAdapter();

    public static final List responseNames = com.google.android.material.internal.j_2.z(new String[]{"sourceNonEncoded", "colors"});

    @Override
    public final void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object value) {
        SourceColors sourceColors = (SourceColors) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(sourceColors, "value");
        writer.name("sourceNonEncoded");
        H3.c_2.a.a(writer, customScalarAdapters, sourceColors.sourceNonEncoded);
        writer.name("colors");
        H3.c_2.a(new H3.A_2(ColorsAdapter.INSTANCE, false)).a(writer, customScalarAdapters, sourceColors.colors);
    }

    @Override
    public final Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String str = null;
        Colors colors = null;
        // Index 0 fills sourceNonEncoded and 1 fills colors, in either order. A repeated field
        // keeps the last value.
        while (true) {
            int index = reader.m0(responseNames);
            if (index != 0) {
                if (index != 1) {
                    // Any other index ends the object. sourceNonEncoded must have been read by
                    // now, but colors may stay null.
                    AppUtils.requireNonNull(str);
                    return new SourceColors(str, colors);
                }
                colors = (Colors) H3.c_2.a(new H3.A_2(ColorsAdapter.INSTANCE, false)).b(reader, customScalarAdapters);
            } else {
                str = (String) H3.c_2.a.b(reader, customScalarAdapters);
            }
        }
    }
}
