/*
 * Reads and writes a DeleteProfileResult, an object whose "__typename" decides whether the
 * "deleted" flag belongs to it. Reading makes two passes over the same object. The first pass
 * collects only the type name; the second comes after a rewind and lets DeletedFieldAdapter read
 * the flag when the type check for DeleteProfileResultOk passes. Writing works the same way and
 * adds the flag only when one is held.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import app.graphql.DeleteProfileResult;
import app.graphql.DeletedFlag;
import app.util.AppUtils;
import kotlin.collections.CollectionsKt;
import conditions.ResultKt;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.util.List;

public final class DeleteProfileResultAdapter implements Adapter {

    public static final DeleteProfileResultAdapter INSTANCE = new DeleteProfileResultAdapter();

    /**
     * Only "__typename" is listed, so in the first pass selectName skips every other key,
     * including "deleted".
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters, final Object value$) {
        DeleteProfileResult value = (DeleteProfileResult) value$;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(value, "value");
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename);
        DeletedFlag deletedFlag = value.deletedFlag;
        // A null flag writes nothing for "deleted", so the output holds only "__typename", the
        // same shape a non-matching type gives on reading.
        if (deletedFlag != null) {
            DeletedFieldAdapter.writeDeleted(writer, customScalarAdapters, deletedFlag);
        }
    }

    @Override
    public Object fromJson(final JsonReader reader, final CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        DeletedFlag deletedFlag = null;
        String __typename = null;
        while (true) {
            // Example: for {"__typename":"DeleteProfileResultOk","deleted":true}, index 0 reads
            // the type name and the default branch follows. If the check passes, the flag is then
            // read as true after the rewind.
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    __typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // A response without "__typename" cannot be classified and ends in the
                    // exception below instead of a result.
                    if (__typename != null) {
                        if (ResultKt.matchesType(ResultKt.typeCondition("DeleteProfileResultOk"), customScalarAdapters.getAdapterContext().variables(), __typename, customScalarAdapters.getAdapterContext())) {
                            // The fragment is read again from the start of the object
                            reader.rewind();
                            // rewind needs a reader that can go back to the start of the object,
                            // such as one supplied by an ObjectAdapter with buffering on.
                            deletedFlag = DeletedFieldAdapter.readDeleted(reader, customScalarAdapters);
                        }
                        // For a type name that fails the check, the flag stays null.
                        return new DeleteProfileResult(__typename, deletedFlag);
                    } else {
                        throw new IllegalStateException("__typename was not found".toString());
                    }
            }
        }
    }
}
