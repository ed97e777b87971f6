/*
 * Converts a User2 to and from a JSON object with one "childLock" field, and hands the nested
 * value to ChildLockStateAdapter. Reading loops over the one known field, and writing emits the
 * field name followed by a nested object. Both directions supply the nested object's braces, so
 * ChildLockStateAdapter handles only the fields inside it.
 */
package app.graphql.adapter;

import app.graphql.ChildLockState;
import app.graphql.User2;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;

public final class ChildLockAdapter implements Adapter {
    /**
     * Shared instance that UserAdapter2 wraps in an ObjectAdapter to read and write its "user"
     * field.
     */
    public static final ChildLockAdapter INSTANCE;
    public static final List fieldNames;

    static {
        ChildLockAdapter adapter = new ChildLockAdapter();
        INSTANCE = adapter;
        fieldNames = kotlin.collections.CollectionsKt.listOf("childLock");
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) {
        User2 user2 = (User2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(user2, "value");
        writer.name("childLock");
        Adapter childLockStateAdapter = ChildLockStateAdapter.INSTANCE;
        Adapter scalarAdapters = Adapters.StringAdapter;
        // The state is its own JSON object, so its field writes go between these brackets; without
        // them "enabled" would land directly in this object.
        writer.beginObject();
        childLockStateAdapter.toJson(writer, customScalarAdapters, user2.childLock);
        writer.endObject();
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ChildLockState childLockState = null;
        // Any result other than 0 ends the loop; if "childLock" repeats, the last value wins.
        while (reader.selectName(fieldNames) == 0) {
            ChildLockStateAdapter childLockStateAdapter = ChildLockStateAdapter.INSTANCE;
            Adapter scalarAdapters = Adapters.StringAdapter;
            childLockState = (ChildLockState) new ObjectAdapter(childLockStateAdapter, false).fromJson(reader, customScalarAdapters);
        }
        // A response without "childLock" leaves the state null and throws here, so no User2 is
        // built without a state.
        kotlin.jvm.internal.Intrinsics.checkNotNull(childLockState);
        return new User2(childLockState);
    }
}
