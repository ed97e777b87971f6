/*
 * Converts SourceColors to and from a JSON object with a required sourceNonEncoded string and an
 * optional colors object handled by ColorsAdapter. fromJson loops over the fields, sends indexes 0
 * and 1 of responseNames to those two fields, and builds the result when any other index comes
 * back.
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

public final class SourceColorsAdapter implements Adapter {

    public static final SourceColorsAdapter INSTANCE = new SourceColorsAdapter();

    /**
     * The order of this list fixes the indexes fromJson switches on: 0 is sourceNonEncoded and 1
     * is colors.
     */
    public static final List responseNames = kotlin.collections.CollectionsKt.listOf(new String[]{"sourceNonEncoded", "colors"});

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        SourceColors sourceColors = (SourceColors) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(sourceColors, "value");
        writer.name("sourceNonEncoded");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, sourceColors.sourceNonEncoded);
        writer.name("colors");
        // A null colors value is written as JSON null through NullableAdapter; otherwise
        // ColorsAdapter writes it as a nested object.
        new NullableAdapter(new ObjectAdapter(ColorsAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, sourceColors.colors);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String str = null;
        Colors colors = null;
        while (true) {
            int index = reader.selectName(responseNames);
            if (index != 0) {
                if (index != 1) {
                    // Only sourceNonEncoded is required. A missing colors field leaves colors
                    // null, and it is passed on that way.
                    AppUtils.requireNonNull(str);
                    return new SourceColors(str, colors);
                }
                colors = (Colors) new NullableAdapter(new ObjectAdapter(ColorsAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            } else {
                str = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }
}
