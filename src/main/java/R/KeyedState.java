package R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The Compose compiler's memoized click lambda `{ action() }` (remembered keyed on action), R8-merged
 * into one class whose int picks the source lambda. Both kinds in use (14 and 18, from
 * app.ui.alert.ImageContent via EnumStringMappers.rememberKeyedState) capture only the action and
 * run it as a button's onClick.
 */
public final class KeyedState implements Function0<Unit> {

    public final Function0<?> action;
    public final int kind;

    public KeyedState(Function0<?> action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
