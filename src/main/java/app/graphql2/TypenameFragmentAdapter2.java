/*
 * Reads and writes a TypenameFragment: the __typename string plus fragment data that
 * FragmentAdapter reads from the same JSON object. Writing puts __typename first and then lets
 * FragmentAdapter add its own fields to that object. Reading passes over the object twice, first
 * to pick up __typename and then, after a rewind, to read the fragment.
 */
package app.graphql2;

import app.util.AppUtils;
import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class TypenameFragmentAdapter2 implements Adapter {

    public static final TypenameFragmentAdapter2 INSTANCE = new TypenameFragmentAdapter2();

    public static final List responseNames = kotlin.collections.CollectionsKt.listOf("__typename");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        TypenameFragment typenameFragment = (TypenameFragment) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(typenameFragment, "value");
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, typenameFragment.typename);
        // No field name is written before the fragment, so its fields sit beside __typename in the
        // same object instead of being nested.
        FragmentAdapter.write(writer, customScalarAdapters, typenameFragment.fragment);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String str = null;
        while (reader.selectName(responseNames) == 0) {
            // A repeated __typename keeps only the last value, and the loop ends at the first
            // result other than 0.
            str = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // Go back to the start of the object so the fragment reads it too.
        reader.rewind();
        FragmentData read = FragmentAdapter.read(reader, customScalarAdapters);
        // The required __typename is checked only after the fragment read, so a missing name fails
        // after FragmentAdapter has already run.
        AppUtils.requireNonNull(str);
        return new TypenameFragment(str, read);
    }
}
