/*
 * Converts the colors object to and from JSON for its single optional key, "muteBgColor". The
 * enclosing ObjectAdapter opens and closes the object around these calls. fromJson reads the
 * nested { hex } value each time selectName finds that key. toJson always writes the key, and
 * writes JSON null when the color is absent.
 */
package app.graphql2;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

/**
 * Reads and writes the "colors" object of SourceColors: its one optional "muteBgColor" key,
 * a { hex } object read through ColorHexAdapter.
 */
public final class ColorsAdapter implements Adapter {
    public static final ColorsAdapter INSTANCE = new ColorsAdapter();
    /**
     * An immutable one-element list. Its index 0 is the only non-negative value selectName can
     * return for this adapter.
     */
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("muteBgColor");

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        Colors colors = (Colors) value;
        writer.name("muteBgColor");
        // NullableAdapter turns a null muteBgColor into JSON null. The inner ObjectAdapter writes
        // the braces around the hex field.
        new NullableAdapter(new ObjectAdapter(ColorHexAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, colors.muteBgColor);
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        ColorHex muteBgColor = null;
        // selectName skips unknown keys and returns -1 at the end of the object, so this loop ends
        // there. If "muteBgColor" is repeated, the last value wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            muteBgColor = (ColorHex) new NullableAdapter(new ObjectAdapter(ColorHexAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }
        return new Colors(muteBgColor);
    }
}
