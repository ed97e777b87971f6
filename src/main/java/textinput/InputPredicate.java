package textinput;

import kotlin.coroutines.Continuation;

/**
 * A suspending check on text input, as coroutines.BooleanSuspendImpl resumes it: validate(flag,
 * continuation) returns the result or COROUTINE_SUSPENDED.
 */
public interface InputPredicate {
    Object validate(boolean z, Continuation continuation);
}
