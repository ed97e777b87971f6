package app.graphql.adapter;

import app.graphql.RedirectTarget;

import java.util.List;

/**
 * A RedirectTarget has one "to" string.
 */
public abstract class RedirectTargetAdapter implements H3.a_2 {

    public static final List fieldNames = com.google.android.material.internal.j_2.y("to");

    public static RedirectTarget read(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        T6.b_2.s(reader, "reader");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        String to = null;
        while (true) {
            int selectName = reader.m0(fieldNames);
            // Index 0 is "to". Any other result ends the object, and a repeated "to" keeps the
            // last value.
            if (selectName == 0) {
                to = (String) H3.c_2.a.b(reader, customScalarAdapters);
            } else {
                // to is null here if "to" never matched.
                T6.b_2.p(to);
                return new RedirectTarget(to);
            }
        }
    }

    public static void write(L3.e_2 writer, H3.m_2 customScalarAdapters, RedirectTarget redirectTarget) {
        T6.b_2.s(writer, "writer");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        T6.b_2.s(redirectTarget, "value");
        writer.name("to");
        H3.c_2.a.a(writer, customScalarAdapters, redirectTarget.to);
    }
}
