package app.di7;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

/**
 * Holder of the second module of ModuleDefinitions: ModuleDefinitions.Network (media timer,
 * clock, context holder, update settings store, app and player settings).
 */
public abstract class ListenersModule {
    public static final Module instance = ModuleDSLKt.module(false, ModuleDefinitions.Network);
}
