package app.di2;

import flow.ViewUtils;

import store.LazyStore;

public abstract class KoinModuleHolder {

    /**
     * Single shared store, created from ModuleDeclaration.INSTANCE when this class is first
     * loaded.
     */
    public static final LazyStore koinInstance = ViewUtils.createLazyStore(ModuleDeclaration.INSTANCE);
}
