package app.graphql.adapter;

import apollo.CustomScalars;
import apollo.StandardAdapters;
import apollo.TypeSet;
import apollo.ValueAdapter;
import conditions.TypeConditions;
import json.JsonResponseReader;
import json.JsonResponseWriter;
import app.graphql.ChildLockUpdate;
import app.graphql.UpdateChildLockOk;
import resolver.TypeResolver;
import util.NullChecks;

import java.util.List;

/**
 * Child lock update result chosen by __typename. updateChildLockOk is filled only for the
 * "UpdateChildLockResultOk" type set.
 */
public final class ChildLockResultAdapter implements ValueAdapter {
    public static final ChildLockResultAdapter INSTANCE = new ChildLockResultAdapter();
    public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.y("__typename");

    @Override
    public final void write(JsonResponseWriter jsonResponseWriter, CustomScalars customScalarAdapters, Object obj) {
        ChildLockUpdate childLockUpdate = (ChildLockUpdate) obj;
        NullChecks.checkParameterNotNull(jsonResponseWriter, "writer");
        NullChecks.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        NullChecks.checkParameterNotNull(childLockUpdate, "value");
        jsonResponseWriter.name("__typename");
        StandardAdapters.STRING.write(jsonResponseWriter, customScalarAdapters, childLockUpdate.typename);
        UpdateChildLockOk updateChildLockOk = childLockUpdate.updateChildLockOk;
        // When present, the fragment's fields follow __typename in the same object. When null,
        // only the typename is written.
        if (updateChildLockOk != null) {
            EnabledFlagAdapter.write(jsonResponseWriter, customScalarAdapters, updateChildLockOk);
        }
    }

    @Override
    public final Object read(JsonResponseReader jsonReader, CustomScalars customScalarAdapters) {
        UpdateChildLockOk updateChildLockOk = null;
        NullChecks.checkParameterNotNull(jsonReader, "reader");
        NullChecks.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String str = null;
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            str = (String) StandardAdapters.STRING.read(jsonReader, customScalarAdapters);
        }
        // A missing typename fails, because the fragment check cannot run without it.
        if (str == null) {
            throw new IllegalStateException("__typename was not found".toString());
        }
        TypeSet typeSetOf = TypeConditions.typeSetOf("UpdateChildLockResultOk");
        TypeResolver typeResolver = customScalarAdapters.typeResolver;
        // Any other typename leaves updateChildLockOk null and keeps only the typename.
        if (TypeConditions.evaluate(typeSetOf, typeResolver.variables(), str, typeResolver)) {
            // Rewinds so the fragment parser sees the whole object, not just the fields after
            // __typename.
            jsonReader.rewind();
            updateChildLockOk = EnabledFlagAdapter.parse(jsonReader, customScalarAdapters);
        }
        return new ChildLockUpdate(str, updateChildLockOk);
    }
}
