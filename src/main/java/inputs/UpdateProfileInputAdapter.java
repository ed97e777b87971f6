/*
 * The shared INSTANCE serves every call. toJson casts its argument, checks each parameter, then
 * writes three name/value pairs in a fixed order. It opens and closes no object, so the caller
 * must bracket the pairs. fromJson always throws, so this adapter only ever writes.
 */
package inputs;

import app.content.model.UpdateProfileInput;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

/**
 * Writes the UpdateProfileMutation's "profile" input: "id", "alias" and "avatarId", into the
 * object the mutation has opened. An input type is only written, never read.
 */
public final class UpdateProfileInputAdapter implements Adapter {
    public static final UpdateProfileInputAdapter INSTANCE = new UpdateProfileInputAdapter();

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) {
        // The cast runs before the null checks. A wrong type fails here with ClassCastException,
        // while null passes the cast and is caught by the check two lines down.
        UpdateProfileInput value = (UpdateProfileInput) obj;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(value, "value");
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("alias");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.alias);
        writer.name("avatarId");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.avatarId);
    }
}
