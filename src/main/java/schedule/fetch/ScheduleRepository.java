package schedule.fetch;

import app.api.ApiClient;

import app.media.util.Clock2;

import com.apollographql.apollo3.api.Optional;

import app.transport.MappedStream;

import app.graphql.SportEventListQuery;

import app.content.model.SportEventListInput;

import app.query.ProfileScreens;

import app.util.AppUtils;

import java.util.List;

import app.flow.ResultStream;

/**
 * Fetches schedule items for a given day from the GraphQL API.
 */
public final class ScheduleRepository {
    public final ApiClient api;
    public final Clock2 cache;
    public final Clock2 clock;

    public ScheduleRepository(ApiClient api, Clock2 clock, Clock2 cache) {
        this.api = api;
        this.cache = cache;
        this.clock = clock;
    }

    /**
     * Fetches the schedule items for the given genres on the chosen day.
     *
     * @param date for which to fetch items. The date value is a String with "yyyy-MM-dd" format
     */
    public final MappedStream fetchItems(String date, boolean onlyInSubscription, List genres) {
        AppUtils.checkParameterNotNull(date, "date");
        AppUtils.checkParameterNotNull(genres, "genres");
        Object defaultValue = SportEventListQuery.DEFAULT;
        // Both filters are always sent as present values, even when genres is empty or
        // onlyInSubscription is false.
        Optional.Present genresInput = new Optional.Present(genres);
        Boolean onlyInSubscriptionValue = Boolean.valueOf(onlyInSubscription);
        Optional.Present onlyInSubscriptionInput = new Optional.Present(onlyInSubscriptionValue);
        // The date is passed on unvalidated, so callers must already supply yyyy-MM-dd.
        SportEventListInput input = new SportEventListInput(date, genresInput, onlyInSubscriptionInput);
        SportEventListQuery query = new SportEventListQuery(input);
        ResultStream source = ProfileScreens.createRetryingSource(api, query);
        return new MappedStream(source, this, date, 2);
    }
}
