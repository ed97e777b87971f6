package app.graphql2;

import app.util.AppUtils;
import app.content.model.DefaultValues;
import java.util.List;

/**
 * Adapter for TimestampValue, an object with one required field, timestamp.
 */
public final class TimestampAdapter3 implements H3.a_2 {

    public static final TimestampAdapter3 INSTANCE = new TimestampAdapter3();

    public static final List responseNames = com.google.android.material.internal.j_2.y("timestamp");

    @Override
    public final void a(L3.e_2 writer, H3.m_2 customScalarAdapters, Object value) {
        TimestampValue timestampValue = (TimestampValue) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(timestampValue, "value");
        writer.name("timestamp");
        // The value goes through the adapter that customScalarAdapters returns for
        // DefaultValues.emptyInstance. Reading casts its result to Long.
        customScalarAdapters.e(DefaultValues.emptyInstance).a(writer, customScalarAdapters, timestampValue.timestamp);
    }

    @Override
    public final Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        Long l = null;
        while (reader.m0(responseNames) == 0) {
            l = (Long) customScalarAdapters.e(DefaultValues.emptyInstance).b(reader, customScalarAdapters);
        }
        // If timestamp never appeared, l is still null at this check.
        AppUtils.requireNonNull(l);
        return new TimestampValue(l);
    }
}
