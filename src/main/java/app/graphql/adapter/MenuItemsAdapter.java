package app.graphql.adapter;

import app.graphql.MainMenu;
import app.util.AppUtils;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.NullableAdapter;
import apollo.adapter.ObjectAdapter;
import com.google.android.material.internal.ListHelper;
import json.JsonReader;
import json.JsonResponseWriter;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapts MainMenu, whose "items" field is a required list whose entries each go through
 * LinkItemAdapter.
 */
public final class MenuItemsAdapter implements ObjectAdapter {
    public static final MenuItemsAdapter INSTANCE = new MenuItemsAdapter();
    public static final List<String> RESPONSE_NAMES = ListHelper.listOf("items");

    @Override // apollo.adapter.ObjectAdapter
    public final void write(JsonResponseWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        MainMenu mainMenu = (MainMenu) obj;
        AppUtils.checkParameterNotNull(jsonResponseWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(mainMenu, "value");
        jsonResponseWriter.name("items");
        ObjectAdapter adapter = new NullableAdapter(LinkItemAdapter.INSTANCE, false);
        List items = mainMenu.items;
        // The list itself must be non-null. Its entries are written in order by the wrapped
        // adapter.
        AppUtils.checkParameterNotNull(items, "value");
        jsonResponseWriter.beginArray();
        for (Object item : items) {
            adapter.write(jsonResponseWriter, customScalarAdapters, item);
        }
        jsonResponseWriter.endArray();
    }

    @Override // apollo.adapter.ObjectAdapter
    public final Object read(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        ArrayList list = null;
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            ObjectAdapter adapter = new NullableAdapter(LinkItemAdapter.INSTANCE, false);
            jsonReader.beginArray();
            // A repeated "items" key replaces the earlier list rather than appending to it.
            list = new ArrayList<>();
            // An empty array gives an empty list, not null.
            while (jsonReader.hasNext()) {
                list.add(adapter.read(jsonReader, customScalarAdapters));
            }
            jsonReader.endArray();
        }
        List list2 = list;
        // A missing "items" key leaves the list null, and the read fails here.
        AppUtils.requireNonNull(list2);
        return new MainMenu(list2);
    }
}
