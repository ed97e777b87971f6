/*
 * Serialises LinkWithIcons values, which have a required "name" string, an optional "link3" object
 * handled by LinkAdapter and a required "icons" object handled by IconsAdapter2. fromJson loops
 * over the keys of the current object, dispatching on each key's index in fieldNames, and builds
 * the result once no listed key remains. toJson writes the three keys in the same order. The
 * shared INSTANCE holds no state.
 */
package app.graphql2;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.util.AppUtils;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import java.util.List;

public final class LinkWithIconsAdapter implements Adapter {
    public static final LinkWithIconsAdapter INSTANCE = new LinkWithIconsAdapter();
    /**
     * Index 0 is "name", 1 is "link3" and 2 is "icons". The JSON key "link3" feeds the link field.
     */
    public static final List fieldNames = kotlin.collections.CollectionsKt.listOf(new String[]{"name", "link3", "icons"});

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        LinkWithIcons linkWithIcons = (LinkWithIcons) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(linkWithIcons, "value");
        writer.name("name");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, linkWithIcons.name);
        writer.name("link3");
        LinkAdapter linkAdapter = LinkAdapter.INSTANCE;
        // A possibly null link goes through NullableAdapter, and the ObjectAdapter around
        // LinkAdapter gets true as its buffered flag.
        new NullableAdapter(new ObjectAdapter(linkAdapter, true)).toJson(writer, customScalarAdapters, linkWithIcons.link);
        writer.name("icons");
        Adapter iconsAdapter = IconsAdapter2.instance;
        // IconsAdapter2 writes only the fields, so the nested object's braces are opened and
        // closed here around its call.
        writer.beginObject();
        iconsAdapter.toJson(writer, customScalarAdapters, linkWithIcons.icons);
        writer.endObject();
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String name = null;
        Link link = null;
        Icons icons = null;
        while (true) {
            int index = reader.selectName(fieldNames);
            if (index != 0) {
                // Only an index outside 0 to 2 ends the loop. name and icons are checked, while
                // link may stay null when "link3" was absent.
                if (index != 1) {
                    if (index != 2) {
                        AppUtils.requireNonNull(name);
                        AppUtils.requireNonNull(icons);
                        return new LinkWithIcons(name, link, icons);
                    }
                    IconsAdapter2 iconsAdapter = IconsAdapter2.instance;
                    Adapter stringAdapter = Adapters.StringAdapter;
                    // On read, ObjectAdapter (not buffered here) handles the nested object's
                    // braces, mirroring the explicit beginObject and endObject in toJson.
                    icons = (Icons) new ObjectAdapter(iconsAdapter, false).fromJson(reader, customScalarAdapters);
                } else {
                    LinkAdapter linkAdapter = LinkAdapter.INSTANCE;
                    link = (Link) new NullableAdapter(new ObjectAdapter(linkAdapter, true)).fromJson(reader, customScalarAdapters);
                }
            } else {
                name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }
}
