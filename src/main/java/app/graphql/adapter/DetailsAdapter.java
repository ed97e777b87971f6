/*
 * Converts a Details value to and from JSON with four members: nullable strings description and
 * buttonText, a string title, and an optional link object handled by LinkAdapter. Writing emits
 * the members in FIELD_NAMES order. Reading accepts them in any order, since selectName maps each
 * name to its index. The link chain wraps LinkAdapter in ObjectAdapter with buffering on and then
 * in NullableAdapter, the same in both directions, so a JSON null link becomes a null field.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import graphql.Details;
import app.graphql.Link;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import app.util.AppUtils;

import java.util.List;

/**
 * {@link ObjectAdapter} for [Details]
 */
public final class DetailsAdapter implements Adapter {
    public static final DetailsAdapter INSTANCE = new DetailsAdapter();

    /**
     * Indices 0 to 3 here are the case labels in fromJson; reordering this list without reordering
     * the cases would store values in the wrong fields.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"description", "buttonText", "title", "link"});

    /**
     * @param value value used to write this object.
     */
    @Override
    public void toJson(JsonWriter writer,
                      CustomScalarAdapters customScalarAdapters,
                      Object value) {
        Details details = (Details) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(details, "value");
        writer.name("description");
        // NullableStringAdapter writes JSON null for a null description, so the member is always
        // present in the output.
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, details.description);
        writer.name("buttonText");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, details.buttonText);
        writer.name("title");
        // title uses the non-null StringAdapter, unlike the two strings before it.
        Adapter scalarAdapters = Adapters.StringAdapter;
        scalarAdapters.toJson(writer, customScalarAdapters, details.title);
        writer.name("link");
        LinkAdapter linkAdapter = LinkAdapter.INSTANCE;
        // Buffering is switched on for the link object, here and in fromJson alike.
        Adapter nullableAdapter = new ObjectAdapter(linkAdapter, true);
        new NullableAdapter(nullableAdapter).toJson(writer, customScalarAdapters, details.link);
    }

    /**
     * @return the value parsed from the json reader.
     */
    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");

        String description = null;
        String buttonText = null;
        String title = null;
        Link link = null;

        // Each pass reads one listed member; a repeated member overwrites the earlier value.
        while (true) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;

                case 1:
                    buttonText = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;

                case 2:
                    Adapter scalarAdapters = Adapters.StringAdapter;
                    title = (String) scalarAdapters.fromJson(reader, customScalarAdapters);
                    break;

                case 3:
                    LinkAdapter linkAdapter = LinkAdapter.INSTANCE;
                    Adapter nullableAdapter = new ObjectAdapter(linkAdapter, true);
                    link = (Link) new NullableAdapter(nullableAdapter).fromJson(reader, customScalarAdapters);
                    break;

                default:
                    // Only title is checked. description, buttonText and link may remain null, so
                    // input {"title":"A"} gives Details(null, null, "A", null).
                    AppUtils.requireNonNull(title);
                    return new Details(description, buttonText, title, link);
            }
        }
    }
}
