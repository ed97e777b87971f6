/*
 * Apollo adapter for TypenameWithProgram: a __typename string plus a ProgramFragment whose fields
 * live in the same JSON object. MediaAdapter3 reaches it through a buffered, nullable
 * ObjectAdapter. That gives fromJson a reader it can rewind after collecting __typename, so
 * ProgramFragmentAdapter can read the whole object from its start. toJson writes __typename, then
 * the fragment's fields flat into the current object.
 */
package app.graphql.adapter;

import app.graphql.TypenameWithProgram;
import app.graphql2.ProgramFragment;
import app.graphql2.ProgramFragmentAdapter;
import app.util.AppUtils;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class TypenameWithProgramAdapter implements Adapter {
    public static final TypenameWithProgramAdapter INSTANCE = new TypenameWithProgramAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        TypenameWithProgram typenameWithProgram = (TypenameWithProgram) obj;
        AppUtils.checkParameterNotNull(jsonResponseWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(typenameWithProgram, "value");
        jsonResponseWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonResponseWriter, customScalarAdapters, typenameWithProgram.typename);
        List list = ProgramFragmentAdapter.RESPONSE_NAMES;
        // Fragment fields follow __typename in the same object, the layout fromJson expects.
        ProgramFragmentAdapter.writeValue(jsonResponseWriter, customScalarAdapters, typenameWithProgram.fragment);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        // Index 0 is the only name accepted; a repeated __typename keeps its last value.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            typename = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        // The fragment is read again from the start of the same object.
        jsonReader.rewind();
        ProgramFragment read = ProgramFragmentAdapter.readValue(jsonReader, customScalarAdapters);
        // __typename must have been present; requireNonNull checks it only after the fragment is
        // built.
        AppUtils.requireNonNull(typename);
        return new TypenameWithProgram(typename, read);
    }
}
