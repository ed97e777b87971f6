/*
 * Apollo adapter pairing an object's __typename with a fragment read from the same object by
 * FragmentAdapter, producing TypenameFragment. fromJson must rewind after the __typename scan,
 * because that scan has already passed every field FragmentAdapter needs. toJson writes __typename
 * and then has FragmentAdapter write its own fields into the same object, without opening a nested
 * one.
 */
package app.graphql2;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import app.util.AppUtils;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import java.util.List;

public final class TypenameFragmentAdapter3 implements Adapter {
    public static final TypenameFragmentAdapter3 INSTANCE = new TypenameFragmentAdapter3();

    public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override // apollo.adapter.Adapter
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        while (true) {
            // Only __typename is listed, so the loop reads it while selectName reports 0 and falls
            // to the fragment read on any other result.
            if (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                // Go back to the start of the object so the fragment reads all of its fields
                reader.rewind();
                FragmentData fragment = FragmentAdapter.read(reader, customScalarAdapters);
                // Checked after FragmentAdapter.read, so an object lacking __typename is still
                // read in full before it fails.
                AppUtils.requireNonNull(typename);
                return new TypenameFragment(typename, fragment);
            }
        }
    }

    @Override // apollo.adapter.Adapter
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        TypenameFragment typenameFragment = (TypenameFragment) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(typenameFragment, "value");

        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, typenameFragment.typename);

        List responseNames = FragmentAdapter.RESPONSE_NAMES;
        // The fragment fields are written into the enclosing object opened by the caller, directly
        // after __typename.
        FragmentAdapter.write(writer, customScalarAdapters, typenameFragment.fragment);
    }
}
