package app.defaults;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

/**
 * Holds the lazily created defaults
 */
public abstract class Defaults {
    /**
     * A single static instance, built from DefaultsFactory.INSTANCE and shared by all callers.
     */
    public static final Module defaultsScope = ModuleDSLKt.module(false, DefaultsFactory.INSTANCE);
}
