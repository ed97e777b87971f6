package app.defaults;

import app.store.LazyStore;
import app.view.ViewUtils;

/**
 * Holds the lazily created defaults
 */
public abstract class Defaults {
    /**
     * A single static instance, built from DefaultsFactory.INSTANCE and shared by all callers.
     */
    public static final LazyStore defaultsScope = ViewUtils.createLazy(DefaultsFactory.INSTANCE);
}
