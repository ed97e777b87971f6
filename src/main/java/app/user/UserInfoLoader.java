package app.user;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Launched by UserInfoStore at construction, on its IO scope: restores the user id persisted in the
 * store's "user_info" preferences, so the id is known before the first engagement info arrives. An id
 * the engagement-info collector already set is kept.
 */
public final class UserInfoLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserInfoStore owner;

    public UserInfoLoader(UserInfoStore owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new UserInfoLoader(this.owner, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UserInfoLoader) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        UserInfoStore store = this.owner;
        synchronized (store) {
            if (store.userId == null) {
                store.userId = store.prefs.getString("user_id", null);
            }
        }
        return Unit.INSTANCE;
    }
}
