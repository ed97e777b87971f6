/*
 * Reads and writes a JSON object that holds two required strings, "name" and "code", as a
 * NameCode. fromJson loops over the keys, sending index 0 of responseNames to name and index 1 to
 * code, and keeps the last value when a key repeats. It leaves the loop on any other index. toJson
 * writes both keys in that same order through a single string adapter.
 */
package app.graphql2;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.util.AppUtils;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class NameCodeAdapter implements Adapter {
    public static final NameCodeAdapter instance = new NameCodeAdapter();
    /**
     * The positions in this list drive the dispatch below: index 0 is name and index 1 is code, so
     * reordering the list would swap the two fields.
     */
    public static final List responseNames = CollectionsKt.listOf(new String[]{"name", "code"});

    @Override // apollo.adapter.ObjectAdapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String str = null;
        String str2 = null;
        while (true) {
            // Any result outside 0 and 1 breaks out of the loop.
            int selectName = jsonReader.selectName(responseNames);
            if (selectName != 0) {
                if (selectName != 1) {
                    break;
                }
                str2 = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else {
                str = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
        // A key that is absent from the object leaves its variable null at these checks, so
        // NameCode is only built after both values have been checked.
        AppUtils.requireNonNull(str);
        AppUtils.requireNonNull(str2);
        return new NameCode(str, str2);
    }

    @Override // apollo.adapter.ObjectAdapter
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        NameCode nameCode = (NameCode) obj;
        AppUtils.checkParameterNotNull(jsonResponseWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(nameCode, "value");
        // Each value must follow its name call directly so that the writer pairs them, producing
        // {"name": n, "code": c} in that order.
        jsonResponseWriter.name("name");
        Adapter scalarAdapters = Adapters.StringAdapter;
        scalarAdapters.toJson(jsonResponseWriter, customScalarAdapters, nameCode.name);
        jsonResponseWriter.name("code");
        scalarAdapters.toJson(jsonResponseWriter, customScalarAdapters, nameCode.code);
    }
}
