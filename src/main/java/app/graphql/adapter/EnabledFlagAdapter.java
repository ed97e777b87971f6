/*
 * Converts UpdateChildLockOk to and from its single boolean "enabled" field through static read
 * and write methods. Only the field is handled; the caller opens and closes the enclosing object.
 */
package app.graphql.adapter;

import app.graphql.UpdateChildLockOk;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public abstract class EnabledFlagAdapter implements Adapter {

    public static final List fieldNames = kotlin.collections.CollectionsKt.listOf("enabled");

    public static UpdateChildLockOk read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Boolean entryEnabled = null;
        while (true) {
            // selectName gives 0 for "enabled"; any other value ends reading.
            int selectName = reader.selectName(fieldNames);
            if (selectName == 0) {
                entryEnabled = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
            } else {
                // A missing "enabled" leaves entryEnabled null and throws here; a repeated one
                // keeps its last value.
                kotlin.jvm.internal.Intrinsics.checkNotNull(entryEnabled);
                return new UpdateChildLockOk(entryEnabled.booleanValue());
            }
        }
    }

    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, UpdateChildLockOk updateChildLockOk) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updateChildLockOk, "value");
        writer.name("enabled");
        // Only the name and value are written, with no object brackets, matching what read
        // consumes.
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, Boolean.valueOf(updateChildLockOk.enabled));
    }
}
