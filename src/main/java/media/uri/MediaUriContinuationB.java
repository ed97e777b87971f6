/*
 * Holds the state of a suspended MediaUriProcessor.handleUriPath call, including the uri, the path
 * and a processor reference. When resumed, it stores the result and calls handleUriPath again with
 * itself.
 */
package media.uri;

import app.coroutines.CompletionHandle;
import app.coroutines.StateMachineContinuation;

import android.net.Uri;

public final class MediaUriContinuationB extends StateMachineContinuation {
    public MediaUriProcessor fetcher;
    public Uri uri;
    public String path;
    public Object result;
    public int state;
    public final MediaUriProcessor owner;

    public MediaUriContinuationB(MediaUriProcessor owner, CompletionHandle completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit of state is set; the other bits and the saved fields are kept for
        // handleUriPath to read.
        this.state |= Integer.MIN_VALUE;
        return this.owner.handleUriPath(null, this);
    }
}
