package app.graphql.adapter;

import app.graphql.ProfileRef;
import app.graphql2.Profile;
import app.graphql2.TypenameFieldAdapter;
import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.ObjectAdapter;
import apollo.json.JsonReader;
import apollo.json.JsonResponseWriter;
import app.util.AppUtils;

import java.util.List;

/**
 * Maps ProfileRef: a __typename plus the profile fields of the same object, delegated to
 * TypenameFieldAdapter.
 */
public final class TypenameWithTeaserAdapter implements ObjectAdapter {
    public static final TypenameWithTeaserAdapter INSTANCE = new TypenameWithTeaserAdapter();
    public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.y("__typename");

    @Override
    public final void write(JsonResponseWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        ProfileRef profileRef = (ProfileRef) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(profileRef, "value");
        writer.name("__typename");
        Adapters.STRING.write(writer, customScalarAdapters, profileRef.typename);
        List responseNames = TypenameFieldAdapter.RESPONSE_NAMES;
        // The profile fields are written inline after __typename, with no nested name.
        TypenameFieldAdapter.writeProfile(writer, customScalarAdapters, profileRef.profile);
    }

    @Override
    public final Object read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = (String) Adapters.STRING.read(reader, customScalarAdapters);
        }
        reader.skipValue();
        // readProfile continues on the same reader. typename is checked only afterwards, so a
        // missing __typename fails after the profile has been read.
        Profile profile = TypenameFieldAdapter.readProfile(reader, customScalarAdapters);
        AppUtils.requireNonNull(typename);
        return new ProfileRef(typename, profile);
    }
}
