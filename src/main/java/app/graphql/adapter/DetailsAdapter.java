package app.graphql.adapter;

import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.NullableAdapter;
import apollo.adapter.ObjectAdapter;
import apollo.adapter.ScalarAdapters;
import com.google.android.material.internal.ListUtils;
import graphql.Details;
import graphql.Link;
import json.JsonReader;
import json.JsonResponseWriter;
import app.util.AppUtils;

import java.util.List;

/**
 * {@link ObjectAdapter} for [Details]
 */
public final class DetailsAdapter implements ObjectAdapter {
    public static final DetailsAdapter INSTANCE = new DetailsAdapter();

    /**
     * Index order: description 0, buttonText 1, title 2, link 3. Case labels in read depend on it.
     */
    public static final List FIELD_NAMES = ListUtils.asList(new String[]{"description", "buttonText", "title", "link"});

    /**
     * @param value value used to write this object.
     */
    @Override
    public void write(JsonResponseWriter writer,
                      CustomScalarAdapters customScalarAdapters,
                      Object value) {
        Details details = (Details) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(details, "value");
        writer.name("description");
        // description and buttonText use the nullable string adapter. title uses the non-null one,
        // matching read.
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, details.description);
        writer.name("buttonText");
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, details.buttonText);
        writer.name("title");
        ScalarAdapters scalarAdapters = Adapters.stringAdapter;
        scalarAdapters.write(writer, customScalarAdapters, details.title);
        writer.name("link");
        LinkAdapter linkAdapter = LinkAdapter.INSTANCE;
        // link uses the true flag on both write and read. Changing one side alone breaks the round
        // trip.
        NullableAdapter nullableAdapter = new NullableAdapter(linkAdapter, true);
        Adapters.nullable(nullableAdapter).write(writer, customScalarAdapters, details.link);
    }

    /**
     * @return the value parsed from the json reader.
     */
    @Override
    public Object read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");

        String description = null;
        String buttonText = null;
        String title = null;
        Link link = null;

        // Keys may arrive in any order. A repeated key keeps its last value.
        while (true) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    description = (String) Adapters.nullableStringAdapter.read(reader, customScalarAdapters);
                    break;

                case 1:
                    buttonText = (String) Adapters.nullableStringAdapter.read(reader, customScalarAdapters);
                    break;

                case 2:
                    ScalarAdapters scalarAdapters = Adapters.stringAdapter;
                    title = (String) scalarAdapters.read(reader, customScalarAdapters);
                    break;

                case 3:
                    LinkAdapter linkAdapter = LinkAdapter.INSTANCE;
                    NullableAdapter nullableAdapter = new NullableAdapter(linkAdapter, true);
                    link = (Link) Adapters.nullable(nullableAdapter).read(reader, customScalarAdapters);
                    break;

                default:
                    // Only title is required. description, buttonText and link may be null or
                    // missing.
                    AppUtils.requireNonNull(title);
                    return new Details(description, buttonText, title, link);
            }
        }
    }
}
