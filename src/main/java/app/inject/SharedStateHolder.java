package app.inject;

import app.store.LazyStore;

import app.util.ViewUtils;

public abstract class SharedStateHolder {
    /**
     * One static store for the process, built from ModuleRegistrar.instance when this class
     * initialises.
     */
    public static final LazyStore state = ViewUtils.lazyStoreOf(ModuleRegistrar.instance);
}
