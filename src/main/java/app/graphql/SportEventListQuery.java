package app.graphql;

import app.content.model.SportEventListInput;
import app.graphql.adapter.SportEventListAdapter;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.List;

/**
 * The sport schedule's query (schedule.fetch.ScheduleRepository): a day's sport events by its
 * {@link SportEventListInput} (the "yyyy-MM-dd" date, the genres to keep, whether only the subscription's events count),
 * read by {@link SportEventListAdapter} into model.SportEventList: the schedule's dates, and the day's genres and
 * sections. Like GetPageQuery it is sent as a persisted query: neither the document nor its hash is in the app, so
 * {@link #id()} is the SHA-256 of the operation name and the backend answers the operation by its name.
 */
public final class SportEventListQuery implements Query {
    public static final String OPERATION_NAME = "SportEventList";
    public static final String OPERATION_ID = GetPageQuery.sha256(OPERATION_NAME);

    /** The query's companion (its operation name and id), as the schedule repository reads it. */
    public static final Companion DEFAULT = new Companion();

    public final SportEventListInput input;

    public SportEventListQuery(SportEventListInput input) {
        AppUtils.checkParameterNotNull(input, "input");
        this.input = input;
    }

    @Override
    public String document() {
        throw new IllegalStateException("the SportEventList operation document is not in the app: it is sent as a "
                + "persisted query by its id (build the ApolloClient with sendDocument(false))");
    }

    @Override
    public String id() {
        return OPERATION_ID;
    }

    @Override
    public String name() {
        return OPERATION_NAME;
    }

    /** {@code input: {date, genres?, onlyInSubscription?}}: the optional fields are written only when present. */
    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        writer.name("input");
        writer.beginObject();
        writer.name("date");
        writer.value(this.input.date);
        if (this.input.genres instanceof Optional.Present) {
            writer.name("genres");
            writer.beginArray();
            for (Object genre : (List) ((Optional.Present) this.input.genres).getValue()) {
                Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, (String) genre);
            }
            writer.endArray();
        }
        if (this.input.onlyInSubscription instanceof Optional.Present) {
            writer.name("onlyInSubscription");
            writer.value((Boolean) ((Optional.Present) this.input.onlyInSubscription).getValue());
        }
        writer.endObject();
    }

    @Override
    public Adapter adapter() {
        return new ObjectAdapter(SportEventListAdapter.INSTANCE, false);
    }

    @Override
    public CompiledField rootField() {
        return Poster.rootField("Query");
    }

    @Override
    public boolean equals(Object other) {
        return other == this || (other instanceof SportEventListQuery && this.input.equals(((SportEventListQuery) other).input));
    }

    @Override
    public int hashCode() {
        return this.input.hashCode();
    }

    @Override
    public String toString() {
        return "SportEventListQuery(input=" + this.input + ")";
    }

    public static final class Companion {
        public final String operationName = OPERATION_NAME;
        public final String operationId = OPERATION_ID;
    }
}
