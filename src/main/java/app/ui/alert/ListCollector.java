/*
 * A FlowCollector that hands every emitted value, cast to List, to its callback and returns Unit
 * without suspending.
 */
package app.ui.alert;

import java.util.List;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class ListCollector implements FlowCollector {
    public final kotlin.jvm.functions.Function1 callback;
    public final int mode;

    public ListCollector(int mode, kotlin.jvm.functions.Function1 callback) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        // Mode 0 and every other mode take the same path, so mode does not change what emit does.
        switch (this.mode) {
            case 0:
            default:
                this.callback.invoke((List) obj);
                switch (this.mode) {
                }
                break;
        }
        return result;
    }
}
