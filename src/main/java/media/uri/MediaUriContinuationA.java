/*
 * Holds the state of a suspended MediaUriProcessor.handleUri call. When resumed, it stores the
 * incoming result and calls handleUri again with itself as the continuation.
 */
package media.uri;

import app.coroutines.CompletionHandle;
import app.coroutines.StateMachineContinuation;

import android.net.Uri;

public final class MediaUriContinuationA extends StateMachineContinuation {
    public Uri uri;
    public Object result;
    public int state;
    public final MediaUriProcessor source;

    public MediaUriContinuationA(MediaUriProcessor source, CompletionHandle completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state and keeps the lower bits, then re-enters handleUri with null
        // as the first argument.
        this.state |= Integer.MIN_VALUE;
        return this.source.handleUri(null, this);
    }
}
