/*
 * Reads and writes a NameCode, a language given as two required strings, "name" and "code".
 * fromJson collects them in any order and builds the value only when both are present, failing
 * otherwise; toJson always writes name, then code. The caller's ObjectAdapter opens and closes the
 * surrounding object.
 */
package app.graphql2;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.Arrays;
import java.util.List;

/**
 * Adapter of one audio language of offline content.
 * Reads and writes the fields only; the caller opens and closes the object (ObjectAdapter).
 */
public final class AudioLanguageAdapter implements Adapter<NameCode> {
    public static final AudioLanguageAdapter INSTANCE = new AudioLanguageAdapter();
    /** The same instance, under the name some callers use. */
    public static final AudioLanguageAdapter instance = INSTANCE;

    public static final List<String> RESPONSE_NAMES = Arrays.asList("name", "code");

    @Override
    public NameCode fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        // Both start null so the checks after the loop can tell an absent field from one that was
        // read.
        Object name = null;
        Object code = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0: name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
                case 1: code = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
                default:
                    // Example: {"name":"English"} leaves code null and ends with "NameCode: code
                    // is missing"; name is checked first, so an object lacking both fields reports
                    // name.
                    if (name == null) throw new IllegalStateException("NameCode: name is missing");
                    if (code == null) throw new IllegalStateException("NameCode: code is missing");
                    return new NameCode((String) name, (String) code);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, NameCode value) {
        writer.name("name");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name);
        writer.name("code");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.code);
    }
}
