package app.di2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;

/**
 * The module declaration that app/di2/KoinModuleHolder builds its module from. No binding of it is in the tree
 * and nothing resolves one from it, so it declares none.
 */
public final class ModuleDeclaration implements Function1<Module, Unit> {
    public static final ModuleDeclaration INSTANCE = new ModuleDeclaration();

    private ModuleDeclaration() {
    }

    @Override
    public Unit invoke(Module module) {
        return Unit.INSTANCE;
    }
}
