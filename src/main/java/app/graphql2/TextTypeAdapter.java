package app.graphql2;

import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.ObjectAdapter;
import app.util.AppUtils;
import app.content.model.RecentSearchesRemoveAction;
import json.JsonReader;
import json.JsonResponseWriter;
import java.util.List;

/**
 * Reads and writes TypedText. "text" may be absent and then stays null, while "type" is required.
 */
public final class TextTypeAdapter implements ObjectAdapter {
    public static final TextTypeAdapter INSTANCE = new TextTypeAdapter();
    public static final List fieldNames = com.google.android.material.internal.ListFactory.listOfAll(new String[]{"text", "type"});

    @Override
    public void toJson(JsonResponseWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        TypedText textType = (TypedText) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(textType, "value");
        writer.name("text");
        Adapters.textAdapter.toJson(writer, customScalarAdapters, textType.text);
        writer.name("type");
        RecentSearchesRemoveAction type = textType.type;
        AppUtils.checkParameterNotNull(type, "value");
        // The enum is written through its value string, so UNKNOWN__ is written as its own value,
        // not the unmatched string it replaced.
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
                if (index != 1) {
                    // Only type is checked, so a missing "text" key leaves text null in the
                    // result.
                    AppUtils.requireNonNull(type);
                    return new TypedText(text, type);
                }
                // The type string is compared to each RecentSearchesRemoveAction's value. No match
                // yields UNKNOWN__ rather than an error, so unknown types still parse.
                String typeName = reader.nextString();
                AppUtils.requireNonNull(typeName);
                RecentSearchesRemoveAction[] actions = RecentSearchesRemoveAction.values();
                int length = actions.length;
                int actionIndex = 0;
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
                if (type == null) {
                    type = RecentSearchesRemoveAction.UNKNOWN__;
                }
            } else {
                text = (String) Adapters.textAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }
}
