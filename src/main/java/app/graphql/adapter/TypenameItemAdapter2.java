/*
 * Maps an object carrying __typename and the fields of an ItemFragment to and from
 * TypenameItemValue. fromJson finds __typename, rewinds the reader to the start of the object and
 * lets ItemFragmentAdapter read the fragment. toJson writes __typename and then passes the same
 * object's remaining fields to ItemFragmentAdapter.write.
 */
package app.graphql.adapter;

import app.graphql.TypenameItemValue;
import app.graphql2.ItemFragment;
import app.graphql2.ItemFragmentAdapter;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.util.List;

public final class TypenameItemAdapter2 implements Adapter {

    public static final TypenameItemAdapter2 INSTANCE = new TypenameItemAdapter2();
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("__typename");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) {
        TypenameItemValue typenameItemValue = (TypenameItemValue) obj;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(typenameItemValue, "value");
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, typenameItemValue.typename);
        List list = ItemFragmentAdapter.RESPONSE_NAMES;
        ItemFragmentAdapter.write(writer, customScalarAdapters, typenameItemValue.itemFragment);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        // Only __typename is selected; when several occur, the last one read is kept.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            typename = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        // ItemFragment is read whatever the typename is, and the reader is rewound
        // first.
        jsonReader.rewind();
        ItemFragment itemFragment = ItemFragmentAdapter.read(jsonReader, customScalarAdapters);
        // Checked only after the fragment has been read, so a missing __typename is reported after
        // ItemFragmentAdapter.read returns.
        AppUtils.requireNonNull(typename);
        return new TypenameItemValue(typename, itemFragment);
    }
}
