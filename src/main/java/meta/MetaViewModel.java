package meta;

import org.koin.core.module.Module;

/**
 * Holder of one of the Koin modules the app's module list names (app/modules2/AppModules,
 * providers/DefaultSources, app/modules/ModuleRegistry, app/di/AppModules). No declaration of this
 * module is in the tree; as a module of view models it holds the player screens' bindings
 * (app.player2.PlayerScreensModuleKt).
 */
public abstract class MetaViewModel {
    public static final Module viewModule = app.player2.PlayerScreensModuleKt.getPlayerScreensModule();
}
