package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;

/**
 * The module declaration that app/core/AppGlobals builds its module from. No binding of it is in the tree
 * and nothing resolves one from it, so it declares none.
 */
public final class LocatorFactory implements Function1<Module, Unit> {
    public static final LocatorFactory INSTANCE = new LocatorFactory();

    private LocatorFactory() {
    }

    @Override
    public Unit invoke(Module module) {
        return Unit.INSTANCE;
    }
}
