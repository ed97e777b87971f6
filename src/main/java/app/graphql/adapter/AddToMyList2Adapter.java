/*
 * Converts the result of an add-to-my-list operation between JSON and AddToMyList2Data, which
 * wraps one nested object under the key addToMyList2. Both directions hand the nested object's
 * fields to TypedObjectAdapter. toJson opens and closes the object around those fields itself, and
 * fromJson reads the object through an unbuffered ObjectAdapter.
 */
package app.graphql.adapter;

import app.graphql.AddToMyList2;
import app.graphql.AddToMyList2Data;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;

import java.util.List;

public final class AddToMyList2Adapter implements Adapter {

    public static final AddToMyList2Adapter INSTANCE = new AddToMyList2Adapter();
    /**
     * The only key fromJson knows, so selectName returns 0 only for addToMyList2.
     */
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("addToMyList2");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) {
        AddToMyList2Data addToMyList2Data = (AddToMyList2Data) obj;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(addToMyList2Data, "value");
        writer.name("addToMyList2");
        TypedObjectAdapter typedObjectAdapter = TypedObjectAdapter.INSTANCE;
        writer.beginObject();
        typedObjectAdapter.toJson(writer, customScalarAdapters, addToMyList2Data.addToMyList2);
        writer.endObject();
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AddToMyList2 addToMyList2 = null;
        // Repeats while the next selected name is addToMyList2; if the key occurs twice, the later
        // value replaces the earlier one.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            addToMyList2 = (AddToMyList2) new ObjectAdapter(TypedObjectAdapter.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
        }
        // A missing addToMyList2 key leaves the value null, and this check runs before the data
        // object is built.
        AppUtils.requireNonNull(addToMyList2);
        return new AddToMyList2Data(addToMyList2);
    }
}
