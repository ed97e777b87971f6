package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;

/**
 * The module declaration that app/settings/DefaultSettings builds its module from: the settings screens' bindings
 * (app/settings/SettingsModule.kt).
 */
public final class SettingsModuleDeclaration implements Function1<Module, Unit> {
    public static final SettingsModuleDeclaration INSTANCE = new SettingsModuleDeclaration();

    private SettingsModuleDeclaration() {
    }

    @Override
    public Unit invoke(Module module) {
        module.includes(SettingsModuleKt.getSettingsModule());
        return Unit.INSTANCE;
    }
}
