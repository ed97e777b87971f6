package app.graphql2;

import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.NullableAdapter;
import apollo.adapter.ObjectAdapter;
import apollo.adapter.ScalarAdapters;
import app.util.AppUtils;
import helpers.EnumHelper;
import json.JsonReader;
import json.JsonResponseWriter;
import java.util.List;

/**
 * Maps Recordable. "id" and "isRecordable" are required, while "userData" is optional and stays
 * null when absent.
 */
public final class RecordableAdapter implements ObjectAdapter {
    public static final RecordableAdapter INSTANCE = new RecordableAdapter();
    /**
     * selectName returns indices 0, 1 and 2 in this order, and they select the branches in
     * fromJson.
     */
    public static final List fieldNames = com.google.android.material.internal.ListFactory.listOfAll(new String[]{"id", "isRecordable",
            "userData"});

    @Override
    public void toJson(JsonResponseWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        Recordable recordable = (Recordable) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(recordable, "value");
        writer.name("id");
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, recordable.id);
        writer.name("isRecordable");
        ScalarAdapters booleanAdapter = Adapters.booleanAdapter;
        // EnumHelper.writeField receives the boolean together with the next field name "userData".
        // No separate writer.name call for "userData" follows before the user data is written.
        EnumHelper.writeField(recordable.isRecordable, booleanAdapter, writer, customScalarAdapters, "userData");
        RecordableUserDataAdapter userDataAdapter = RecordableUserDataAdapter.INSTANCE;
        Adapters.nullable(new NullableAdapter(userDataAdapter, false)).toJson(writer, customScalarAdapters, recordable.userData);
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String id = null;
        Boolean isRecordable = null;
        RecordableUserData userData = null;
        // Repeated keys overwrite, so the last occurrence wins.
        while (true) {
            int index = reader.selectName(fieldNames);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        AppUtils.requireNonNull(id);
                        AppUtils.requireNonNull(isRecordable);
                        // The null check above runs before unboxing, so a missing "isRecordable"
                        // is reported by that check.
                        boolean booleanValue = isRecordable;
                        return new Recordable(id, booleanValue, userData);
                    }
                    RecordableUserDataAdapter userDataAdapter = RecordableUserDataAdapter.INSTANCE;
                    userData = (RecordableUserData) Adapters.nullable(new NullableAdapter(userDataAdapter, false)).fromJson(reader, customScalarAdapters);
                } else {
                    isRecordable = (Boolean) Adapters.booleanAdapter.fromJson(reader, customScalarAdapters);
                }
            } else {
                id = (String) Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }
}
