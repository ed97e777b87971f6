/*
 * Converts a Recordable, which has an "id" string, an "isRecordable" flag and optional "userData",
 * to and from JSON. fromJson walks the keys of the current object, storing each value by its index
 * in fieldNames, and builds the Recordable once no listed key remains. toJson writes the keys in
 * the same order. User data goes through RecordableUserDataAdapter inside a NullableAdapter, so a
 * null value can pass through.
 */
package app.graphql2;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.util.AppUtils;
import helper.EnumHelper;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import java.util.List;

public final class RecordableAdapter implements Adapter {
    public static final RecordableAdapter INSTANCE = new RecordableAdapter();
    /**
     * The indices are 0 for "id", 1 for "isRecordable" and 2 for "userData", matching the branches
     * in fromJson.
     */
    public static final List fieldNames = kotlin.collections.CollectionsKt.listOf(new String[]{"id", "isRecordable",
            "userData"});

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        Recordable recordable = (Recordable) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(recordable, "value");
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, recordable.id);
        writer.name("isRecordable");
        Adapter booleanAdapter = Adapters.BooleanAdapter;
        // No separate writer.name call for "userData" appears here. That key is passed to
        // EnumHelper.writeField together with the flag and the boolean adapter, and the user-data
        // value is written straight after.
        EnumHelper.writeField(recordable.isRecordable, booleanAdapter, writer, customScalarAdapters, "userData");
        RecordableUserDataAdapter userDataAdapter = RecordableUserDataAdapter.INSTANCE;
        new NullableAdapter(new ObjectAdapter(userDataAdapter, false)).toJson(writer, customScalarAdapters, recordable.userData);
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String id = null;
        Boolean isRecordable = null;
        RecordableUserData userData = null;
        while (true) {
            int index = reader.selectName(fieldNames);
            if (index != 0) {
                if (index != 1) {
                    // An index outside 0 to 2 ends the object. id and isRecordable are required,
                    // while userData may be null.
                    if (index != 2) {
                        AppUtils.requireNonNull(id);
                        AppUtils.requireNonNull(isRecordable);
                        // Unboxed only after the null check, because unboxing a null Boolean would
                        // throw a NullPointerException.
                        boolean booleanValue = isRecordable;
                        return new Recordable(id, booleanValue, userData);
                    }
                    RecordableUserDataAdapter userDataAdapter = RecordableUserDataAdapter.INSTANCE;
                    userData = (RecordableUserData) new NullableAdapter(new ObjectAdapter(userDataAdapter, false)).fromJson(reader, customScalarAdapters);
                } else {
                    isRecordable = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                }
            } else {
                id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }
}
