package app.graphql.adapter;

import app.graphql.Profile2;
import app.graphql2.Profile;
import app.graphql2.TypenameFieldAdapter;
import app.util.AppUtils;
import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.ObjectAdapter;
import apollo.json.JsonReader;
import apollo.json.JsonResponseWriter;

import java.util.List;

/**
 * Reads and writes Profile2. It holds the "__typename" string plus the fragment that
 * TypenameFieldAdapter reads from the same JSON object.
 */
public final class TypenameAdapter2 implements ObjectAdapter {

    public static final TypenameAdapter2 INSTANCE = new TypenameAdapter2();

    public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.y("__typename");

    @Override
    public final void toJson(JsonResponseWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) {
        Profile2 profile = (Profile2) value;

        AppUtils.checkParameterNotNull(jsonWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(profile, "value");

        jsonWriter.name("__typename");
        Adapters.stringAdapter.toJson(jsonWriter, customScalarAdapters, profile.typename);
        List list = TypenameFieldAdapter.RESPONSE_NAMES;
        // The fragment's fields go into the same object right after "__typename", with no braces
        // of their own.
        TypenameFieldAdapter.write(jsonWriter, customScalarAdapters, profile.profile);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        String typename = null;

        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");

        // "__typename" must come before any other key. Otherwise the loop stops first, the name is
        // never read, and the check below fails.
        while (jsonReader.selectName(TypenameAdapter2.RESPONSE_NAMES) == 0) {
            typename = (String) Adapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
        }

        // the fragment adapter reads the same object again from its start
        jsonReader.rewind();
        Profile profile = TypenameFieldAdapter.read(jsonReader, customScalarAdapters);

        // This check runs only after the fragment has been read, so a missing typename fails after
        // that work.
        AppUtils.requireNonNull(typename);

        return new Profile2(typename, profile);
    }
}
