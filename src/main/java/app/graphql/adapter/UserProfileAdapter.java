/*
 * Converts a user profile object to User and back, using three optional keys. fromJson asks
 * selectName for each key in turn and stores the value by its position in RESPONSE_NAMES,
 * returning when any other index comes up. toJson writes all three keys in that same order, nulls
 * included.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import model.Subscriptions;
import app.graphql.User;

import java.util.List;

public final class UserProfileAdapter implements Adapter {
    public static final UserProfileAdapter INSTANCE = new UserProfileAdapter();
    /**
     * The key is "subscriptions2", not "subscriptions". Indexes 0, 1 and 2 in fromJson follow this
     * order.
     */
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf(new String[]{"name", "email",
            "subscriptions2"});

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        User user = (User) value;
        writer.name("name");
        // Name and email may be null.
        Adapter nullableStringAdapter = Adapters.NullableStringAdapter;
        nullableStringAdapter.toJson(writer, customScalarAdapters, user.name);
        writer.name("email");
        nullableStringAdapter.toJson(writer, customScalarAdapters, user.email);
        writer.name("subscriptions2");
        SubscriptionsAdapter subscriptionsAdapter = SubscriptionsAdapter.INSTANCE;
        // Subscriptions are wrapped twice: NullableAdapter writes null when there are none,
        // otherwise ObjectAdapter writes the braces around SubscriptionsAdapter's fields.
        new NullableAdapter(new ObjectAdapter(subscriptionsAdapter, true)).toJson(writer, customScalarAdapters, user.subscriptions2);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        String name = null;
        String email = null;
        Subscriptions subscriptions2 = null;
        // For {"email":"a","name":null} the loop takes index 1, then 0, then ends, returning
        // User(null, "a", null). A repeated key keeps its last value.
        while (true) {
            // The nested ifs test the index from the outside in: 0 skips both to the name read at
            // the bottom, 1 reads the email, and 2 reads the subscriptions.
            int index = reader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    // No field is required. Any other index returns a User with null for every
                    // field that was absent.
                    if (index != 2) {
                        return new User(name, email, subscriptions2);
                    }
                    SubscriptionsAdapter subscriptionsAdapter = SubscriptionsAdapter.INSTANCE;
                    // Uses the same ObjectAdapter argument (true) as toJson, so written
                    // subscriptions read back the same way.
                    subscriptions2 = (Subscriptions) new NullableAdapter(new ObjectAdapter(subscriptionsAdapter, true)).fromJson(reader, customScalarAdapters);
                    continue;
                }
                email = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                continue;
            }
            // Index 0 lands here and loops back, as every branch that reads a value goes round the
            // loop again.
            name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
        }
    }
}
