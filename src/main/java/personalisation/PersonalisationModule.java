package personalisation;

import org.koin.core.module.Module;

/**
 * Holder of one of the Koin modules the app's module list names (app/modules2/AppModules,
 * providers/DefaultSources, app/modules/ModuleRegistry, app/di/AppModules). No declaration of this
 * module is in the tree and nothing resolves a binding from it, so it holds an empty module.
 */
public abstract class PersonalisationModule {
    public static final Module module = new Module(false);
}
