package app.graphql2;

import json.JsonReader;
import json.JsonResponseWriter;
import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.ObjectAdapter;
import apollo.adapter.ScalarAdapters;
import app.util.AppUtils;

import com.google.android.material.internal.j_2;

import java.util.List;

/**
 * Maps an object with two required strings. The order of responseNames fixes the indexes: 0 for
 * color and 1 for name.
 */
public final class ColorNameAdapter implements ObjectAdapter {
    public static final ColorNameAdapter instance = new ColorNameAdapter();
    public static final List responseNames = j_2.z(new String[]{"color", "name"});

    @Override // apollo.adapter.ObjectAdapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String str = null;
        String str2 = null;
        while (true) {
            // Fields may arrive in either order. A repeated field keeps the last value, and any
            // other result ends the loop.
            int selectName = jsonReader.selectName(responseNames);
            if (selectName != 0) {
                if (selectName != 1) {
                    break;
                }
                str2 = (String) Adapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else {
                str = (String) Adapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
        // Both fields must have appeared, because a missing one is still null here.
        AppUtils.requireNonNull(str);
        AppUtils.requireNonNull(str2);
        return new ColorName(str, str2);
    }

    @Override // apollo.adapter.ObjectAdapter
    public final void toJson(JsonResponseWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        ColorName colorName = (ColorName) obj;
        AppUtils.checkParameterNotNull(jsonResponseWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(colorName, "value");
        jsonResponseWriter.name("color");
        // One string adapter writes both values, color first and then name.
        ScalarAdapters scalarAdapters = Adapters.stringAdapter;
        scalarAdapters.toJson(jsonResponseWriter, customScalarAdapters, colorName.color);
        jsonResponseWriter.name("name");
        scalarAdapters.toJson(jsonResponseWriter, customScalarAdapters, colorName.name);
    }
}
