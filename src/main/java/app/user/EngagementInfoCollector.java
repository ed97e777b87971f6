/*
 * Applies each emitted engagement info to UserInfoStore: it copies the user's details into the
 * store's fields, keeps the user id in shared preferences, and passes that id to analytics and
 * crash reporting. A null info clears the fields, but the user id falls back to the stored one.
 */
package app.user;

import analytics.mixpanel.AnalyticsTracker;

import android.content.SharedPreferences;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import crash.CrashReporter;

import kotlin.jvm.functions.Function2;

import reporting.CrashReportingService;

import kotlin.ResultKt;

import app.playback.MarketCode;
import se.tv4.shared.commonauth.user.EngagementInfo;

import session.AuthPair;

import app.dispatch.EnumStringMappers;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.text.StringsKt;

public final class EngagementInfoCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object engagementInfo;
    public final UserInfoStore owner;

    public EngagementInfoCollector(UserInfoStore userInfoStore, Continuation continuation) {
        super(2, continuation);
        this.owner = userInfoStore;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EngagementInfoCollector engagementInfoCollector = new EngagementInfoCollector(this.owner, continuation);
        // The emitted info, which may be null, is held here until invokeSuspend reads it.
        engagementInfoCollector.engagementInfo = obj;
        return engagementInfoCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each emission gets a fresh instance whose body runs at once and returns Unit.
        EngagementInfoCollector engagementInfoCollector = (EngagementInfoCollector) create((EngagementInfo) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        engagementInfoCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        EngagementInfo engagementInfo2 = (EngagementInfo) this.engagementInfo;
        UserInfoStore userInfoStore = this.owner;
        userInfoStore.email = engagementInfo2 != null ? engagementInfo2.getEmail() : null;
        String firstName = engagementInfo2 != null ? engagementInfo2.getFirstName() : null;
        // The full name is set only when a first name exists, and it joins the first name with a
        // space and the last name; for example, first "Ana" and last "Berg" give "Ana Berg".
        userInfoStore.fullName = firstName != null ? EnumStringMappers.concatThree(firstName, " ", engagementInfo2.getLastName()) : null;
        SharedPreferences sharedPreferences = userInfoStore.prefs;
        String userId = engagementInfo2 != null ? engagementInfo2.getUserId() : null;
        // Falls back to the last stored user id when none is known.
        userInfoStore.userId = userId == null ? sharedPreferences.getString("user_id", null) : userId;
        userInfoStore.userName = engagementInfo2 != null ? engagementInfo2.getUserName() : null;
        userInfoStore.accountId = engagementInfo2 != null ? engagementInfo2.getAccountId() : null;
        // The pin flags stay null when no info is present, and UserSession reports a null
        // activated flag as false.
        userInfoStore.purchasePinActivated = engagementInfo2 != null ? Boolean.valueOf(engagementInfo2.getPinActivated()) : null;
        userInfoStore.purchasePinSet = engagementInfo2 != null ? Boolean.valueOf(engagementInfo2.getPinCodeSet()) : null;
        String str = userInfoStore.userId;
        // Writes the id back so a later null info can still fall back to it; if the id came from
        // preferences, this rewrites the same value. apply() saves the change in the background.
        if (str != null) {
            sharedPreferences.edit().putString("user_id", str).apply();
        }
        String str2 = userInfoStore.userId;
        userInfoStore.analyticsTracker.getClass();
        // The market property is always built from MarketCode.SE, whatever the info contains.
        String valueOf = String.valueOf(MarketCode.SE);
        AuthPair authPair = userInfoStore.sessionHolder;
        AnalyticsTracker tracker = authPair.credentials;
        // identify runs for any non-null id, even a blank one, while the crash reporter below gets
        // "" for a null or blank id. An id of "  " is identified as it is but reported as "".
        if (str2 != null) {
            tracker.identify(str2);
        }
        tracker.setSuperProperty("user_market", valueOf);
        CrashReporter reporter = ((CrashReportingService) authPair.session).reporter;
        if (str2 == null || StringsKt.isBlank(str2)) {
            reporter.setUserId("");
        } else {
            reporter.setUserId(str2);
        }
        return Unit.INSTANCE;
    }
}
