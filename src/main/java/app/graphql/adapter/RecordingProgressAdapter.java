/*
 * Maps a RecordingProgress, a "__typename" together with a LabelPair that RecordingProgressJson
 * reads and writes, to and from the fields of one object. Reading collects the type name in a
 * first pass, then rewinds and has RecordingProgressJson read the same object again. No type check
 * is made, so the LabelPair is read for every type name. Writing puts the LabelPair fields next to
 * "__typename" in the caller's object.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import app.graphql.RecordingProgress;
import app.graphql2.LabelPair;
import app.graphql2.RecordingProgressJson;
import app.util.AppUtils;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.util.List;

public final class RecordingProgressAdapter implements Adapter {

    public static final RecordingProgressAdapter INSTANCE = new RecordingProgressAdapter();

    /**
     * As the only listed name, "__typename" is all the first pass keeps, and the other keys are
     * skipped for the second pass to read.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters, final Object value$) {
        RecordingProgress value = (RecordingProgress) value$;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(value, "value");
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename);
        // No braces are opened here, so the LabelPair fields land in the same object as the type
        // name.
        RecordingProgressJson.write(writer, customScalarAdapters, value.labelPair);
    }

    @Override
    public Object fromJson(final JsonReader reader, final CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String __typename = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    __typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // The fragment is read again from the start of the object
                    reader.rewind();
                    // This second pass needs a reader that kept the object, as a buffered
                    // ObjectAdapter provides; without one, the rewind cannot go back to the start
                    // of the object.
                    LabelPair readFromResponse = RecordingProgressJson.read(reader, customScalarAdapters);
                    // A missing type name is caught only after RecordingProgressJson has already
                    // read the object.
                    AppUtils.requireNonNull(__typename);
                    return new RecordingProgress(__typename, readFromResponse);
            }
        }
    }
}
