/*
 * Keeps the user's details in mutable fields that a background collector refreshes from the
 * engagement info flow. It runs its own coroutine scope on the IO dispatcher and keeps the user id
 * in a "user_info" preferences file.
 */
package app.user;

import android.content.Context;
import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;


import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.FlowKt;



import locale.MarketSettings;


import session.AuthPair;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;

public final class UserInfoStore implements CoroutineScope {
    public String email;
    public final SessionStartedEvent engagementSource;
    public String fullName;
    public String userName;
    public final CoroutineScope scope;
    public final AuthPair sessionHolder;
    public String userId;
    public String accountId;
    public Boolean purchasePinActivated;
    public Boolean purchasePinSet;
    public final MarketSettings analyticsTracker;
    public final SharedPreferences prefs;

    public UserInfoStore(SessionStartedEvent engagementSource, AuthPair sessionHolder, MarketSettings analyticsTracker2, Context context) {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.engagementSource = engagementSource;
        this.sessionHolder = sessionHolder;
        this.analyticsTracker = analyticsTracker2;
        // SupervisorJob keeps one failed child from cancelling the scope or its other children.
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(dispatcher));
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences requireNonNullConcat = context.getSharedPreferences("user_info", 0);
        Intrinsics.checkNotNullExpressionValue(requireNonNullConcat, "context.getSharedPrefere…ontext.MODE_PRIVATE\n    )");
        this.prefs = requireNonNullConcat;
        // Collection of engagement info is launched in this scope before UserInfoLoader, and both
        // then run on the IO dispatcher.
        FlowKt.launchIn(FlowKt.onEach(engagementSource.getEngagementInfoFlow(), new EngagementInfoCollector(this, null)), this);
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserInfoLoader(this, null));
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }
}
