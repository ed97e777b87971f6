/*
 * Exposes one Koin module, built from AppStoreDefinition.instance when the class loads.
 */
package singletons;

import org.koin.dsl.ModuleDSLKt;

import org.koin.core.module.Module;

public abstract class AppSingletons {
    public static final Module store = ModuleDSLKt.module(false, AppStoreDefinition.instance);
}
