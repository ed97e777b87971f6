/*
 * Reads and writes a SortOption made of a title, a selected flag, a key and a sort order. fromJson
 * collects the four fields in any order by their index in responseNames. When the object ends it
 * requires all four to be present before building the result. The order field is read as a raw
 * string and mapped by SortOrderFactory.fromValue. toJson writes the order back as the enum's
 * value string.
 */
package app.graphql.adapter;

import app.graphql.SortOption;
import model.SortOrderFactory;
import app.content.model.SortOrder;
import helper.EnumHelper;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class SectionTabAdapter implements Adapter {
    public static final SectionTabAdapter INSTANCE = new SectionTabAdapter();
    /**
     * Read-loop indices: 0 title, 1 selected, 2 key, 3 order.
     */
    public static final List responseNames = kotlin.collections.CollectionsKt.listOf(new String[]{"title", "selected", "key", "order"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String title = null;
        Boolean selected = null;
        String key = null;
        SortOrder sortOrder = null;
        while (true) {
            // Fields can arrive in any order, and unknown ones are skipped. -1 signals the end of
            // the object.
            int selectName = reader.selectName(responseNames);
            if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName != 2) {
                        if (selectName != 3) {
                            // All four fields are required. If any is missing, checkNotNull throws
                            // a NullPointerException instead of returning a partial SortOption.
                            kotlin.jvm.internal.Intrinsics.checkNotNull(title);
                            kotlin.jvm.internal.Intrinsics.checkNotNull(selected);
                            // Unboxing is only safe because the check above has already ruled out
                            // a null selected.
                            boolean booleanValue = selected;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(key);
                            kotlin.jvm.internal.Intrinsics.checkNotNull(sortOrder);
                            return new SortOption(title, booleanValue, key, sortOrder);
                        }
                        // The order is taken as a plain string rather than through a nullable
                        // adapter, and it must not be null.
                        String rawValue = reader.nextString();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(rawValue);
                        SortOrder defaultOrder = SortOrder.UNKNOWN__;
                        // The string is mapped to a SortOrder here. For
                        // {"title":"A-Z","selected":true,"key":"alpha","order":"ASC"}, the result
                        // is SortOption("A-Z", true, "alpha", SortOrderFactory.fromValue("ASC")).
                        sortOrder = SortOrderFactory.fromValue(rawValue);
                    } else {
                        key = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    }
                } else {
                    selected = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                }
            } else {
                title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object value) {
        SortOption sortOption = (SortOption) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonResponseWriter, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sortOption, "value");
        jsonResponseWriter.name("title");
        Adapter stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(jsonResponseWriter, customScalarAdapters, sortOption.title);
        jsonResponseWriter.name("selected");
        // The next line writes the key value without any name("key") call of its own. The "key"
        // argument passed to EnumHelper.writeNamed is the only place that field name appears.
        EnumHelper.writeNamed(Boolean.valueOf(sortOption.selected), Adapters.BooleanAdapter, jsonResponseWriter, customScalarAdapters, "key");
        stringAdapter.toJson(jsonResponseWriter, customScalarAdapters, sortOption.key);
        jsonResponseWriter.name("order");
        SortOrder order = sortOption.order;
        // A null order throws here, before anything is written for it.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(order, "value");
        // The order goes out as its value string, the same form that fromValue reads back in.
        jsonResponseWriter.value(order.value);
    }
}
