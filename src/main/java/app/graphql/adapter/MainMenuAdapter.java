package app.graphql.adapter;

import app.graphql.MainMenu;
import app.graphql.MainMenuData;
import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.NullableAdapter;
import apollo.adapter.ObjectAdapter;
import app.util.AppUtils;
import com.google.android.material.internal.ListHelper;
import json.JsonReader;
import json.JsonResponseWriter;

import java.util.List;

/**
 * Adapts MainMenuData, whose only field is the nullable "mainMenu" object decoded by
 * MenuItemsAdapter.
 */
public final class MainMenuAdapter implements ObjectAdapter {
    public static final MainMenuAdapter INSTANCE = new MainMenuAdapter();
    public static final List<String> RESPONSE_NAMES = ListHelper.listOf("mainMenu");

    @Override // apollo.adapter.ObjectAdapter
    public final void write(JsonResponseWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        MainMenuData mainMenuData = (MainMenuData) obj;
        AppUtils.checkParameterNotNull(jsonResponseWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(mainMenuData, "value");
        jsonResponseWriter.name("mainMenu");
        // mainMenu is not null-checked; the nullable wrapper is what writes a null value.
        Adapters.nullable(new NullableAdapter(MenuItemsAdapter.INSTANCE, false)).write(jsonResponseWriter, customScalarAdapters, mainMenuData.mainMenu);
    }

    @Override // apollo.adapter.ObjectAdapter
    public final Object read(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        MainMenu main = null;
        // If "mainMenu" is absent, the result holds null. If it repeats, the last one read wins.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            main = (MainMenu) Adapters.nullable(new NullableAdapter(MenuItemsAdapter.INSTANCE, false)).read(jsonReader, customScalarAdapters);
        }
        return new MainMenuData(main);
    }
}
