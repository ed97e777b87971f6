package app.di7;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

/**
 * Holder of the services module: ModuleDefinitions.Hosted (the app lifecycle observer and the
 * ImageLoader factories).
 */
public abstract class ServicesModule {
    public static final Module instance = ModuleDSLKt.module(false, ModuleDefinitions.Hosted);
}
