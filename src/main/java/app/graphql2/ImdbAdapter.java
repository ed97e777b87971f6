/*
 * Converts an Imdb value to and from a JSON object that holds one imdb field, whose content is a
 * nullable ImdbRating object handled by ImdbRatingAdapter. No field is required: a missing or null
 * imdb still produces an Imdb, with a null rating. Each call makes new wrapper adapters, and the
 * class keeps no state of its own.
 */
package app.graphql2;

import app.util.AppUtils;
import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

public final class ImdbAdapter implements Adapter {

    public static final ImdbAdapter INSTANCE = new ImdbAdapter();
    /** The same instance, under the name some callers use. */
    public static final ImdbAdapter instance = INSTANCE;

    /**
     * With one listed name, selectName yields 0 for imdb, and any other result ends the read loop
     * in fromJson.
     */
    public static final List responseNames = kotlin.collections.CollectionsKt.listOf("imdb");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        Imdb imdb = (Imdb) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(imdb, "value");
        writer.name("imdb");
        // The rating is written as a nested object, or as JSON null when it is absent, so
        // ImdbRatingAdapter only ever sees real ratings.
        new NullableAdapter(new ObjectAdapter(ImdbRatingAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, imdb.rating);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        ImdbRating imdbRating = null;
        while (reader.selectName(responseNames) == 0) {
            imdbRating = (ImdbRating) new NullableAdapter(new ObjectAdapter(ImdbRatingAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }
        return new Imdb(imdbRating);
    }
}
