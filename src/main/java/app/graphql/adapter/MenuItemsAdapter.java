/*
 * Converts MainMenu, an object whose "items" field is a JSON array of Item2 objects. Each element
 * is handled by LinkItemAdapter inside an unbuffered ObjectAdapter that opens and closes the
 * element's object. Writing emits the array in list order, and reading collects the elements in
 * the order they appear.
 */
package app.graphql.adapter;

import app.graphql.MainMenu;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;

import java.util.ArrayList;
import java.util.List;

public final class MenuItemsAdapter implements Adapter {
    public static final MenuItemsAdapter INSTANCE = new MenuItemsAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("items");

    @Override // apollo.adapter.ObjectAdapter
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        MainMenu mainMenu = (MainMenu) obj;
        AppUtils.checkParameterNotNull(jsonResponseWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(mainMenu, "value");
        jsonResponseWriter.name("items");
        // The wrapper is needed because LinkItemAdapter writes only field names and values, not
        // the surrounding braces.
        Adapter adapter = new ObjectAdapter(LinkItemAdapter.INSTANCE, false);
        List items = mainMenu.items;
        // items must be non-null before iteration; an empty list writes [].
        AppUtils.checkParameterNotNull(items, "value");
        jsonResponseWriter.beginArray();
        for (Object item : items) {
            adapter.toJson(jsonResponseWriter, customScalarAdapters, item);
        }
        jsonResponseWriter.endArray();
    }

    @Override // apollo.adapter.ObjectAdapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        ArrayList list = null;
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            Adapter adapter = new ObjectAdapter(LinkItemAdapter.INSTANCE, false);
            jsonReader.beginArray();
            // A new list is created for each "items" field. An empty array therefore gives an
            // empty list rather than null, and a repeated field replaces the earlier list.
            list = new ArrayList<>();
            while (jsonReader.hasNext()) {
                list.add(adapter.fromJson(jsonReader, customScalarAdapters));
            }
            jsonReader.endArray();
        }
        ArrayList list2 = list;
        // Null here means the object had no "items" field.
        AppUtils.requireNonNull(list2);
        return new MainMenu(list2);
    }
}
