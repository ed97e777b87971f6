package app.di4;

import org.koin.core.module.Module;

/**
 * One static Koin module: the appModule declared in AppModule.kt.
 */
public abstract class SharedLazyHolder {
    public static final Module lazyValue = AppModuleKt.getAppModule();
}
