/*
 * Converts MainMenuData, whose single "mainMenu" field is a nullable object whose "items" array
 * MenuItemsAdapter handles. Both directions wrap MenuItemsAdapter in an unbuffered ObjectAdapter
 * inside a NullableAdapter. MenuItemsAdapter's fromJson does not rewind the reader, so no
 * buffering is requested.
 */
package app.graphql.adapter;

import app.graphql.MainMenu;
import app.graphql.MainMenuData;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.util.AppUtils;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

import java.util.List;

public final class MainMenuAdapter implements Adapter {
    public static final MainMenuAdapter INSTANCE = new MainMenuAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("mainMenu");

    @Override // apollo.adapter.ObjectAdapter
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        MainMenuData mainMenuData = (MainMenuData) obj;
        AppUtils.checkParameterNotNull(jsonResponseWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(mainMenuData, "value");
        jsonResponseWriter.name("mainMenu");
        // A null mainMenu is written as a JSON null; otherwise the wrapper opens an object and
        // MenuItemsAdapter writes "items" into it.
        new NullableAdapter(new ObjectAdapter(MenuItemsAdapter.INSTANCE, false)).toJson(jsonResponseWriter, customScalarAdapters, mainMenuData.mainMenu);
    }

    @Override // apollo.adapter.ObjectAdapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        MainMenu main = null;
        // If "mainMenu" is missing or null, main stays null and MainMenuData(null) is returned. If
        // the field repeats, the last value is kept.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            main = (MainMenu) new NullableAdapter(new ObjectAdapter(MenuItemsAdapter.INSTANCE, false)).fromJson(jsonReader, customScalarAdapters);
        }
        return new MainMenuData(main);
    }
}
