package app.di4;

import org.koin.dsl.ModuleDSLKt;
import org.koin.core.module.Module;

/**
 * One static LazyStore, built from AppModule.module on class initialisation.
 */
public abstract class SharedLazyHolder {
    public static final Module lazyValue = ModuleDSLKt.module(false, AppModule.module);
}
