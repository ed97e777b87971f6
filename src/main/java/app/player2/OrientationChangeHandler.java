/*
 * Coroutine-style body that forwards a boolean orientation flag from its caller to the host
 * fragment's player view model. invoke builds a fresh instance through create, which unboxes the
 * flag into changeOrientation. It then runs invokeSuspend on that instance, which reads the view
 * model from the host, passes the flag to getChangeOrientation() and returns Unit without
 * suspending.
 */
package app.player2;

import results.ResultKt;
import base.Unit;
import continuations.Continuation;
import suspension.CoroutineSingletons;
import lambdas.SuspendLambda;
import functions.Action2;

public final class OrientationChangeHandler extends SuspendLambda implements Action2 {
    public boolean changeOrientation;
    public final MobilePlayerFragment host;

    public OrientationChangeHandler(MobilePlayerFragment mobilePlayerFragment, Continuation continuation) {
        super(2, continuation);
        this.host = mobilePlayerFragment;
    }

    @Override // lambdas.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        OrientationChangeHandler orientationChangeHandler = new OrientationChangeHandler(this.host, continuation);
        // The first argument must be a Boolean: any other type fails this cast with
        // ClassCastException, and null fails the unboxing with NullPointerException.
        orientationChangeHandler.changeOrientation = ((Boolean) obj).booleanValue();
        return orientationChangeHandler;
    }

    @Override // functions.Action2
    public final Object invoke(Object obj, Object obj2) {
        return ((OrientationChangeHandler) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // lambdas.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean orientation = this.changeOrientation;
        int flags = MobilePlayerFragment.DEFAULT_FLAGS;
        // Nothing is cached or compared here, so the same flag sent twice is passed on twice.
        this.host.getPlayerViewModel().getChangeOrientation().h(orientation);
        return Unit.INSTANCE;
    }
}
