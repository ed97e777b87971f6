package app.graphql.adapter;

import app.graphql.UpdateChildLockOk;

import java.util.List;

/**
 * Reads and writes UpdateChildLockOk as one "enabled" flag. The layout matches
 * ChildLockStateAdapter, but the result type differs.
 */
public abstract class EnabledFlagAdapter implements H3.a_2 {

    public static final List fieldNames = com.google.android.material.internal.j_2.y("enabled");

    public static UpdateChildLockOk read(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        T6.b_2.s(reader, "reader");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        Boolean entryEnabled = null;
        while (true) {
            int selectName = reader.m0(fieldNames);
            if (selectName == 0) {
                entryEnabled = (Boolean) H3.c_2.f.b(reader, customScalarAdapters);
            } else {
                // entryEnabled is null if "enabled" never matched. It goes through T6.b_2.p before
                // booleanValue(), which throws NullPointerException on null.
                T6.b_2.p(entryEnabled);
                return new UpdateChildLockOk(entryEnabled.booleanValue());
            }
        }
    }

    public static void write(L3.e_2 writer, H3.m_2 customScalarAdapters, UpdateChildLockOk updateChildLockOk) {
        T6.b_2.s(writer, "writer");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        T6.b_2.s(updateChildLockOk, "value");
        writer.name("enabled");
        H3.c_2.f.a(writer, customScalarAdapters, Boolean.valueOf(updateChildLockOk.enabled));
    }
}
