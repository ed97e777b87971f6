package app.graphql.adapter;

import app.graphql.Item2;
import app.graphql.Link2;
import app.util.AppUtils;
import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.NullableAdapter;
import apollo.adapter.ObjectAdapter;
import com.google.android.gms.internal.measurement.JsonValueWriter;
import com.google.android.material.internal.ListHelper;
import json.BufferedResponseWriter;
import json.JsonReader;
import json.JsonResponseWriter;

import java.util.List;

/**
 * Adapts Item2, which has a "name" string and a required "link3" object.
 */
public final class LinkItemAdapter implements ObjectAdapter {
    public static final LinkItemAdapter INSTANCE = new LinkItemAdapter();
    /**
     * selectName gives 0 for "name" and 1 for "link3"; any other result ends the read.
     */
    public static final List<String> RESPONSE_NAMES = ListHelper.listOfArray(new String[]{"name", "link3"});

    @Override // apollo.adapter.ObjectAdapter
    public final void write(JsonResponseWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        Item2 item = (Item2) obj;
        AppUtils.checkParameterNotNull(jsonResponseWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(item, "value");
        jsonResponseWriter.name("name");
        Adapters.stringAdapter.write(jsonResponseWriter, customScalarAdapters, item.name);
        jsonResponseWriter.name("link3");
        ObjectAdapter adapter = ThumbnailAdapter.INSTANCE;
        Link2 link3 = item.link3;
        // Writers other than the buffered one receive the object as a finished value
        if (!(jsonResponseWriter instanceof BufferedResponseWriter)) {
            BufferedResponseWriter bufferedResponseWriter = new BufferedResponseWriter();
            bufferedResponseWriter.beginObject();
            adapter.write(bufferedResponseWriter, customScalarAdapters, link3);
            bufferedResponseWriter.endObject();
            Object result = bufferedResponseWriter.getResult();
            // The buffered writer must yield a value once the object is closed, before that value
            // is handed on.
            AppUtils.requireNonNull(result);
            JsonValueWriter.writeValue(jsonResponseWriter, result);
            return;
        }
        // A buffered writer receives the link3 fields directly, inside its own begin/end object
        // pair.
        jsonResponseWriter.beginObject();
        adapter.write(jsonResponseWriter, customScalarAdapters, link3);
        jsonResponseWriter.endObject();
    }

    @Override // apollo.adapter.ObjectAdapter
    public final Object read(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String str = null;
        Link2 link2 = null;
        while (true) {
            int selectName = jsonReader.selectName(RESPONSE_NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    // Only link3 is checked. A missing "name" leaves null in the Item2.
                    String str2 = str;
                    AppUtils.requireNonNull(link2);
                    return new Item2(str2, link2);
                }
                // link3 is read through the nullable wrapper, so a JSON null here fails the check
                // at return. A repeated key keeps the last value.
                link2 = (Link2) new NullableAdapter(ThumbnailAdapter.INSTANCE, true).read(jsonReader, customScalarAdapters);
            } else {
                str = (String) Adapters.stringAdapter.read(jsonReader, customScalarAdapters);
            }
        }
    }
}
