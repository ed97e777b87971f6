/*
 * Converts a Details value, which holds an optional card layout and an optional focus body, to and
 * from a JSON object with the fields "card" and "focus". Each field is delegated to
 * CardLayoutAdapter or CardContentAdapter, wrapped so a null value becomes JSON null and the
 * nested object is streamed without buffering. Reading mirrors writing: field names are matched
 * against RESPONSE_NAMES until a result outside the list ends the object.
 */
package app.graphql.adapter;

import app.graphql.Card;
import app.graphql.Details;
import app.graphql.Focus;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import app.util.AppUtils;

import java.util.List;

public final class CardFocusAdapter implements Adapter {
    public static final CardFocusAdapter INSTANCE = new CardFocusAdapter();
    /**
     * Position 0 feeds card and position 1 feeds focus in fromJson.
     */
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf(new String[]{"card", "focus"});

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        Details details = (Details) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(details, "value");
        writer.name("card");
        CardLayoutAdapter cardAdapter = CardLayoutAdapter.INSTANCE;
        // A null card is written as JSON null, so the "card" key is present in the output whether
        // or not a value exists.
        new NullableAdapter(new ObjectAdapter(cardAdapter, false)).toJson(writer, customScalarAdapters, details.card);
        writer.name("focus");
        CardContentAdapter focusAdapter = CardContentAdapter.INSTANCE;
        new NullableAdapter(new ObjectAdapter(focusAdapter, false)).toJson(writer, customScalarAdapters, details.focus);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        Card card = null;
        Focus focus = null;
        // Both fields are optional, so a missing one stays null and a repeated one keeps its last
        // value.
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    // Any index other than 0 or 1 ends the object; no presence check is made
                    // before building Details.
                    return new Details(card, focus);
                }
                CardContentAdapter focusAdapter = CardContentAdapter.INSTANCE;
                focus = (Focus) new NullableAdapter(new ObjectAdapter(focusAdapter, false)).fromJson(reader, customScalarAdapters);
            } else {
                CardLayoutAdapter cardAdapter = CardLayoutAdapter.INSTANCE;
                card = (Card) new NullableAdapter(new ObjectAdapter(cardAdapter, false)).fromJson(reader, customScalarAdapters);
            }
        }
    }
}
