/*
 * Reads and writes the single boolean field "enabled" and wraps it in ChildLockState. The caller
 * opens and closes the enclosing JSON object, so both methods touch only the field itself.
 */
package app.graphql.adapter;

import app.graphql.ChildLockState;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class ChildLockStateAdapter implements Adapter {
    public static final ChildLockStateAdapter INSTANCE;
    public static final List fieldNames;

    static {
        ChildLockStateAdapter adapter = new ChildLockStateAdapter();
        INSTANCE = adapter;
        fieldNames = kotlin.collections.CollectionsKt.listOf("enabled");
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) {
        ChildLockState childLockState = (ChildLockState) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(childLockState, "value");
        writer.name("enabled");
        // The primitive is boxed because BooleanAdapter takes and returns a Boolean object.
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, Boolean.valueOf(childLockState.enabled));
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Boolean bool = null;
        // The loop runs while the next selected field is "enabled"; a repeated field keeps its
        // last value.
        while (reader.selectName(fieldNames) == 0) {
            bool = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
        }
        // If "enabled" never appears, the box stays null and this throws, so the unboxing on the
        // next line never meets null.
        kotlin.jvm.internal.Intrinsics.checkNotNull(bool);
        boolean booleanValue = bool.booleanValue();
        return new ChildLockState(booleanValue);
    }
}
