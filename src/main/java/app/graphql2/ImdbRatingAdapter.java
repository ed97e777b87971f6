/*
 * Turns the fields of the "imdb" object into an ImdbRating map and writes them back. Its caller
 * opens and closes the object, so this adapter only handles the fields in between.
 */
package app.graphql2;

import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.util.Map;
import helper.JsonFields;

/**
 * Reads and writes an ImdbRating (the "imdb" object; ImdbAdapter opens and closes it through its
 * ObjectAdapter): every field of the object, kept as read.
 */
public final class ImdbRatingAdapter implements Adapter {
    public static final ImdbRatingAdapter INSTANCE = new ImdbRatingAdapter();

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        // The reader and the scalar adapters are passed to AppUtils.checkParameterNotNull before
        // any token is read.
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        // JsonFields.readFields gathers every field name with its JSON value; ImdbRating then
        // copies the result into an ordered, unmodifiable map.
        Map<String, Object> fields = JsonFields.readFields(reader, customScalarAdapters);
        return new ImdbRating(fields);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) {
        // The cast comes before the checks, so a null value gets through the cast and then reaches
        // the value check.
        ImdbRating value = (ImdbRating) obj;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(value, "value");
        // No name is left out here, unlike FragmentAdapter, which skips "__typename". Because the
        // map keeps the order in which fields were read, a read followed by a write gives back the
        // fields in their original order.
        JsonFields.writeFields(writer, customScalarAdapters, value.value);
    }
}
