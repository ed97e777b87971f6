/*
 * Converts an AvatarList to and from a JSON object with one "avatars" array, and each element goes
 * through TypenameItemAdapter2 inside an ObjectAdapter. toJson writes the elements in list order
 * between beginArray and endArray, and fromJson rebuilds the list in the order the elements
 * appear.
 */
package app.graphql.adapter;

import app.graphql.AvatarList;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;

import java.util.ArrayList;
import java.util.List;

public final class AvatarListAdapter implements Adapter {

    public static final AvatarListAdapter INSTANCE = new AvatarListAdapter();

    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("avatars");

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) {
        AvatarList avatarList = (AvatarList) value;

        AppUtils.checkParameterNotNull(jsonWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(avatarList, "value");

        jsonWriter.name("avatars");

        // A new wrapper is made on each call, and each element is written as its own object
        // through TypenameItemAdapter2.
        Adapter adapter = new ObjectAdapter(TypenameItemAdapter2.INSTANCE, true);
        List value2 = avatarList.avatars;

        AppUtils.checkParameterNotNull(value2, "value");

        // An empty list still produces the name followed by an empty array.
        jsonWriter.beginArray();

        for (Object item : value2) {
            adapter.toJson(jsonWriter, customScalarAdapters, item);
        }

        jsonWriter.endArray();
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        List avatars = null;

        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");

        while (jsonReader.selectName(AvatarListAdapter.RESPONSE_NAMES) == 0) {
            Adapter adapter = new ObjectAdapter(TypenameItemAdapter2.INSTANCE, true);
            jsonReader.beginArray();
            // The list is replaced rather than extended, so if "avatars" appears twice only the
            // last array survives; an empty array gives an empty, non-null list.
            avatars = new ArrayList();

            // hasNext turns false at the closing bracket, which endArray then consumes.
            while (jsonReader.hasNext()) {
                avatars.add(adapter.fromJson(jsonReader, customScalarAdapters));
            }

            jsonReader.endArray();
        }

        // avatars is null here only when no "avatars" field was read.
        AppUtils.requireNonNull(avatars);

        return new AvatarList(avatars);
    }
}
