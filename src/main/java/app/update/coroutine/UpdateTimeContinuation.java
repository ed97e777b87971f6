/*
 * Keeps the suspended state of FavoritesRepository.removeChannelFromFavorites and, when resumed,
 * re-enters that method with itself.
 */
package app.update.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class UpdateTimeContinuation extends ContinuationImpl {
    public final FavoritesRepository this$0;
    public Object result;
    public int label;

    public UpdateTimeContinuation(FavoritesRepository favoritesRepository, Continuation continuation) {
        super(continuation);
        this$0 = favoritesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // A negative label marks a resume, so the method continues from its saved step.
        this.label |= Integer.MIN_VALUE;
        return this$0.removeChannelFromFavorites(null, this);
    }
}
