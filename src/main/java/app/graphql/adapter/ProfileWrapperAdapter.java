/*
 * Static helpers that convert a ProfileWrapperValue, which holds a single profile object, to and
 * from JSON; the class is abstract and is not instantiated here. readProfile reads the profile key
 * through a buffered ObjectAdapter around TypenameAdapter2. writeProfile writes the same key back
 * using TypenameAdapter2, going through an in-memory MapJsonWriter whenever the target writer is
 * of another kind.
 */
package app.graphql.adapter;

import app.graphql.Profile2;
import app.graphql.ProfileWrapperValue;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.json.MapJsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;

import java.util.List;

public abstract class ProfileWrapperAdapter implements Adapter {

    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("profile");

    /**
     * Loops while the next selected name is profile. A missing key leaves profile2 null, which is
     * checked before wrapping.
     */
    public static ProfileWrapperValue readProfile(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        Profile2 profile2 = null;
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            // With true, ObjectAdapter buffers the profile object before TypenameAdapter2 reads
            // it.
            profile2 = (Profile2) new ObjectAdapter(TypenameAdapter2.INSTANCE, true).fromJson(jsonReader, customScalarAdapters);
        }
        AppUtils.requireNonNull(profile2);
        return new ProfileWrapperValue(profile2);
    }

    public static void writeProfile(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ProfileWrapperValue obj) {
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(obj, "value");
        writer.name("profile");
        TypenameAdapter2 typenameAdapter2 = TypenameAdapter2.INSTANCE;
        Profile2 profile = obj.profile;
        // For a writer that is not a MapJsonWriter, the profile is first built as a tree, its root
        // is copied with JsonWriting.writeAny, and the method returns; a MapJsonWriter is written
        // to directly below.
        if (!(writer instanceof MapJsonWriter)) {
            MapJsonWriter bufferedResponseWriter = new MapJsonWriter();
            bufferedResponseWriter.beginObject();
            typenameAdapter2.toJson(bufferedResponseWriter, customScalarAdapters, profile);
            bufferedResponseWriter.endObject();
            Object result = bufferedResponseWriter.root();
            AppUtils.requireNonNull(result);
            helper.JsonWriting.writeAny(writer, result);
            return;
        }
        writer.beginObject();
        typenameAdapter2.toJson(writer, customScalarAdapters, profile);
        writer.endObject();
    }
}
