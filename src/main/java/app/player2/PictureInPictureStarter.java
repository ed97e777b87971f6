package app.player2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import androidx.lifecycle.U_2;

/**
 * Suspend lambda of arity two that takes a Unit and a continuation. Each run hands Unit to the
 * start-picture-in-picture holder of the host's player view model.
 */
public final class PictureInPictureStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MobilePlayerFragment host;

    public PictureInPictureStarter(MobilePlayerFragment mobilePlayerFragment, Continuation continuation) {
        super(2, continuation);
        this.host = mobilePlayerFragment;
    }

    @Override // lambdas.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new PictureInPictureStarter(this.host, continuation);
    }

    @Override // functions.Action2
    public final Object invoke(Object obj, Object obj2) {
        return ((PictureInPictureStarter) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // lambdas.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int flags = MobilePlayerFragment.DEFAULT_FLAGS;
        U_2 startPictureInPicture = this.host.getPlayerViewModel().getStartPictureInPicture();
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so COROUTINE_SUSPENDED is never returned and the
        // result is always Unit.
        startPictureInPicture.h(unit);
        return unit;
    }
}
