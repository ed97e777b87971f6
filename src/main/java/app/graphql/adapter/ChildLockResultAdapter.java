/*
 * Converts a child-lock update result between JSON and ChildLockUpdate. The typename is always
 * carried, and the UpdateChildLockOk part is filled only when the typename satisfies the
 * UpdateChildLockResultOk type set. Reading consumes __typename and then rewinds so
 * EnabledFlagAdapter parses the whole object, so the reader passed in must support rewind.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.BooleanExpression;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import conditions.TypeConditions;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.ChildLockUpdate;
import app.graphql.UpdateChildLockOk;
import com.apollographql.apollo3.api.AdapterContext;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ChildLockResultAdapter implements Adapter {
    public static final ChildLockResultAdapter INSTANCE = new ChildLockResultAdapter();
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("__typename");

    @Override
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        ChildLockUpdate childLockUpdate = (ChildLockUpdate) obj;
        Intrinsics.checkNotNullParameter(jsonResponseWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(childLockUpdate, "value");
        jsonResponseWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonResponseWriter, customScalarAdapters, childLockUpdate.typename);
        // A null Ok part is skipped, leaving an object that holds only __typename.
        UpdateChildLockOk updateChildLockOk = childLockUpdate.updateChildLockOk;
        if (updateChildLockOk != null) {
            EnabledFlagAdapter.write(jsonResponseWriter, customScalarAdapters, updateChildLockOk);
        }
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        UpdateChildLockOk updateChildLockOk = null;
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // Repeated __typename entries overwrite each other, so the last one wins.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            str = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        // A missing typename is an error because the type check below has nothing to test.
        if (str == null) {
            throw new IllegalStateException("__typename was not found".toString());
        }
        BooleanExpression typeSetOf = TypeConditions.typeSetOf("UpdateChildLockResultOk");
        AdapterContext typeResolver = customScalarAdapters.getAdapterContext();
        // Any other typename leaves updateChildLockOk null, and the result still carries the
        // typename.
        if (TypeConditions.evaluate(typeSetOf, typeResolver.variables(), str, typeResolver)) {
            // Goes back to the object start, undoing the typename read, so EnabledFlagAdapter
            // reads the full object.
            jsonReader.rewind();
            updateChildLockOk = EnabledFlagAdapter.read(jsonReader, customScalarAdapters);
        }
        return new ChildLockUpdate(str, updateChildLockOk);
    }
}
