/*
 * Converts a UserWrapper, whose optional "user" field holds a User2 decoded by ChildLockAdapter. A
 * NullableAdapter around an unbuffered ObjectAdapter lets the field be JSON null. Both directions
 * build the same chain.
 */
package app.graphql.adapter;

import app.graphql.User2;
import app.graphql.UserWrapper;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

public final class UserAdapter2 implements Adapter {
    public static final UserAdapter2 INSTANCE;
    public static final List fieldNames;

    static {
        UserAdapter2 adapter = new UserAdapter2();
        INSTANCE = adapter;
        fieldNames = kotlin.collections.CollectionsKt.listOf("user");
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) {
        UserWrapper userWrapper = (UserWrapper) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userWrapper, "value");
        writer.name("user");
        // For a non-null user, ObjectAdapter supplies the braces and ChildLockAdapter writes the
        // "childLock" field inside them; a null user passes through the NullableAdapter.
        new NullableAdapter(new ObjectAdapter(ChildLockAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, userWrapper.user);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        User2 user = null;
        while (reader.selectName(fieldNames) == 0) {
            user = (User2) new NullableAdapter(new ObjectAdapter(ChildLockAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }
        // There is no null check: a missing or null "user" gives a wrapper with a null user, e.g.
        // {"user": null}.
        return new UserWrapper(user);
    }
}
