package app.modules2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;

/**
 * The module declaration that app/modules2/AppModules (the root module, joined last) builds its module from. No binding of it is in the tree
 * and nothing resolves one from it, so it declares none.
 */
public final class RootModuleDeclaration implements Function1<Module, Unit> {
    public static final RootModuleDeclaration INSTANCE = new RootModuleDeclaration();

    private RootModuleDeclaration() {
    }

    @Override
    public Unit invoke(Module module) {
        return Unit.INSTANCE;
    }
}
