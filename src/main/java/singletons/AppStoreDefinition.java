package singletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;

/**
 * The module declaration that singletons/AppSingletons builds its module from. No binding of it is in the tree
 * and nothing resolves one from it, so it declares none.
 */
public final class AppStoreDefinition implements Function1<Module, Unit> {
    public static final AppStoreDefinition instance = new AppStoreDefinition();

    private AppStoreDefinition() {
    }

    @Override
    public Unit invoke(Module module) {
        return Unit.INSTANCE;
    }
}
