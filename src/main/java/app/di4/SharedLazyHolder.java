package app.di4;

import app.flow.ViewUtils;
import app.lazy.LazyStore;

/**
 * One static LazyStore, built from AppModule.module on class initialisation.
 */
public abstract class SharedLazyHolder {
    public static final LazyStore lazyValue = ViewUtils.createLazyStore(AppModule.module);
}
