/*
 * Holds the paused state of ConfigRepository.saveConfig. On resume it stores the value in result,
 * sets the sign bit of label and calls saveConfig again with itself, so that call can carry on
 * from the step kept in label.
 */
package app.session3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveConfigContinuation extends ContinuationImpl {
    public final ConfigRepository repository;
    public Object result;
    public int label;

    public SaveConfigContinuation(ConfigRepository configRepository, Continuation continuation) {
        super(continuation);
        this.repository = configRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.saveConfig(this);
    }
}
