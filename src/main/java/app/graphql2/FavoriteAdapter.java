/*
 * Reads and writes the single favorite boolean of a UserData as a field of a JSON object. fromJson
 * keeps the last value read under that name and builds the UserData only after the field loop
 * ends.
 */
package app.graphql2;

import app.util.AppUtils;
import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class FavoriteAdapter implements Adapter {

    public static final FavoriteAdapter INSTANCE = new FavoriteAdapter();

    public static final List responseNames = kotlin.collections.CollectionsKt.listOf("favorite");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        UserData userData = (UserData) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(userData, "value");
        writer.name("favorite");
        // The boolean is written through Apollo's non-nullable BooleanAdapter, so favorite always
        // goes out as a plain true or false.
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, userData.favorite);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        Boolean bool = null;
        while (reader.selectName(responseNames) == 0) {
            bool = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
        }
        // favorite is a required field: if the object held no favorite name, bool is still null
        // here and requireNonNull stops construction.
        AppUtils.requireNonNull(bool);
        return new UserData(bool);
    }
}
