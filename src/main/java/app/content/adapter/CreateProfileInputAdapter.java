/*
 * Serializes a profile-creation input for Apollo. toJson casts the untyped value, checks its three
 * arguments for null and writes the three fields in a fixed order, sending the strings through
 * Apollo's String adapter. fromJson never reads.
 */
package app.content.adapter;

import app.content.model.CreateProfileInput;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

/**
 * Writes the CreateProfileMutation's "profile" input: "ageGroup" (the enum's raw value), "alias"
 * and "avatarId", into the object the mutation has opened. An input type is only written, never
 * read.
 */
public final class CreateProfileInputAdapter implements Adapter {
    public static final CreateProfileInputAdapter INSTANCE = new CreateProfileInputAdapter();

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        // Reading this type from a response fails at once instead of building a partial object.
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) {
        // Adapter is raw here, so the value arrives as Object. A value of any other type fails
        // this cast before the null checks run.
        CreateProfileInput value = (CreateProfileInput) obj;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(value, "value");
        writer.name("ageGroup");
        writer.value(value.ageGroup.value);
        writer.name("alias");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.alias);
        writer.name("avatarId");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.avatarId);
    }
}
