/*
 * Converts a BlurHashColor to and from the fields of a JSON object: blurHash as a nullable string,
 * and muteBgColor as a nullable nested object that ColorHexAdapter handles. toJson writes both
 * names in a fixed order. fromJson loops over the fields the reader offers and builds the result
 * once no listed name comes next. The class has no instance fields, so the shared INSTANCE and the
 * responseNames list serve every call.
 */
package app.graphql2;

import app.util.AppUtils;
import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

public final class BlurHashColorAdapter implements Adapter {

    public static final BlurHashColorAdapter INSTANCE = new BlurHashColorAdapter();

    /**
     * The order of this list fixes the indexes fromJson switches on: 0 is blurHash and 1 is
     * muteBgColor.
     */
    public static final List responseNames = kotlin.collections.CollectionsKt.listOf(new String[]{"blurHash", "muteBgColor"});

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        BlurHashColor blurHashColor = (BlurHashColor) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(blurHashColor, "value");
        writer.name("blurHash");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, blurHashColor.blurHash);
        writer.name("muteBgColor");
        // NullableAdapter writes a null muteBgColor as JSON null, so ColorHexAdapter only sees
        // real colours, each written as a nested object.
        new NullableAdapter(new ObjectAdapter(ColorHexAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, blurHashColor.muteBgColor);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String str = null;
        ColorHex muteBgColor = null;
        while (true) {
            int index = reader.selectName(responseNames);
            if (index != 0) {
                if (index != 1) {
                    // Any index other than 0 or 1 ends the object, and neither field is required,
                    // so either one may still be null here.
                    return new BlurHashColor(str, muteBgColor);
                }
                muteBgColor = (ColorHex) new NullableAdapter(new ObjectAdapter(ColorHexAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            } else {
                str = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }
}
