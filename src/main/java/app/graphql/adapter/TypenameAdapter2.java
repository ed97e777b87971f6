/*
 * Converts a Profile2, which is a "__typename" string plus an app.graphql2 Profile handled by
 * TypenameFieldAdapter, to and from JSON. toJson writes the type name and then
 * TypenameFieldAdapter's fields into the same object. fromJson first collects "__typename", then
 * rewinds so that TypenameFieldAdapter.read parses the whole object again, and builds a Profile2
 * from both results.
 */
package app.graphql.adapter;

import app.graphql.Profile2;
import app.graphql2.Profile;
import app.graphql2.TypenameFieldAdapter;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.util.List;

public final class TypenameAdapter2 implements Adapter {

    public static final TypenameAdapter2 INSTANCE = new TypenameAdapter2();

    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("__typename");

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) {
        Profile2 profile = (Profile2) value;

        AppUtils.checkParameterNotNull(jsonWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(profile, "value");

        jsonWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, profile.typename);
        List list = TypenameFieldAdapter.RESPONSE_NAMES;
        // TypenameFieldAdapter.write adds its fields next to "__typename" without writing a name
        // of its own, so they share one object.
        TypenameFieldAdapter.write(jsonWriter, customScalarAdapters, profile.profile);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        String typename = null;

        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");

        // Only index 0 is read in this first pass; a duplicated "__typename" keeps the last value,
        // and any other selectName result ends the loop.
        while (jsonReader.selectName(TypenameAdapter2.RESPONSE_NAMES) == 0) {
            typename = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
        }

        // the fragment adapter reads the same object again from its start
        jsonReader.rewind();
        Profile profile = TypenameFieldAdapter.read(jsonReader, customScalarAdapters);

        // The null check follows the fragment read, so a missing "__typename" is noticed only
        // after TypenameFieldAdapter.read has finished.
        AppUtils.requireNonNull(typename);

        return new Profile2(typename, profile);
    }
}
