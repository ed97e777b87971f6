package app.graphql2;

import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.NullableAdapter;
import apollo.adapter.ObjectAdapter;
import apollo.adapter.ScalarAdapters;
import app.util.AppUtils;
import json.JsonReader;
import json.JsonResponseWriter;
import java.util.List;

/**
 * Maps LinkWithIcons. "name" and "icons" are required, while "link3" is optional and stays null
 * when absent.
 */
public final class LinkWithIconsAdapter implements ObjectAdapter {
    public static final LinkWithIconsAdapter INSTANCE = new LinkWithIconsAdapter();
    /**
     * The JSON key is "link3" while the model field is link. Renaming either side breaks the
     * mapping.
     */
    public static final List fieldNames = com.google.android.material.internal.ListFactory.listOfAll(new String[]{"name", "link3", "icons"});

    @Override
    public void toJson(JsonResponseWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        LinkWithIcons linkWithIcons = (LinkWithIcons) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(linkWithIcons, "value");
        writer.name("name");
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, linkWithIcons.name);
        writer.name("link3");
        LinkAdapter linkAdapter = LinkAdapter.INSTANCE;
        Adapters.nullable(new NullableAdapter(linkAdapter, true)).toJson(writer, customScalarAdapters, linkWithIcons.link);
        writer.name("icons");
        ObjectAdapter iconsAdapter = IconsAdapter.INSTANCE;
        writer.beginArray();
        iconsAdapter.toJson(writer, customScalarAdapters, linkWithIcons.icons);
        writer.endArray();
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String name = null;
        Link link = null;
        Icons icons = null;
        while (true) {
            // Indices 0, 1 and 2 follow the order of fieldNames, and any other value ends the
            // object.
            int index = reader.selectName(fieldNames);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        AppUtils.requireNonNull(name);
                        // Link is not checked, so a response without "link3" still builds the
                        // object. A missing name or icons fails here.
                        AppUtils.requireNonNull(icons);
                        return new LinkWithIcons(name, link, icons);
                    }
                    IconsAdapter iconsAdapter = IconsAdapter.INSTANCE;
                    ScalarAdapters stringAdapter = Adapters.stringAdapter;
                    icons = (Icons) new NullableAdapter(iconsAdapter, false).fromJson(reader, customScalarAdapters);
                } else {
                    LinkAdapter linkAdapter = LinkAdapter.INSTANCE;
                    link = (Link) Adapters.nullable(new NullableAdapter(linkAdapter, true)).fromJson(reader, customScalarAdapters);
                }
            } else {
                name = (String) Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }
}
