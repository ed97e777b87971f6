/*
 * Maps a JSON object with a required "name" string and a required nested "icons" object to a
 * NameWithIcons and back. fromJson dispatches on each key's index in responseNames. It reads the
 * string directly and reads the nested object through IconItemAdapter, wrapped unbuffered in an
 * ObjectAdapter, and it stops at the first index other than 0 or 1. toJson writes name and then
 * icons, opening and closing the nested object itself around the output of the item adapter.
 */
package app.graphql2;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;
import app.util.AppUtils;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class IconsAdapter implements Adapter {
    public static final IconsAdapter instance = new IconsAdapter();
    /** The same instance, under the name some callers use. */
    public static final IconsAdapter INSTANCE = instance;
    /**
     * Index 0 selects name and index 1 selects icons in the loop below, so reordering this list
     * would swap which branch reads which key.
     */
    public static final List responseNames = CollectionsKt.listOf(new String[]{"name", "icons"});

    @Override // apollo.adapter.ObjectAdapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String str = null;
        IconItem iconItem = null;
        while (true) {
            int selectName = jsonReader.selectName(responseNames);
            if (selectName != 0) {
                if (selectName != 1) {
                    break;
                }
                IconItemAdapter iconItemAdapter = IconItemAdapter.instance;
                Adapter scalarAdapters = Adapters.StringAdapter;
                // The false flag leaves the nested icons object unbuffered, so IconItemAdapter
                // reads it straight from the stream. Unlike the optional fields elsewhere, this
                // read is not wrapped in a NullableAdapter.
                iconItem = (IconItem) new ObjectAdapter(iconItemAdapter, false).fromJson(jsonReader, customScalarAdapters);
            } else {
                // If name is repeated, the last value read replaces any earlier one.
                str = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
        // Both fields are required: a key that is absent leaves its variable null when it reaches
        // these checks, before NameWithIcons is built.
        AppUtils.requireNonNull(str);
        AppUtils.requireNonNull(iconItem);
        return new NameWithIcons(str, iconItem);
    }

    @Override // apollo.adapter.ObjectAdapter
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        NameWithIcons nameWithIcons = (NameWithIcons) obj;
        AppUtils.checkParameterNotNull(jsonResponseWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(nameWithIcons, "value");
        jsonResponseWriter.name("name");
        // The name key and its value are written before icons, matching the index order that
        // fromJson dispatches on.
        Adapters.StringAdapter.toJson(jsonResponseWriter, customScalarAdapters, nameWithIcons.name);
        // The icons value is written between beginObject and endObject, so the item adapter writes
        // inside an open object.
        jsonResponseWriter.name("icons");
        Adapter iconItemAdapter = IconItemAdapter.instance;
        jsonResponseWriter.beginObject();
        iconItemAdapter.toJson(jsonResponseWriter, customScalarAdapters, nameWithIcons.icons);
        jsonResponseWriter.endObject();
    }
}
