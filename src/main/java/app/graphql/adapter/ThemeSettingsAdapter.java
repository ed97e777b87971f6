/*
 * Converts a CompactTheme made of two nested objects, "dark" and "light", to and from JSON.
 * SourceNonEncodedValueAdapter handles the dark image's fields and NonEncodedSourceTextAdapter the
 * light image's. toJson always writes dark first and then light, each inside its own braces;
 * fromJson accepts them in either order and requires both to be present.
 */
package app.graphql.adapter;

import app.graphql.CompactTheme;
import app.graphql.DarkImage;
import app.graphql.LightImage;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;

import java.util.List;

public final class ThemeSettingsAdapter implements Adapter {

    public static final ThemeSettingsAdapter INSTANCE = new ThemeSettingsAdapter();

    /**
     * Index 0 is "dark" and index 1 is "light", matching the branches in fromJson.
     */
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf(new String[]{"dark", "light"});

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) {
        CompactTheme theme = (CompactTheme) value;

        AppUtils.checkParameterNotNull(jsonWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(theme, "value");

        jsonWriter.name("dark");

        Adapter adapter = SourceNonEncodedValueAdapter.INSTANCE;
        DarkImage dark = theme.dark;

        // The nested adapter writes only field names and values, so the braces for each sub-object
        // are opened and closed here.
        jsonWriter.beginObject();
        adapter.toJson(jsonWriter, customScalarAdapters, dark);
        jsonWriter.endObject();

        jsonWriter.name("light");

        // The same local is reused, and from here on it serializes the light image.
        adapter = NonEncodedSourceTextAdapter.INSTANCE;
        LightImage value2 = theme.light;

        jsonWriter.beginObject();
        adapter.toJson(jsonWriter, customScalarAdapters, value2);
        jsonWriter.endObject();
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        DarkImage dark = null;
        LightImage light = null;

        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");

        while (true) {
            Adapter adapter;
            // Example: for {"light":{...},"dark":{...}} selectName returns 1, then 0, then
            // something else at the end of the object, so both images are set whatever order the
            // fields arrive in.
            int nameIndex = jsonReader.selectName(ThemeSettingsAdapter.RESPONSE_NAMES);

            if (nameIndex == 0) {
                // The ObjectAdapter created with false reads the nested braces around the wrapped
                // adapter's fields without buffering.
                adapter = new ObjectAdapter(SourceNonEncodedValueAdapter.INSTANCE, false);
                dark = (DarkImage) adapter.fromJson(jsonReader, customScalarAdapters);
            } else if (nameIndex != 1) {
                break;
            } else {
                adapter = new ObjectAdapter(NonEncodedSourceTextAdapter.INSTANCE, false);
                light = (LightImage) adapter.fromJson(jsonReader, customScalarAdapters);
            }
        }

        // Both checks come after the loop because either field may be absent; a duplicated field
        // keeps the last object read.
        AppUtils.requireNonNull(dark);
        AppUtils.requireNonNull(light);

        return new CompactTheme(dark, light);
    }
}
