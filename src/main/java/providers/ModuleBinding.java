package providers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;

/**
 * The module declaration that providers/DefaultSources (the module appended last) builds its module from. No binding of it is in the tree
 * and nothing resolves one from it, so it declares none.
 */
public final class ModuleBinding implements Function1<Module, Unit> {
    public static final ModuleBinding instance = new ModuleBinding();

    private ModuleBinding() {
    }

    @Override
    public Unit invoke(Module module) {
        return Unit.INSTANCE;
    }
}
