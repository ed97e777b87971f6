/*
 * Apollo adapter for an object carrying a single required string field, hex, mapped to and from a
 * ColorHex value.
 */
package app.graphql2;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import app.util.AppUtils;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import java.util.List;

public final class ColorHexAdapter implements Adapter {
    public static final ColorHexAdapter INSTANCE = new ColorHexAdapter();

    public static final List RESPONSE_NAMES = CollectionsKt.listOf("hex");

    @Override // apollo.adapter.Adapter
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String hex = null;
        // Each pass reads the field at index 0; once selectName reports anything else the object
        // holds no more wanted fields and reading stops, keeping the last hex seen.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            hex = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // The field may be missing from the object entirely, leaving hex null, so it is checked
        // before ColorHex is built.
        AppUtils.requireNonNull(hex);
        return new ColorHex(hex);
    }

    @Override // apollo.adapter.Adapter
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        ColorHex colorHex = (ColorHex) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(colorHex, "value");
        writer.name("hex");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, colorHex.hex);
    }
}
