/*
 * Converts a TypedText, which is an optional "text" string plus a required "type"
 * RecentSearchesRemoveAction, to and from JSON. fromJson reads keys by their index in fieldNames
 * until no listed key remains. It matches the "type" string against each constant's value and
 * falls back to UNKNOWN__. toJson writes "text" through the nullable string adapter and "type" as
 * the constant's value string.
 */
package app.graphql2;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import app.util.AppUtils;
import app.content.model.RecentSearchesRemoveAction;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.List;

public final class TextTypeAdapter implements Adapter {
    public static final TextTypeAdapter INSTANCE = new TextTypeAdapter();
    public static final List fieldNames = kotlin.collections.CollectionsKt.listOf(new String[]{"text", "type"});

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        TypedText textType = (TypedText) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(textType, "value");
        writer.name("text");
        // NullableStringAdapter allows text to be null on write, and the same adapter is used when
        // reading it back.
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, textType.text);
        writer.name("type");
        RecentSearchesRemoveAction type = textType.type;
        AppUtils.checkParameterNotNull(type, "value");
        // The enum goes out as its value string, which is the same string fromJson compares each
        // constant against.
        writer.value(type.value);
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String text = null;
        RecentSearchesRemoveAction type = null;
        while (true) {
            int index = reader.selectName(fieldNames);
            if (index != 0) {
                // Only type is required. text stays null when its key is missing or its value is
                // null.
                if (index != 1) {
                    AppUtils.requireNonNull(type);
                    return new TypedText(text, type);
                }
                String typeName = reader.nextString();
                AppUtils.requireNonNull(typeName);
                RecentSearchesRemoveAction[] actions = RecentSearchesRemoveAction.values();
                int length = actions.length;
                int actionIndex = 0;
                // Scans RecentSearchesRemoveAction.values() in order; reaching the end leaves type
                // null, which the check below replaces.
                while (true) {
                    if (actionIndex >= length) {
                        type = null;
                        break;
                    }
                    type = actions[actionIndex];
                    if (AppUtils.objectsEqual(type.value, typeName)) {
                        break;
                    }
                    actionIndex++;
                }
                // An unrecognised string becomes UNKNOWN__ instead of failing, so an unfamiliar
                // action string still decodes.
                if (type == null) {
                    type = RecentSearchesRemoveAction.UNKNOWN__;
                }
            } else {
                text = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }
}
