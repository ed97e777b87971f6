/*
 * Handles the object with the single field "user", which is either null or a User3 whose fields
 * AccountAdapter reads and writes. Both directions use a NullableAdapter around an unbuffered
 * ObjectAdapter. AccountAdapter reads its fields in one pass without rewinding, so no buffering is
 * requested.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.User3;
import app.graphql.UserWrapper2;
import app.util.AppUtils;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

import java.util.List;

public final class UserFieldAdapter implements Adapter {

    public static final UserFieldAdapter INSTANCE = new UserFieldAdapter();

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("user");

    @Override
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters, final Object value$) {
        UserWrapper2 value = (UserWrapper2) value$;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(value, "value");
        writer.name("user");
        // A null user is written as JSON null; otherwise the ObjectAdapter puts braces around the
        // "name" and "profiles" fields that AccountAdapter writes.
        new NullableAdapter(new ObjectAdapter(AccountAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.user);
    }

    @Override
    public Object fromJson(final JsonReader reader, final CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        User3 user = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    // The false flag matches the write side and AccountAdapter's single-pass read.
                    user = (User3) new NullableAdapter(new ObjectAdapter(AccountAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // A missing "user" key is allowed and leaves the user null in the wrapper.
                    return new UserWrapper2(user);
            }
        }
    }
}
