package app.modules;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;

/**
 * The module declaration that app/modules/ModuleRegistry builds its module from. No binding of it is in the tree
 * and nothing resolves one from it, so it declares none.
 */
public final class ModuleListDeclaration implements Function1<Module, Unit> {
    public static final ModuleListDeclaration INSTANCE = new ModuleListDeclaration();

    private ModuleListDeclaration() {
    }

    @Override
    public Unit invoke(Module module) {
        return Unit.INSTANCE;
    }
}
