/*
 * Keeps the suspended state of a ProfileScreens.fetchWithRetry call: keys, items and source hold
 * its working values across suspension, label the resume point and result the delivered value.
 */
package app.network2;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import profile.ProfileScreens;

public final class SplitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public String[] keys;
    public ArrayList items;
    public Function1 source;

    public SplitContinuation(Continuation continuation) {
        super(continuation);
    }

    // Stores the result and re-enters the suspended call.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks this as a resumption before fetchWithRetry is re-entered
        // with this continuation.
        this.label |= Integer.MIN_VALUE;
        return ProfileScreens.fetchWithRetry(null, null, null, this);
    }
}
