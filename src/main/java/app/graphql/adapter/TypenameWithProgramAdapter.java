package app.graphql.adapter;

import app.graphql.TypenameWithProgram;
import app.graphql2.ProgramFragment;
import app.graphql2.ProgramFragmentAdapter;
import app.util.AppUtils;

import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.ObjectAdapter;

import apollo.json.JsonReader;
import apollo.json.JsonResponseWriter;

import com.google.android.material.internal.j_2;

import java.util.List;

/**
 * Adapter for TypenameWithProgram: "__typename" followed by the ProgramFragment fields.
 */
public final class TypenameWithProgramAdapter implements ObjectAdapter {
    public static final TypenameWithProgramAdapter INSTANCE = new TypenameWithProgramAdapter();
    public static final List RESPONSE_NAMES = j_2.y("__typename");

    @Override
    public final void write(JsonResponseWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        TypenameWithProgram typenameWithProgram = (TypenameWithProgram) obj;
        AppUtils.checkParameterNotNull(jsonResponseWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(typenameWithProgram, "value");
        jsonResponseWriter.name("__typename");
        Adapters.STRING.write(jsonResponseWriter, customScalarAdapters, typenameWithProgram.typename);
        List list = ProgramFragmentAdapter.RESPONSE_NAMES;
        // No key is written for the fragment here, so its fields go into the current object after
        // "__typename".
        ProgramFragmentAdapter.writeValue(jsonResponseWriter, customScalarAdapters, typenameWithProgram.fragment);
    }

    @Override
    public final Object read(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            typename = (String) Adapters.STRING.read(jsonReader, customScalarAdapters);
        }
        // The fragment is read again from the start of the same object.
        jsonReader.skipValue();
        ProgramFragment read = ProgramFragmentAdapter.readValue(jsonReader, customScalarAdapters);
        // A missing "__typename" fails here, only after the fragment read has finished. A repeated
        // one keeps the last value.
        AppUtils.requireNonNull(typename);
        return new TypenameWithProgram(typename, read);
    }
}
