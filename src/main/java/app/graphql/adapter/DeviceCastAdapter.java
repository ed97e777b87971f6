package app.graphql.adapter;

import model.DeviceCast;
import model.DeviceCastIcon;

import java.util.List;

/**
 * Reads contentTitle, deviceName and icon into a DeviceCast. Nothing is checked, so absent fields
 * stay null.
 */
public final class DeviceCastAdapter implements H3.a_2 {
    public static final DeviceCastAdapter INSTANCE = new DeviceCastAdapter();
    public static final List responseNames = com.google.android.material.internal.j_2.z(new String[]{"contentTitle", "deviceName", "icon"});

    @Override
    public final Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        T6.b_2.s(reader, "reader");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        String contentTitle = null;
        String deviceName = null;
        DeviceCastIcon deviceCastIcon = null;
        while (true) {
            // 0 fills contentTitle, 1 deviceName and 2 icon. Any other index returns the
            // DeviceCast built so far, and repeated keys overwrite earlier values.
            int selectName = reader.m0(responseNames);
            if (selectName == 0) {
                contentTitle = (String) H3.c_2.i.b(reader, customScalarAdapters);
            } else if (selectName != 1) {
                if (selectName != 2) {
                    return new DeviceCast(contentTitle, deviceName, deviceCastIcon);
                }
                deviceCastIcon = (DeviceCastIcon) H3.c_2.a(new H3.A_2(DeviceCastIconAdapter.INSTANCE, false)).b(reader, customScalarAdapters);
            } else {
                deviceName = (String) H3.c_2.i.b(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void a(L3.e_2 jsonResponseWriter, H3.m_2 customScalarAdapters, Object value) {
        DeviceCast deviceCast = (DeviceCast) value;
        T6.b_2.s(jsonResponseWriter, "writer");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        T6.b_2.s(deviceCast, "value");
        // Fields are written in responseNames order. The text fields share H3.c_2.i with b, and
        // icon uses the same DeviceCastIconAdapter wrapping.
        jsonResponseWriter.name("contentTitle");
        H3.z_2 adapterHolder = H3.c_2.i;
        adapterHolder.a(jsonResponseWriter, customScalarAdapters, deviceCast.contentTitle);
        jsonResponseWriter.name("deviceName");
        adapterHolder.a(jsonResponseWriter, customScalarAdapters, deviceCast.deviceName);
        jsonResponseWriter.name("icon");
        H3.c_2.a(new H3.A_2(DeviceCastIconAdapter.INSTANCE, false)).a(jsonResponseWriter, customScalarAdapters, deviceCast.icon);
    }
}
