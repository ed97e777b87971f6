package app.user;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Launched by UserSession.setSubscriptionChanged on the session's scope: emits Unit on the session's
 * subscriptionChangedBus, so collectors of isSubscriptionChanged() learn that the subscription changed.
 * The bus has no replay and no buffer, so the emission waits until every current collector has taken it,
 * and is lost when nobody collects.
 */
public final class SubscriptionChangedEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserSession session;
    public int label;

    public SubscriptionChangedEmitter(UserSession session, Continuation continuation) {
        super(2, continuation);
        this.session = session;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SubscriptionChangedEmitter(this.session, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SubscriptionChangedEmitter) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (this.session.subscriptionChangedBus.emit(Unit.INSTANCE, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
