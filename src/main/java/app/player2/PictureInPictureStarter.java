/*
 * Coroutine-style body that, when run, passes Unit to the object the host fragment's player view
 * model returns from getStartPictureInPicture(). invoke casts its first argument to Unit, makes a
 * new instance through create with the same host, and runs invokeSuspend, which completes in one
 * step and returns Unit.
 */
package app.player2;

import results.ResultKt;
import base.Unit;
import continuations.Continuation;
import suspension.CoroutineSingletons;
import lambdas.SuspendLambda;
import functions.Action2;

import androidx.lifecycle.U_2;

public final class PictureInPictureStarter extends SuspendLambda implements Action2 {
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
        // The first argument only has to pass the Unit cast, because create ignores it, so it
        // carries no data into the new instance.
        return ((PictureInPictureStarter) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // lambdas.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int flags = MobilePlayerFragment.DEFAULT_FLAGS;
        U_2 startPictureInPicture = this.host.getPlayerViewModel().getStartPictureInPicture();
        Unit unit = Unit.INSTANCE;
        startPictureInPicture.h(unit);
        return unit;
    }
}
