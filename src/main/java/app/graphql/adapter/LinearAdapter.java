package app.graphql.adapter;

import apollo.CustomScalars;
import apollo.ObjectValueAdapter;
import apollo.StandardAdapters;
import apollo.ValueAdapter;
import json.JsonResponseReader;
import json.JsonResponseWriter;
import app.graphql.Linear;
import model.LinearWrapper;
import util.NullChecks;

import java.util.List;

/**
 * Adapter for LinearWrapper, whose single field "linear" may be null. The object inside it is
 * handled by BadgeType.INSTANCE.
 */
public final class LinearAdapter implements ValueAdapter {
    public static final LinearAdapter INSTANCE = new LinearAdapter();
    public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.y("linear");

    @Override
    public final void write(JsonResponseWriter jsonResponseWriter, CustomScalars customScalarAdapters, Object obj) {
        LinearWrapper linearWrapper = (LinearWrapper) obj;
        NullChecks.checkParameterNotNull(jsonResponseWriter, "writer");
        NullChecks.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        NullChecks.checkParameterNotNull(linearWrapper, "value");
        jsonResponseWriter.name("linear");
        // Null is written under "linear" rather than skipping the key.
        StandardAdapters.nullable(new ObjectValueAdapter(BadgeType.INSTANCE, false)).write(jsonResponseWriter, customScalarAdapters, linearWrapper.linear);
    }

    @Override
    public final Object read(JsonResponseReader jsonReader, CustomScalars customScalarAdapters) {
        Linear linear = null;
        NullChecks.checkParameterNotNull(jsonReader, "reader");
        NullChecks.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        // A repeated "linear" key keeps the last value. A missing key leaves linear null without
        // failing.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            linear = (Linear) StandardAdapters.nullable(new ObjectValueAdapter(BadgeType.INSTANCE, false)).read(jsonReader, customScalarAdapters);
        }
        return new LinearWrapper(linear);
    }
}
