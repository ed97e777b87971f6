package app.graphql2;

import java.util.List;
import app.util.AppUtils;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.NullableAdapter;
import apollo.adapter.ObjectAdapter;
import apollo.json.JsonReader;
import apollo.json.JsonResponseWriter;

public final class ThemeAdapter implements ObjectAdapter {

    public static final ThemeAdapter	instance = new ThemeAdapter();
    /**
     * Index 0 is "dark" and index 1 is "light". The reader below branches on these positions.
     */
    public static final List themeKeys = com.google.android.material.internal.j_2.z(new String[]{"dark", "light"});

    @Override
    public final void a(JsonResponseWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object value) {
        Theme theme = (Theme) value;
        AppUtils.checkParameterNotNull(jsonResponseWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(theme, "value");
        jsonResponseWriter.name("dark");
        ObjectAdapter dark = DarkAdapter.instance;
        // Each theme is written as a nested object. The inner adapter writes only fields, so the
        // braces are added here.
        jsonResponseWriter.beginObject();
        dark.a(jsonResponseWriter, customScalarAdapters, theme.dark);
        jsonResponseWriter.endObject();
        jsonResponseWriter.name("light");
        ObjectAdapter light = LightAdapter.instance;
        jsonResponseWriter.beginObject();
        light.a(jsonResponseWriter, customScalarAdapters, theme.light);
        jsonResponseWriter.endObject();
    }

    @Override
    public final Object b(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        DarkFields dark = null;
        LightFields light = null;

        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");

        while (true) {
            int field = reader.selectName(themeKeys);

            // Any index other than 0 or 1 ends the object. Both themes must have appeared by then,
            // or requireNonNull fails.
            if (field != 0) {
                if (field != 1) {
                    AppUtils.requireNonNull(dark);
                    AppUtils.requireNonNull(light);
                    return new Theme(dark, light);
                }

                light = (LightFields) new NullableAdapter(LightAdapter.instance, false).b(reader, customScalarAdapters);
            } else {
                dark = (DarkFields) new NullableAdapter(DarkAdapter.instance, false).b(reader, customScalarAdapters);
            }
        }
    }
}
