package app.graphql2;

import json.JsonReader;
import json.JsonResponseWriter;
import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.NullableAdapter;
import apollo.adapter.ObjectAdapter;
import apollo.adapter.ScalarAdapters;
import app.util.AppUtils;

import com.google.android.material.internal.j_2;

import java.util.List;

/**
 * Maps an object with a required name and a required icons value into NameWithIcons. Index 0 is
 * name and index 1 is icons.
 */
public final class IconsAdapter implements ObjectAdapter {
    public static final IconsAdapter instance = new IconsAdapter();
    public static final List responseNames = j_2.z(new String[]{"name", "icons"});

    @Override // apollo.adapter.ObjectAdapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String str = null;
        IconItem iconItem = null;
        while (true) {
            // A repeated field keeps the last value, and any other result ends the loop.
            int selectName = jsonReader.selectName(responseNames);
            if (selectName != 0) {
                if (selectName != 1) {
                    break;
                }
                IconItemAdapter iconItemAdapter = IconItemAdapter.instance;
                ScalarAdapters scalarAdapters = Adapters.stringAdapter;
                iconItem = (IconItem) new NullableAdapter(iconItemAdapter, false).fromJson(jsonReader, customScalarAdapters);
            } else {
                str = (String) Adapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
        // Both fields must hold a value by the time the loop ends, because a missing one is still
        // null here.
        AppUtils.requireNonNull(str);
        AppUtils.requireNonNull(iconItem);
        return new NameWithIcons(str, iconItem);
    }

    @Override // apollo.adapter.ObjectAdapter
    public final void toJson(JsonResponseWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        NameWithIcons nameWithIcons = (NameWithIcons) obj;
        AppUtils.checkParameterNotNull(jsonResponseWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(nameWithIcons, "value");
        jsonResponseWriter.name("name");
        Adapters.stringAdapter.toJson(jsonResponseWriter, customScalarAdapters, nameWithIcons.name);
        // The icons value is written between beginArray and endArray, so the item adapter writes
        // inside an open array.
        jsonResponseWriter.name("icons");
        ObjectAdapter iconItemAdapter = IconItemAdapter.instance;
        jsonResponseWriter.beginArray();
        iconItemAdapter.toJson(jsonResponseWriter, customScalarAdapters, nameWithIcons.icons);
        jsonResponseWriter.endArray();
    }
}
