package app.user;

import android.content.Context;
import android.content.SharedPreferences;

import app.ui.ScopeImpl;

import checks.Checks;

import com.google.android.material.internal.j_2;

import concurrency.DeepLinkScope;
import concurrency.DispatcherProvider;
import concurrency.UiHelpers;

import coroutines.CoroutineContext;

import dispatch.IoDispatcher;

import helpers.CoroutineHelpers;

import locale.MarketSettings;

import scopes.ScopeBuilders;

import session.AuthPair;

/**
 * Holds the current user's profile fields. They are filled by the engagement-info collector and by
 * the loader launched at construction.
 */
public final class UserInfoStore implements DeepLinkScope {
    public String email;
    public final SessionStartedEvent engagementSource;
    public String fullName;
    public String userName;
    public final ScopeImpl scope;
    public final AuthPair sessionHolder;
    public String userId;
    public String accountId;
    public Boolean purchasePinActivated;
    public Boolean purchasePinSet;
    public final MarketSettings analyticsTracker;
    public final SharedPreferences prefs;

    public UserInfoStore(SessionStartedEvent engagementSource, AuthPair sessionHolder, MarketSettings analyticsTracker2, Context context) {
        IoDispatcher dispatcher = DispatcherProvider.io;
        Checks.checkParameterNotNull(dispatcher, "dispatcher");
        this.engagementSource = engagementSource;
        this.sessionHolder = sessionHolder;
        this.analyticsTracker = analyticsTracker2;
        // Coroutines launched on this store run on the IO dispatcher.
        this.scope = ScopeBuilders.createScope(j_2.H(UiHelpers.createEmptyState(), dispatcher));
        // Mode 0 is Context.MODE_PRIVATE. This file also keeps the persisted "user_id".
        SharedPreferences requireNonNullConcat = context.getSharedPreferences("user_info", 0);
        Checks.requireNonNullConcat(requireNonNullConcat, "context.getSharedPrefere…ontext.MODE_PRIVATE\n    )");
        this.prefs = requireNonNullConcat;
        // prefs must be assigned before this line, because the collector reads it for the user id
        // fallback.
        CoroutineHelpers.launchIn(CoroutineHelpers.onEach(new EngagementInfoCollector(this, null), engagementSource.engagementInfoFlow), this);
        ScopeBuilders.launch(this, null, 0, new UserInfoLoader(this, null), 3);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        // Exposes the IO-backed scope, so launches on this store run there.
        return this.scope.context;
    }
}
