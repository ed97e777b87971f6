/*
 * Reads and writes a DeviceCast from an object with "contentTitle", "deviceName" and "icon"
 * fields. fromJson loops over the fields by their index in responseNames, reading both strings as
 * nullable and the icon through a nullable, unbuffered DeviceCastIconAdapter. The loop returns the
 * object once no more listed fields remain. toJson emits the three fields in list order with the
 * same adapters.
 */
package app.graphql.adapter;

import model.DeviceCast;
import model.DeviceCastIcon;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

public final class DeviceCastAdapter implements Adapter {
    public static final DeviceCastAdapter INSTANCE = new DeviceCastAdapter();
    /**
     * The order here fixes the indices the read loop switches on: 0 contentTitle, 1 deviceName, 2
     * icon.
     */
    public static final List responseNames = kotlin.collections.CollectionsKt.listOf(new String[]{"contentTitle", "deviceName", "icon"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String contentTitle = null;
        String deviceName = null;
        DeviceCastIcon deviceCastIcon = null;
        while (true) {
            // selectName returns -1 once the object has no more listed fields, and it skips
            // unknown ones on the way.
            int selectName = reader.selectName(responseNames);
            if (selectName == 0) {
                contentTitle = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            } else if (selectName != 1) {
                if (selectName != 2) {
                    // Any index other than 0, 1 or 2 means the object is done. For
                    // {"deviceName":"TV","icon":null} the loop sees 1, then 2, then -1 and returns
                    // DeviceCast(null, "TV", null).
                    return new DeviceCast(contentTitle, deviceName, deviceCastIcon);
                }
                // NullableAdapter turns a JSON null into a null icon and otherwise hands the
                // object to DeviceCastIconAdapter.
                deviceCastIcon = (DeviceCastIcon) new NullableAdapter(new ObjectAdapter(DeviceCastIconAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            } else {
                deviceName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object value) {
        DeviceCast deviceCast = (DeviceCast) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonResponseWriter, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceCast, "value");
        jsonResponseWriter.name("contentTitle");
        // Both string fields share the nullable string adapter, so a null title or device name is
        // written as JSON null instead of failing.
        Adapter adapterHolder = Adapters.NullableStringAdapter;
        adapterHolder.toJson(jsonResponseWriter, customScalarAdapters, deviceCast.contentTitle);
        jsonResponseWriter.name("deviceName");
        adapterHolder.toJson(jsonResponseWriter, customScalarAdapters, deviceCast.deviceName);
        jsonResponseWriter.name("icon");
        new NullableAdapter(new ObjectAdapter(DeviceCastIconAdapter.INSTANCE, false)).toJson(jsonResponseWriter, customScalarAdapters, deviceCast.icon);
    }
}
