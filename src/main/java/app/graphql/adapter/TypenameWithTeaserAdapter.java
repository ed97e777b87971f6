/*
 * Converts a ProfileRef, a __typename string plus a Profile read from the same JSON object, to and
 * from JSON. Writing puts "__typename" first and lets TypenameFieldAdapter.writeProfile append the
 * profile fields to that object. Reading takes two passes: one for __typename, then a rewind so
 * TypenameFieldAdapter.readProfile reads the object from its start.
 */
package app.graphql.adapter;

import app.graphql.ProfileRef;
import app.graphql2.Profile;
import app.graphql2.TypenameFieldAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.util.AppUtils;

import java.util.List;

public final class TypenameWithTeaserAdapter implements Adapter {
    public static final TypenameWithTeaserAdapter INSTANCE = new TypenameWithTeaserAdapter();
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("__typename");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        ProfileRef profileRef = (ProfileRef) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(profileRef, "value");
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, profileRef.typename);
        List responseNames = TypenameFieldAdapter.RESPONSE_NAMES;
        // The profile fields go into the same open object as __typename; no nested object is
        // opened here.
        TypenameFieldAdapter.writeProfile(writer, customScalarAdapters, profileRef.profile);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        // First pass: only __typename is captured, and the last entry wins if the field repeats.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // Without this rewind, readProfile would start after the fields the first pass consumed.
        reader.rewind();
        Profile profile = TypenameFieldAdapter.readProfile(reader, customScalarAdapters);
        // The required typename is checked after the profile has been read.
        AppUtils.requireNonNull(typename);
        return new ProfileRef(typename, profile);
    }
}
