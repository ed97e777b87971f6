/*
 * Converts a User3 to and from the JSON fields "name" and "profiles", and ProfileAdapter3 handles
 * each profile. Both methods work on the fields of an object the caller has already opened, so the
 * braces come from an enclosing ObjectAdapter, as in UserFieldAdapter. On reading, the name may
 * stay null but the profile list must be present.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import app.graphql.User3;
import app.util.AppUtils;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;

import java.util.ArrayList;
import java.util.List;

public final class AccountAdapter implements Adapter {

    public static final AccountAdapter INSTANCE = new AccountAdapter();

    /**
     * The order matters: selectName returns an index into this list, so in the switch in fromJson
     * index 0 is "name" and index 1 is "profiles".
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"name", "profiles"});

    @Override
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters, final Object value$) {
        User3 value = (User3) value$;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(value, "value");
        writer.name("name");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name);
        writer.name("profiles");
        // The unbuffered ObjectAdapter adds the braces for each element, and ProfileAdapter3
        // writes only the fields inside them.
        Adapter profileAdapter = new ObjectAdapter(ProfileAdapter3.INSTANCE, false);
        List profiles = value.profiles;
        // The list gets its own null check, so a User3 with a null list fails before the array is
        // opened.
        AppUtils.checkParameterNotNull(profiles, "value");
        writer.beginArray();
        for (Object profile : profiles) {
            profileAdapter.toJson(writer, customScalarAdapters, profile);
        }
        writer.endArray();
    }

    @Override
    public Object fromJson(final JsonReader reader, final CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String name = null;
        ArrayList profiles = null;
        while (true) {
            // selectName skips keys that are not in RESPONSE_NAMES, so the fields may arrive in
            // any order and extra fields are ignored. When no listed name is left, the default
            // branch builds the result.
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    name = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1: {
                    Adapter profileAdapter = new ObjectAdapter(ProfileAdapter3.INSTANCE, false);
                    reader.beginArray();
                    // A repeated "profiles" key replaces the list instead of adding to it, and an
                    // empty array gives an empty list, not null.
                    profiles = new ArrayList<>();
                    while (reader.hasNext()) {
                        profiles.add(profileAdapter.fromJson(reader, customScalarAdapters));
                    }
                    reader.endArray();
                    break;
                }
                default:
                    // A missing "profiles" key leaves the list null and is rejected here, while a
                    // missing "name" just stays null.
                    AppUtils.requireNonNull(profiles);
                    return new User3(name, profiles);
            }
        }
    }
}
