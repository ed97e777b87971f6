package app.player2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda whose first argument is the Boolean orientation flag. create copies the flag into
 * a fresh instance per call, so separate runs never share it.
 */
public final class OrientationChangeHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean changeOrientation;
    public final MobilePlayerFragment host;

    public OrientationChangeHandler(MobilePlayerFragment mobilePlayerFragment, Continuation continuation) {
        super(2, continuation);
        this.host = mobilePlayerFragment;
    }

    @Override // lambdas.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        OrientationChangeHandler orientationChangeHandler = new OrientationChangeHandler(this.host, continuation);
        // Unboxing throws if the argument is null or not a Boolean.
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
        // The body has no suspension point, so the flag is passed on and Unit is returned at once.
        this.host.getPlayerViewModel().getChangeOrientation().h(orientation);
        return Unit.INSTANCE;
    }
}
