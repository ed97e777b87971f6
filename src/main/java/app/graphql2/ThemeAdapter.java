/*
 * Converts between JSON and Theme, an object with two required nested objects, "dark" and "light".
 * SourceNonEncodedValueAdapter handles dark and NonEncodedSourceTextAdapter handles light.
 * fromJson wraps each in an unbuffered ObjectAdapter, which opens and closes the nested object.
 * toJson instead opens and closes each nested object itself around the inner adapter's call.
 */
package app.graphql2;

import java.util.List;
import app.graphql.DarkImage;
import app.graphql.LightImage;
import app.graphql.adapter.NonEncodedSourceTextAdapter;
import app.graphql.adapter.SourceNonEncodedValueAdapter;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;

public final class ThemeAdapter implements Adapter {

    public static final ThemeAdapter	instance = new ThemeAdapter();
    /**
     * The list order fixes the selectName indices: "dark" is 0 and "light" is 1.
     */
    public static final List themeKeys = kotlin.collections.CollectionsKt.listOf(new String[]{"dark", "light"});

    @Override
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object value) {
        Theme theme = (Theme) value;
        AppUtils.checkParameterNotNull(jsonResponseWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(theme, "value");
        // dark is always written before light, each as its own nested object.
        jsonResponseWriter.name("dark");
        Adapter dark = SourceNonEncodedValueAdapter.INSTANCE;
        // These begin and end calls supply the nested object's braces, which ObjectAdapter
        // supplies on the read side.
        jsonResponseWriter.beginObject();
        dark.toJson(jsonResponseWriter, customScalarAdapters, theme.dark);
        jsonResponseWriter.endObject();
        jsonResponseWriter.name("light");
        Adapter light = NonEncodedSourceTextAdapter.INSTANCE;
        jsonResponseWriter.beginObject();
        light.toJson(jsonResponseWriter, customScalarAdapters, theme.light);
        jsonResponseWriter.endObject();
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        DarkImage dark = null;
        LightImage light = null;

        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");

        while (true) {
            int field = reader.selectName(themeKeys);

            // Index 0 reads dark and 1 reads light, while any other result ends the object. Both
            // must have been read, or requireNonNull is reached with null. A repeated key keeps
            // the last value.
            if (field != 0) {
                if (field != 1) {
                    AppUtils.requireNonNull(dark);
                    AppUtils.requireNonNull(light);
                    return new Theme(dark, light);
                }

                // The false flag leaves ObjectAdapter buffering off for the nested object.
                light = (LightImage) new ObjectAdapter(NonEncodedSourceTextAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
            } else {
                dark = (DarkImage) new ObjectAdapter(SourceNonEncodedValueAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
            }
        }
    }
}
