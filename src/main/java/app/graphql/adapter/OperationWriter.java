/*
 * Serializes query variables into an already-open JSON object. write and writeDetailVariables emit
 * the top-level names, writePosterListPanelInput opens the input object, and writeInputValue
 * recurses through nested inputs, enums, lists and scalars. Optional fields are written only when
 * they are Optional.Present: Absent leaves the name out, while Present(null) writes an explicit
 * null.
 */
package app.graphql.adapter;

import app.content.model.EpisodesListInput;
import app.content.model.PosterListPanelInput;
import app.content.model.PosterSortInput;
import app.content.model.PosterSpecificsInput;
import app.content.model.PreviousSearchesInput;
import app.graphql.GetMovieQuery;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.List;
import java.util.Map;

/**
 * Writes the variables of the detail-page queries (getMovie, GetSportDetails): the item id, the poster list panel
 * input, both capability lists and, when present, enableShowMore. The names are the variables the operation
 * documents declare.
 */
public final class OperationWriter {
    private OperationWriter() {
    }

    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetMovieQuery value) {
        // getMovie's movieId fills the same "id" variable that GetSportDetails fills with its id.
        writeDetailVariables(writer, customScalarAdapters, value.movieId, value.posterListPanelInput,
                value.supportedPosterCapabilities, value.supportedPanelCapabilities, value.enableShowMore);
    }

    static void writeDetailVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters, String id,
            PosterListPanelInput posterListPanelInput, List supportedPosterCapabilities,
            List supportedPanelCapabilities, Optional enableShowMore) {
        // Names are written without beginObject, so the caller must already have opened the
        // variables object.
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, id);
        writer.name("posterListPanelInput");
        writePosterListPanelInput(writer, customScalarAdapters, posterListPanelInput);
        writer.name("supportedPosterCapabilities");
        // A null capability list is written as JSON null rather than left out.
        writeEnumList(writer, supportedPosterCapabilities);
        writer.name("supportedPanelCapabilities");
        writeEnumList(writer, supportedPanelCapabilities);
        // An absent enableShowMore omits the name; Present(null) writes null and Present(true)
        // writes true.
        if (enableShowMore instanceof Optional.Present) {
            writer.name("enableShowMore");
            Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, (Boolean) ((Optional.Present) enableShowMore).getValue());
        }
    }

    /** The input object: limit always, the optional fields only when present (an absent field is left out). */
    static void writePosterListPanelInput(JsonWriter writer, CustomScalarAdapters customScalarAdapters, PosterListPanelInput input) {
        // The input object is opened here, unlike in writeDetailVariables, because it is a nested
        // value.
        writer.beginObject();
        // offset is written before limit, and only when Present; for example, offset Present(20),
        // limit 10 and no other fields give {"offset":20,"limit":10}.
        if (input.offset instanceof Optional.Present) {
            writer.name("offset");
            Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, (Integer) ((Optional.Present) input.offset).getValue());
        }
        writer.name("limit");
        // limit is a plain int and is always written.
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, input.limit);
        writePresent(writer, customScalarAdapters, "sort", input.sort);
        writePresent(writer, customScalarAdapters, "filter", input.filter);
        writePresent(writer, customScalarAdapters, "specifics", input.specifics);
        writer.endObject();
    }

    private static void writePresent(JsonWriter writer, CustomScalarAdapters customScalarAdapters, String name, Optional value) {
        // Anything not Optional.Present, including a null Optional, writes nothing.
        if (value instanceof Optional.Present) {
            writer.name(name);
            writeInputValue(writer, customScalarAdapters, ((Optional.Present) value).getValue());
        }
    }

    /**
     * One input value: the app's input objects field by field (absent optional fields left out), enums by name,
     * lists element by element, maps and scalars as they are. Anything else is not an input value and fails.
     */
    static void writeInputValue(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        // Checked first, so a null value at any depth of recursion becomes JSON null before any
        // instanceof test.
        if (value == null) {
            writer.nullValue();
        } else if (value instanceof PosterSortInput) {
            PosterSortInput sort = (PosterSortInput) value;
            writer.beginObject();
            writer.name("key");
            // key is written directly with writer.value, while order recurses, so an enum order
            // becomes its constant name.
            writer.value(sort.key);
            writer.name("order");
            writeInputValue(writer, customScalarAdapters, sort.order);
            writer.endObject();
        } else if (value instanceof PosterSpecificsInput) {
            PosterSpecificsInput specifics = (PosterSpecificsInput) value;
            writer.beginObject();
            writePresent(writer, customScalarAdapters, "previousSearches", specifics.previousSearches);
            writePresent(writer, customScalarAdapters, "episodeList", specifics.episodeList);
            writePresent(writer, customScalarAdapters, "regionalChannelsSelection", specifics.regionalChannelsSelection);
            writer.endObject();
        } else if (value instanceof PreviousSearchesInput) {
            PreviousSearchesInput searches = (PreviousSearchesInput) value;
            writer.beginObject();
            writePresent(writer, customScalarAdapters, "ids", searches.ids);
            writePresent(writer, customScalarAdapters, "posterIds", searches.posterIds);
            writer.endObject();
        } else if (value instanceof EpisodesListInput) {
            EpisodesListInput episodes = (EpisodesListInput) value;
            writer.beginObject();
            // limit and offset are always written; only startEpisodeId and npvrState depend on
            // being Present.
            writer.name("limit");
            writer.value(episodes.limit);
            writer.name("offset");
            writer.value(episodes.offset);
            writePresent(writer, customScalarAdapters, "startEpisodeId", episodes.startEpisodeId);
            writePresent(writer, customScalarAdapters, "npvrState", episodes.npvrState);
            writer.endObject();
        } else if (value instanceof Enum) {
            writer.value(((Enum) value).name());
        } else if (value instanceof List) {
            writer.beginArray();
            for (Object element : (List) value) {
                writeInputValue(writer, customScalarAdapters, element);
            }
            writer.endArray();
        } else if (value instanceof Map || value instanceof String || value instanceof Number || value instanceof Boolean) {
            Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value);
        } else {
            // Any other type, such as an unlisted input class, stops the write with this
            // exception.
            throw new IllegalArgumentException("Not a GraphQL input value: " + value.getClass().getName());
        }
    }

    /** A capability list: enum constants by name, anything else by its string form; null writes null. */
    static void writeEnumList(JsonWriter writer, List values) {
        if (values == null) {
            writer.nullValue();
            return;
        }
        writer.beginArray();
        for (Object element : values) {
            // Non-enum elements use String.valueOf, so a null element writes the string "null",
            // not JSON null.
            writer.value(element instanceof Enum ? ((Enum) element).name() : String.valueOf(element));
        }
        writer.endArray();
    }
}
