/*
 * Reads and writes a polymorphic content object that is told apart by its __typename. parse first
 * scans for __typename and fails without it. Then, for each of Movie, Episode and SportEvent whose
 * possible types match, it rewinds and lets that type's adapter read the same object again. The
 * results travel together in one ContentItemData, whose fragment fields stay null when their type
 * did not match. write emits __typename and then each non-null fragment.
 */
package app.graphql2;

import java.util.List;
import conditions.ResultKt;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public abstract class ContentItem implements Adapter {

    /**
     * Key list for selectName: index 0 is "__typename", the only field this class decodes itself.
     */
    public static final List typenameKeys = kotlin.collections.CollectionsKt.listOf(
            "__typename");

    public static ContentItemData parse(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        String typename = null;

        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");

        // selectName gives the key's index in typenameKeys, and any other result ends the scan. A
        // repeated "__typename" keeps its last value.
        while (reader.selectName(typenameKeys) == 0) {
            typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }

        // The type checks below need the name, so an object without __typename stops parsing here
        // with IllegalStateException.
        if (typename == null) {
            throw new IllegalStateException("__typename was not found".toString());
        }

        // Each matching fragment re-reads the object from its start.
        MovieItem movie = null;

        // The three checks are separate ifs, not else-if. A typename that matches more than one
        // possible-type list therefore fills more than one fragment.
        if (ResultKt.matchesType(ResultKt.possibleTypesOf("Movie"), customScalarAdapters.getAdapterContext().variables(), typename, customScalarAdapters.getAdapterContext())) {
            reader.rewind();
            movie = MovieAdapter.parse(reader, customScalarAdapters);
        }

        EpisodeItem2 episode = null;

        if (ResultKt.matchesType(ResultKt.possibleTypesOf("Episode"), customScalarAdapters.getAdapterContext().variables(), typename, customScalarAdapters.getAdapterContext())) {
            reader.rewind();
            episode = EpisodeAdapter.parse(reader, customScalarAdapters);
        }

        SportEventItem sportEvent = null;

        if (ResultKt.matchesType(ResultKt.possibleTypesOf("SportEvent"), customScalarAdapters.getAdapterContext().variables(), typename, customScalarAdapters.getAdapterContext())) {
            reader.rewind();
            sportEvent = SportEventAdapter.parse(reader, customScalarAdapters);
        }

        return new ContentItemData(typename, movie, episode, sportEvent);
    }

    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ContentItemData value) {
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(value, "value");
        // Writes into an object the caller has already opened; no beginObject or endObject happens
        // in this method.
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename);

        // Null fragments are skipped entirely, so a value parsed from one matching type writes
        // back only __typename plus that one fragment.
        if (value.movie != null) {
            MovieAdapter.write(writer, customScalarAdapters, value.movie);
        }

        if (value.episode != null) {
            EpisodeAdapter.write(writer, customScalarAdapters, value.episode);
        }

        if (value.sportEvent != null) {
            SportEventAdapter.write(writer, customScalarAdapters, value.sportEvent);
        }
    }
}
