package app.constants;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;

/**
 * The module declaration that app/constants/SharedConstants builds its module from. No binding of it is in the tree
 * and nothing resolves one from it, so it declares none.
 */
public final class DefaultInstanceFactory implements Function1<Module, Unit> {
    public static final DefaultInstanceFactory INSTANCE = new DefaultInstanceFactory();

    private DefaultInstanceFactory() {
    }

    @Override
    public Unit invoke(Module module) {
        return Unit.INSTANCE;
    }
}
