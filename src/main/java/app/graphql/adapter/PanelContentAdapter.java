/*
 * Handles a panel object that carries a "__typename" string together with fragment fields that
 * PageRequestAdapter reads and writes on the same JSON object. Reading takes two passes over that
 * object: one for the type name, then a rewind and a second pass for the fragment.
 */
package app.graphql.adapter;

import app.graphql.PanelContent;

import app.graphql2.PageRequest;
import app.graphql2.PageRequestAdapter;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class PanelContentAdapter implements Adapter {
    public static final PanelContentAdapter INSTANCE = new PanelContentAdapter();
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("__typename");

    @Override
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        PanelContent panelContent = (PanelContent) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonResponseWriter, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(panelContent, "value");
        jsonResponseWriter.name("__typename");
        Adapter scalarAdapters = Adapters.StringAdapter;
        scalarAdapters.toJson(jsonResponseWriter, customScalarAdapters, panelContent._typename);
        // No new object is opened here, so whatever PageRequestAdapter writes goes into the same
        // object as "__typename".
        List list = PageRequestAdapter.RESPONSE_NAMES;
        PageRequestAdapter.write(jsonResponseWriter, customScalarAdapters, panelContent.pageRequest);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // The first pass picks out only "__typename"; the loop stops at the first index other than
        // 0.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            Adapter scalarAdapters = Adapters.StringAdapter;
            str = (String) scalarAdapters.fromJson(reader, customScalarAdapters);
        }
        // Rewinding restarts the current object so PageRequestAdapter can read from its first
        // field. This needs a reader that supports rewind, such as the buffered one PanelAdapter
        // supplies.
        reader.rewind();
        PageRequest read = PageRequestAdapter.read(reader, customScalarAdapters);
        // The type name is checked only after the fragment is read, so a missing "__typename"
        // throws NullPointerException once the second pass is done.
        kotlin.jvm.internal.Intrinsics.checkNotNull(str);
        return new PanelContent(str, read);
    }
}
