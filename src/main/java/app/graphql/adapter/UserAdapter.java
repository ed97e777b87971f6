package app.graphql.adapter;

import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.NullableAdapter;
import apollo.adapter.ObjectAdapter;
import com.google.android.material.internal.ListUtils;
import app.graphql.User;
import app.graphql.UserQueryData;
import json.JsonReader;
import json.JsonResponseWriter;
import app.util.AppUtils;

import java.util.List;

/**
 * {@link ObjectAdapter} for [UserQueryData]
 */
public final class UserAdapter implements ObjectAdapter {
    /**
     * One shared instance. The class keeps no instance fields.
     */
    public static final UserAdapter INSTANCE = new UserAdapter();

    /**
     * The single entry is matched as index 0 in read.
     */
    public static final List FIELD_NAMES = ListUtils.listOf("user");

    /**
     * @param value value used to write this object.
     */
    @Override
    public void write(JsonResponseWriter writer,
                      CustomScalarAdapters customScalarAdapters,
                      Object value) {
        UserQueryData userQueryData = (UserQueryData) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(userQueryData, "value");
        writer.name("user");
        UserProfileAdapter userProfileAdapter = UserProfileAdapter.INSTANCE;
        // Uses the same flag as read, so a written user reads back the same way.
        NullableAdapter nullableAdapter = new NullableAdapter(userProfileAdapter, false);
        Adapters.nullable(nullableAdapter).write(writer, customScalarAdapters, userQueryData.user);
    }

    /**
     * @return the value parsed from the json reader.
     */
    @Override
    public Object read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");

        // Stays null when the response has no user or a null user. Unlike required fields
        // elsewhere, no check rejects that.
        User user = null;

        while (true) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    UserProfileAdapter userProfileAdapter = UserProfileAdapter.INSTANCE;
                    NullableAdapter nullableAdapter = new NullableAdapter(userProfileAdapter, false);
                    user = (User) Adapters.nullable(nullableAdapter).read(reader, customScalarAdapters);
                    break;

                default:
                    // Any other selectName result finishes the object with whatever was read so
                    // far.
                    return new UserQueryData(user);
            }
        }
    }
}
