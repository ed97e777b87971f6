/*
 * Converts a UserQueryData to and from a JSON object with one nullable "user" member, whose nested
 * object is handled by UserProfileAdapter. Both directions build NullableAdapter over
 * ObjectAdapter with buffering off. JSON null maps to a null user, and an object is read or
 * written between its own braces. The caller opens and closes the outer object.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import app.graphql.User;
import app.graphql.UserQueryData;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import app.util.AppUtils;

import java.util.List;

/**
 * {@link ObjectAdapter} for [UserQueryData]
 */
public final class UserAdapter implements Adapter {
    public static final UserAdapter INSTANCE = new UserAdapter();

    /**
     * Index 0 in this single-name list is the user case in fromJson.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf("user");

    /**
     * @param value value used to write this object.
     */
    @Override
    public void toJson(JsonWriter writer,
                      CustomScalarAdapters customScalarAdapters,
                      Object value) {
        UserQueryData userQueryData = (UserQueryData) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(userQueryData, "value");
        writer.name("user");
        UserProfileAdapter userProfileAdapter = UserProfileAdapter.INSTANCE;
        // The chain is built again on each call; fromJson builds the same one.
        Adapter nullableAdapter = new ObjectAdapter(userProfileAdapter, false);
        new NullableAdapter(nullableAdapter).toJson(writer, customScalarAdapters, userQueryData.user);
    }

    /**
     * @return the value parsed from the json reader.
     */
    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");

        // Stays null when the member is absent or JSON null.
        User user = null;

        while (true) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    UserProfileAdapter userProfileAdapter = UserProfileAdapter.INSTANCE;
                    Adapter nullableAdapter = new ObjectAdapter(userProfileAdapter, false);
                    user = (User) new NullableAdapter(nullableAdapter).fromJson(reader, customScalarAdapters);
                    break;

                default:
                    // No member is required: {"user":null} and {} both give a UserQueryData with a
                    // null user.
                    return new UserQueryData(user);
            }
        }
    }
}
