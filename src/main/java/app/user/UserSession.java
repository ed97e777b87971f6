/*
 * Exposes UserInfoStore's user fields through the UserInfo interface, with defaults for missing
 * ids and the activated pin flag. It also offers a shared flow that signals subscription changes.
 * Most getters read the store on each call, so they reflect the collector's latest writes.
 */
package app.user;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.SupervisorKt;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;


import se.tv4.shared.core.user.UserInfo;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;

public final class UserSession implements UserInfo {

    /**
     * The email is read once here; getUserEmail() reads userInfo.email directly, so later changes
     * are seen through it.
     */
    public final String userEmail;
    public final UserInfoStore userInfo;
    /**
     * A supervisor scope with no dispatcher, used here only to launch the subscription-change
     * emitter.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null));
    /**
     * Has no replay and no buffer, with SUSPEND on overflow: an emit waits until every current
     * collector takes the value, and with no collectors the value is dropped.
     */
    public final MutableSharedFlow subscriptionChangedBus = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    public final SharedFlow subscriptionChanged;

    public UserSession(UserInfoStore userInfo) {
        this.userInfo = userInfo;
        // Exposed under the read-only SharedFlow type, so callers can collect from it but not emit
        // to it.
        this.subscriptionChanged = this.subscriptionChangedBus;
        this.userEmail = this.userInfo.email;
    }

    @Override // se.tv4.shared.core.user.UserInfo
    public final String getAccountId() {
        String str = this.userInfo.accountId;
        // A missing account id is reported as "-1".
        if (str == null) {
            return "-1";
        }
        return str;
    }

    @Override // se.tv4.shared.core.user.UserInfo
    public final String getAccountUserName() {
        return this.userInfo.userName;
    }

    @Override // se.tv4.shared.core.user.UserInfo
    public final String getFullName() {
        return this.userInfo.fullName;
    }

    @Override // se.tv4.shared.core.user.UserInfo
    public final Boolean getPurchasePinActivated() {
        Boolean bool = this.userInfo.purchasePinActivated;
        // A null flag becomes false, so this getter does not return null.
        return bool != null ? bool.booleanValue() : false;
    }

    @Override // se.tv4.shared.core.user.UserInfo
    public final String getUserEmail() {
        return this.userInfo.email;
    }

    @Override // se.tv4.shared.core.user.UserInfo
    public final String getUserId() {
        String str = this.userInfo.userId;
        // A missing user id is reported as "-1", the same as the account id.
        if (str == null) {
            return "-1";
        }
        return str;
    }

    @Override // se.tv4.shared.core.user.UserInfo
    public final SharedFlow isSubscriptionChanged() {
        return this.subscriptionChanged;
    }

    @Override // se.tv4.shared.core.user.UserInfo
    public final Boolean isPurchasePinSet() {
        // Unlike the activated flag, this getter may return null.
        return this.userInfo.purchasePinSet;
    }

    @Override // se.tv4.shared.core.user.UserInfo
    public final void setSubscriptionChanged() {
        // The emission runs in a launched coroutine, so callers return at once even when a
        // collector is slow.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubscriptionChangedEmitter(this, null));
    }
}
