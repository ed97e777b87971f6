/*
 * Converts a MessageItem to and from JSON: required content and id strings, an optional url, a
 * list of page id strings, and a severity stored as an AlertLevel. Severity is written as the
 * enum's value string and read back by a linear search over AlertLevel.values(), so the JSON
 * carries that value text rather than the Java constant name. A string the enum does not know maps
 * to AlertLevel.UNKNOWN__ instead of being rejected.
 */
package app.graphql.adapter;

import app.content.model.AlertLevel;
import app.graphql.MessageItem;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ListAdapter;
import app.util.AppUtils;

import java.util.List;

public final class MessageItemAdapter implements Adapter {
    public static final MessageItemAdapter INSTANCE = new MessageItemAdapter();
    /**
     * Positions match the fromJson branches: 0 content, 1 id, 2 url, 3 filterPageIds, 4 severity.
     */
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf(new String[]{"content", "id", "url", "filterPageIds", "severity"});

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        MessageItem messageItem = (MessageItem) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(messageItem, "value");
        writer.name("content");
        Adapter stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(writer, customScalarAdapters, messageItem.content);
        writer.name("id");
        stringAdapter.toJson(writer, customScalarAdapters, messageItem.id);
        writer.name("url");
        // url is the only string here passed through the nullable adapter, so it may be written as
        // JSON null.
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, messageItem.url);
        writer.name("filterPageIds");
        // Unlike url, filterPageIds is written without a NullableAdapter wrapper.
        new ListAdapter(stringAdapter).toJson(writer, customScalarAdapters, messageItem.filterPageIds);
        writer.name("severity");
        AlertLevel severity = messageItem.severity;
        AppUtils.checkParameterNotNull(severity, "value");
        // Severity is written as its value field, which is the same text fromJson compares
        // against.
        writer.value(severity.value);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String content = null;
        String id = null;
        String url = null;
        List filterPageIds = null;
        AlertLevel severity = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                content = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 2) {
                url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 3) {
                filterPageIds = new ListAdapter(Adapters.StringAdapter).fromJson(reader, customScalarAdapters);
            } else if (index == 4) {
                String severityName = reader.nextString();
                AppUtils.requireNonNull(severityName);
                AlertLevel[] levels = AlertLevel.values();
                int length = levels.length;
                int i = 0;
                // Scans the levels in declaration order and stops at the first one whose value
                // equals the string; if nothing matches, i reaches length and severity is reset to
                // null. Example: for two levels whose values are "A" and "B", the string "B" stops
                // the scan at i == 1, while "Z" ends the loop at i == 2 with severity null.
                while (true) {
                    if (i >= length) {
                        severity = null;
                        break;
                    }
                    severity = levels[i];
                    if (AppUtils.objectsEqual(severity.value, severityName)) {
                        break;
                    }
                    i++;
                }
                // This null comes only from the no-match path, so unrecognised severity strings
                // become UNKNOWN__.
                if (severity == null) {
                    severity = AlertLevel.UNKNOWN__;
                }
            } else {
                // End of the object: content, id and severity are checked here, while url and
                // filterPageIds may legitimately still be null.
                AppUtils.requireNonNull(content);
                AppUtils.requireNonNull(id);
                AppUtils.requireNonNull(severity);
                return new MessageItem(content, id, url, filterPageIds, severity);
            }
        }
    }
}
