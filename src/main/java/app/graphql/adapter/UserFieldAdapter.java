package app.graphql.adapter;

import apollo.adapter.Adapter;
import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.ObjectAdapter;
import app.graphql.User3;
import app.graphql.UserWrapper2;
import app.util.AppUtils;
import com.google.android.material.internal.CollectionUtils;
import json.JsonReader;
import json.JsonWriter;

import java.util.List;

/**
 * Maps UserWrapper2 to and from an object with the single field "user"; the account inside it is
 * handled by AccountAdapter.
 */
public final class UserFieldAdapter implements Adapter {

    public static final UserFieldAdapter INSTANCE = new UserFieldAdapter();

    public static final List<String> RESPONSE_NAMES = CollectionUtils.listOf("user");

    @Override
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters, final Object value$) {
        UserWrapper2 value = (UserWrapper2) value$;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(value, "value");
        writer.name("user");
        // The user may be null; the nullable wrapper lets it be written as JSON null.
        Adapters.nullable(new ObjectAdapter(AccountAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.user);
    }

    /**
     * Index 0 of RESPONSE_NAMES is "user"; any other result from selectName builds the wrapper. If
     * "user" is absent or null, the wrapper holds null and nothing fails.
     */
    @Override
    public Object fromJson(final JsonReader reader, final CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        User3 user = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    user = (User3) Adapters.nullable(new ObjectAdapter(AccountAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    return new UserWrapper2(user);
            }
        }
    }
}
