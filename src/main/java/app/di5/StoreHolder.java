package app.di5;

import org.koin.core.module.Module;

import org.koin.dsl.ModuleDSLKt;

/**
 * The offline feature's module, created once when this class is first initialised.
 */
public abstract class StoreHolder {
    public static final Module store = ModuleDSLKt.module(false, OfflineModule.INSTANCE);
}
