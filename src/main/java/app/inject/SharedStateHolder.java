/*
 * Exposes a single static Koin module built from ModuleRegistrar.instance.
 */
package app.inject;

import org.koin.core.module.Module;

import org.koin.dsl.ModuleDSLKt;

public abstract class SharedStateHolder {
    public static final Module state = ModuleDSLKt.module(false, ModuleRegistrar.instance);
}
