/*
 * Converts an object holding an "id" string and a "type" scope to and from JSON, using static read
 * and write helpers instead of the Adapter instance methods. read pulls named fields from an
 * already opened object until selectName returns an index outside the list, then builds an
 * IdTypeEntry. write emits the two fields into an object that the caller has opened and will
 * close. The "type" string is matched against the ContentScope values, and UNKNOWN__ is the
 * fallback.
 */
package app.graphql2;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import app.util.AppUtils;
import app.content.model.ContentScope;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.List;

public abstract class IdTypeAdapter implements Adapter {
    /**
     * The position in this list is what selectName returns: 0 selects "id" and 1 selects "type".
     */
    public static final List fieldNames = kotlin.collections.CollectionsKt.listOf(new String[]{"id", "type"});

    public static IdTypeEntry read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String id = null;
        ContentScope type = null;
        while (true) {
            int index = reader.selectName(fieldNames);
            // Any index other than 0 or 1 ends the object, and both id and type are checked before
            // the entry is built. A repeated key keeps its last value.
            if (index != 0) {
                if (index != 1) {
                    AppUtils.requireNonNull(id);
                    AppUtils.requireNonNull(type);
                    return new IdTypeEntry(id, type);
                }
                String typeName = reader.nextString();
                AppUtils.requireNonNull(typeName);
                ContentScope[] scopes = ContentScope.values();
                int length = scopes.length;
                int scopeIndex = 0;
                // Scans ContentScope.values() one by one, comparing each constant's value with the
                // wire string; running off the end leaves type null.
                while (true) {
                    if (scopeIndex >= length) {
                        type = null;
                        break;
                    }
                    type = scopes[scopeIndex];
                    if (AppUtils.objectsEqual(type.value, typeName)) {
                        break;
                    }
                    scopeIndex++;
                }
                // An unrecognised string maps to UNKNOWN__ instead of failing, so type is never
                // null once a "type" field has been read.
                if (type == null) {
                    type = ContentScope.UNKNOWN__;
                }
            } else {
                id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, IdTypeEntry value) {
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(value, "value");
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("type");
        ContentScope type = value.type;
        // The enum is written as its value string, which is the same string read compares against.
        AppUtils.checkParameterNotNull(type, "value");
        writer.value(type.value);
    }
}
