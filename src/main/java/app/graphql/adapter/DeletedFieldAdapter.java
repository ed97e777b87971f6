/*
 * Two static helpers read and write the single boolean field "deleted" inside an object the caller
 * has already opened. DeleteProfileResultAdapter calls them after its type check. The helpers
 * never open or close an object themselves and need no instance.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import app.graphql.DeletedFlag;
import app.util.AppUtils;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.util.List;

public abstract class DeletedFieldAdapter implements Adapter {

    public static final List<String> DELETED_KEYS = CollectionsKt.listOf("deleted");

    /**
     * Returns a DeletedFlag built from the "deleted" value. selectName skips all other keys, so
     * this works after a rewind to the start of an object that also holds "__typename".
     */
    public static DeletedFlag readDeleted(final JsonReader reader, final CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        Boolean deleted = null;
        while (true) {
            switch (reader.selectName(DELETED_KEYS)) {
                case 0:
                    deleted = (Boolean) Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // A missing "deleted" key leaves the Boolean null. This check comes before the
                    // unboxing, which would otherwise throw a NullPointerException.
                    AppUtils.requireNonNull(deleted);
                    boolean booleanValue = deleted.booleanValue();
                    return new DeletedFlag(booleanValue);
            }
        }
    }

    public static void writeDeleted(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters, final DeletedFlag value) {
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(value, "value");
        // Only the field is written; the caller supplies the surrounding object and the
        // "__typename" before it.
        writer.name("deleted");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.deleted);
    }
}
