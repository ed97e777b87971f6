/*
 * Holds one Koin module built from LocatorFactory for dependency lookup.
 */
package app.core;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class AppGlobals {
    public static final Module locator = ModuleDSLKt.module(false, LocatorFactory.INSTANCE);
}
