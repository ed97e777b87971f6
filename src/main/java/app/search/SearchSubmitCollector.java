/*
 * Records one analytics SearchResultEvent when the screen still shows the empty search page and
 * the query is not empty. It reads the Compose State, takes the result count from the response
 * state and the active filters from the activity, and hands the event to AnalyticsTracker. It runs
 * once per launch in a CoroutineScope and never suspends.
 */
package app.search;

import app.companion.SearchActivityCompanion;

import kotlin.Unit;

import androidx.compose.runtime.State;

import java.util.List;

import se.tv4.shared.mobile.search.view.SearchActivity;

import kotlinx.coroutines.CoroutineScope;

import search.EmptySearchPage;
import search.SearchUiState;

import result.Idle;
import result.ResultState;
import result.SuccessResult;

import app.tracking.events.SearchResultEvent;

import analytics.mixpanel.TrackerHolder;

import app.analytics4.AnalyticsTracker;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

public final class SearchSubmitCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the SearchUiState that invokeSuspend reads; its value is taken when the body runs, not
     * when the collector is built.
     */
    public final State queryState;
    public final SearchActivity searchActivity;

    public SearchSubmitCollector(State queryState, SearchActivity searchActivity, Continuation continuation) {
        super(2, continuation);
        this.queryState = queryState;
        this.searchActivity = searchActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not kept; only the state and the activity carry over.
        return new SearchSubmitCollector(this.queryState, this.searchActivity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SearchSubmitCollector searchSubmitCollector = (SearchSubmitCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        searchSubmitCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        State queryState = this.queryState;
        if (((SearchUiState) queryState.getValue()).searchPage instanceof EmptySearchPage) {
            String str = ((SearchUiState) queryState.getValue()).searchParams.query;
            // An empty query is turned into null so that the tracking below is skipped.
            if (str.length() <= 0) {
                str = null;
            }
            if (str != null) {
                // Only the response state decides the count; the query string is logged as typed.
                ResultState resultState = ((SearchUiState) queryState.getValue()).searchResponse;
                SearchActivityCompanion companion = SearchActivity.Companion;
                SearchActivity searchActivity = this.searchActivity;
                searchActivity.getClass();
                // Example: an Idle response logs a count of 0 and a SuccessResult with 5 results
                // logs 5. Any other state logs nothing.
                if (resultState instanceof Idle) {
                    List list = searchActivity.searchFilters();
                    TrackerHolder trackerHolder = AnalyticsTracker.tracker;
                    AnalyticsTracker.trackEvent(new SearchResultEvent(str, list, 0));
                } else if (resultState instanceof SuccessResult) {
                    int size = ((SuccessResult) resultState).results.size();
                    List list2 = searchActivity.searchFilters();
                    TrackerHolder trackerHolder2 = AnalyticsTracker.tracker;
                    AnalyticsTracker.trackEvent(new SearchResultEvent(str, list2, size));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
