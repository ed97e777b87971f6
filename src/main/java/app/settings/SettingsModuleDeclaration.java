package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;

/**
 * The module declaration that app/settings/DefaultSettings builds its module from. No binding of it is in the tree
 * and nothing resolves one from it, so it declares none.
 */
public final class SettingsModuleDeclaration implements Function1<Module, Unit> {
    public static final SettingsModuleDeclaration INSTANCE = new SettingsModuleDeclaration();

    private SettingsModuleDeclaration() {
    }

    @Override
    public Unit invoke(Module module) {
        return Unit.INSTANCE;
    }
}
