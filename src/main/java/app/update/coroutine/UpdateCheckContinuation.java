/*
 * Resume state for FavoritesRepository.addChannelToFavorites: each resume records the result,
 * flags label and calls the method again with itself as the continuation.
 */
package app.update.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

// --- Подклассы ContinuationImpl для корутинных методов ---
public final class UpdateCheckContinuation extends ContinuationImpl {
    public final FavoritesRepository this$0;
    public Object result;
    public int label;

    public UpdateCheckContinuation(FavoritesRepository favoritesRepository, Continuation continuation) {
        super(continuation);
        this$0 = favoritesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label tells the re-entered method that it is resuming a suspended call.
        this.label |= Integer.MIN_VALUE;
        return this$0.addChannelToFavorites(null, this);
    }
}
